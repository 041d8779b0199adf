/*
 * Shows the favourite items, reusing the content list layout and ContentAdapter. initContent
 * creates the list, binds the adapter and loads favourites from CategoryDatabase once, so the
 * screen reflects what was a favourite when it was created.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;
import android.widget.ListView;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.contentlist.ContentAdapter;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import java.util.ArrayList;

public class FaveListActivity extends BaseActivity {

	ListView listView;
	ArrayList<ChildCategoryBean> childList;
	ContentAdapter adapter;

	@Override
	public void loadData() {
		setContentView(R.layout.activity_contentlist);

	}

	@Override
	public void initContent() {
		childList = new ArrayList<ChildCategoryBean>();
		titleView.setText("\u6536\u85cf");
		backButton.setVisibility(View.VISIBLE);
		listView = (ListView) findViewById(R.id.listview);
		adapter = new ContentAdapter(this, childList);
		listView.setAdapter(adapter);
		ArrayList<ChildCategoryBean> favourites = CategoryDatabase.getInstance(
				this).findFavorites();
		// A null or empty result leaves the list empty. The adapter is notified either way, so it
		// draws zero rows.
		if (favourites != null && favourites.size() > 0) {
			childList.addAll(favourites);
		}
		adapter.notifyDataSetChanged();
	}

}
