/*
 * Home screen showing the categories in a grid. initContent launches WelcomeActivity on top,
 * reveals the settings, favourite and search buttons, and binds CategoryAdapter plus an item
 * listener. loadCategories then fills the list from CategoryDatabase or, if that is empty, from
 * the bundled asset, which it saves. onResume reapplies the theme background, and the back key
 * needs two presses to leave.
 */
package com.android.mgl.mongostudy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.MongoStudyApp;
import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.data.AssetReader;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.google.gson.Gson;
import com.dordezo.utils.toast.ToastUtils;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

	Context context;
	GridView gridView;
	CategoryAdapter categoryAdapter;
	ArrayList<CategoryBean> categories;

	private void showWelcome() {
		startActivity(new Intent(this, WelcomeActivity.class));

	}

	/**
	 * Same seeding rule as the download list. Here, though, an exception while saving is caught
	 * and ignored, so the grid still shows the categories parsed from the asset.
	 */
	private void loadCategories() {
		ArrayList<CategoryBean> categoryList = CategoryDatabase.getInstance(
				context).findAllCategories();
		if (categoryList == null || categoryList.size() == 0) {
			// Nothing stored yet: seed the database from the bundled asset
			String jsonString = AssetReader.readAsset(this,
					"parentjson.txt");
			Gson gson = new Gson();
			ArrayList<CategoryBean> bundledCategories = gson.fromJson(jsonString,
					new CategoryTypeToken(this).getType());
			if (bundledCategories != null && bundledCategories.size() > 0) {
				categories.addAll(bundledCategories);
				try {
					CategoryDatabase.getInstance(context).saveCategories(
							categories);
				} catch (Exception e) {
				}
			}
		} else {
			categories.addAll(categoryList);
		}
		categoryAdapter.notifyDataSetChanged();
	}

	@Override
	public void loadData() {
		setContentView(R.layout.activity_home);
		context = this;
	}

	@Override
	public void initContent() {
		// Created first, because CategoryAdapter and loadCategories both rely on this list
		// existing.
		categories = new ArrayList<CategoryBean>();
		// The welcome screen opens on top while this activity goes on building its grid
		// underneath.
		showWelcome();
		titleView.setText(getString(R.string.app_name));
		settingButton.setVisibility(View.VISIBLE);
		favouriteButton.setVisibility(View.VISIBLE);
		searchButton.setVisibility(View.VISIBLE);
		gridView = (GridView) findViewById(R.id.gridview);
		categoryAdapter = new CategoryAdapter(this);
		gridView.setAdapter(categoryAdapter);
		gridView.setSelector(new ColorDrawable(getResources().getColor(
				R.color.transparent)));
		gridView.setOnItemClickListener(new HomeItemClickListener(this));
		loadCategories();
		com.umeng.update.c.b(false);
		com.umeng.update.c.a(this);
	}

	/**
	 * Time of the last back press that showed the exit hint. Starting at 0 makes the gap larger
	 * than 2000 on the first press, so that press always shows the hint.
	 */
	long lastBackTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// A second back press within two seconds closes the app
			if ((System.currentTimeMillis() - lastBackTime) > 2000) {
				ToastUtils.show(getApplicationContext(), "\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u952e\u9000\u51fa");
				// Example: a hint at t=10000 and a press at t=11500 differ by 1500, which is not
				// over 2000, so the app finishes. A press at t=12500 would show the hint again and
				// restart the window.
				lastBackTime = System.currentTimeMillis();
			} else {
				finish();
			}
			// Returning true consumes the back key, so super.onKeyDown never handles it. Any other
			// key returns false.
			handled = true;
			break;
		}
		return handled;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reapplied on every resume, so a themeIconRes value changed while this screen was hidden
		// shows on return.
		gridView.setBackgroundResource(MongoStudyApp.getInstance().themeIconRes);
	}
}
