/*
 * Search screen over the child items. initContent binds a ContentAdapter to an empty list and
 * gives this activity to SearchClickListener on the submit button and to SearchTextWatcher on the
 * input. search asks CategoryDatabase for matches and puts them in the list.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.contentlist.ContentAdapter;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import java.util.ArrayList;

public class SearchListActivity extends BaseActivity {

	ListView listView;
	ArrayList<ChildCategoryBean> childList;
	ContentAdapter adapter;
	Button searchSubmitButton;
	EditText searchEdit;

	/**
	 * Package-private and final, so listeners in this package can call it with the query text.
	 */
	final void search(String content) {
		ArrayList<ChildCategoryBean> searchResult = CategoryDatabase
				.getInstance(this).searchChildren(content);
		// A null or empty result leaves the previous rows in place. Example: a query with no match
		// keeps the last query's results on screen.
		if (searchResult != null && searchResult.size() > 0) {
			childList.clear();
			childList.addAll(searchResult);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void loadData() {
		setContentView(R.layout.activity_searchlist);
	}

	@Override
	public void initContent() {
		childList = new ArrayList<ChildCategoryBean>();
		titleView.setText("\u641c\u7d22");
		backButton.setVisibility(View.VISIBLE);
		searchSubmitButton = (Button) findViewById(R.id.btnSearchSubmit);
		searchEdit = (EditText) findViewById(R.id.etSearchContent);
		searchSubmitButton.setOnClickListener(new SearchClickListener(this));
		listView = (ListView) findViewById(R.id.listview);
		adapter = new ContentAdapter(this, childList);
		listView.setAdapter(adapter);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
	}

}
