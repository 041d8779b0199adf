/*
 * Manages downloaded audio per category. loadData sets the layout and context. initContent then
 * creates the category list and adapter before loadCategories fills them, from CategoryDatabase
 * or, when that is empty, from the bundled asset. Row buttons and the header button start
 * downloads or deletions, and those report back through the shared handler.
 */
package com.android.mgl.mongostudy.activity;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.data.AssetReader;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;

public class DownListActivity extends BaseActivity {

	ListView listView;
	ArrayList<CategoryBean> categories;
	DownListAdapter adapter;
	Context context;

	/**
	 * Created as a field initializer while the activity is built on the main thread, so its
	 * messages run there. Background work sends 111 here to touch the UI.
	 */
	Handler handler = new DownListHandler(this);

	/**
	 * Must run after initContent has created both categories and adapter, since it adds to the one
	 * and notifies the other.
	 */
	private void loadCategories() {
		ArrayList<CategoryBean> categoryList = CategoryDatabase.getInstance(
				context).findAllCategories();
		// Seeding happens only when the database returns null or an empty list, so the asset is
		// parsed at most until its categories have been saved.
		if (categoryList == null || categoryList.size() == 0) {
			// Nothing stored yet: seed the database from the bundled asset
			String jsonString = AssetReader.readAsset(this,
					"parentjson.txt");
			Gson gson = new Gson();
			ArrayList<CategoryBean> bundledCategories = gson.fromJson(jsonString,
					new CategoryListTypeToken(this).getType());
			// If the asset parses to null or an empty list, the screen stays empty and nothing is
			// written.
			if (bundledCategories != null && bundledCategories.size() > 0) {
				categories.addAll(bundledCategories);
				CategoryDatabase.getInstance(context).saveCategories(categories);
			}
		} else {
			categories.addAll(categoryList);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void loadData() {
		setContentView(R.layout.activity_downlist);
		// Kept as a field because the adapter, listeners and background tasks reach the database
		// and inflater through it.
		context = this;
	}

	@Override
	public void initContent() {
		backButton.setVisibility(View.VISIBLE);
		titleView.setText("\u8bed\u97f3\u7ba1\u7406");
		ImageButton editButton = (ImageButton) findViewById(R.id.btnDowm);
		editButton.setVisibility(View.VISIBLE);
		editButton.setOnClickListener(new DownListButtonListener(this));
		categories = new ArrayList<CategoryBean>();
		listView = (ListView) findViewById(R.id.listview);
		adapter = new DownListAdapter(this);
		listView.setAdapter(adapter);
		loadCategories();
	}

}
