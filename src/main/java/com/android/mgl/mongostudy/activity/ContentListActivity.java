/*
 * Lists the child items of one category handed in by the launching Intent. initContent reads the
 * serialized CategoryBean and binds a ContentAdapter to a list. It fills that list from
 * CategoryDatabase using the category id. It also wires the header download button to
 * ContentListButtonListener, which downloads audio for this same child list.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.contentlist.ContentAdapter;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import java.util.ArrayList;

public class ContentListActivity extends BaseActivity {

	CategoryBean category;
	ListView listView;
	ArrayList<ChildCategoryBean> childList;
	ContentAdapter childAdapter;

	@Override
	public void loadData() {
		setContentView(R.layout.activity_contentlist);

	}

	@Override
	public void initContent() {
		ImageButton editButton = (ImageButton) findViewById(R.id.btnDowm);
		editButton.setVisibility(View.VISIBLE);
		editButton.setOnClickListener(new ContentListButtonListener(this));
		childList = new ArrayList<ChildCategoryBean>();
		// The launching Intent must carry this extra, because the next line calls a method on the
		// category and fails when it is null.
		category = (CategoryBean) getIntent().getSerializableExtra(
				"CategoryBean");
		titleView.setText(category.getCategoryZh());
		backButton.setVisibility(View.VISIBLE);
		listView = (ListView) findViewById(R.id.listview);
		childAdapter = new ContentAdapter(this, childList);
		listView.setAdapter(childAdapter);
		ArrayList<ChildCategoryBean> storedChildren = CategoryDatabase
				.getInstance(this).findChildrenByParent(
						category.getCategoryId());
		// A null or empty result leaves the list empty. The adapter is still notified, so the
		// screen shows zero rows rather than stale ones.
		if (storedChildren!=null&&storedChildren.size() > 0) {
			childList.addAll(storedChildren);
		}
		childAdapter.notifyDataSetChanged();
	}

}
