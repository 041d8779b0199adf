/*
 * Runs first-launch setup as an AsyncTask. onPreExecute shows the WelcomeActivity loading message
 * on the UI thread, doInBackground parses the childjson.txt asset into ChildCategoryBean objects
 * and stores them through CategoryDatabase, and onPostExecute hides the loading view and finishes
 * the activity.
 */
package com.android.mgl.mongostudy.activity;

import android.os.AsyncTask;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.data.AssetReader;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;

class InitTask extends AsyncTask<Void, Integer, String> {
	final WelcomeActivity welcomeActivity;

	InitTask(WelcomeActivity wActivity) {
		welcomeActivity=wActivity;
	}

	/**
	 * Always returns null. An asset that can't be read reaches Gson as the empty string that
	 * AssetReader returns.
	 */
	protected String loadCategoriesFromAsset(Void... params) {
		String result = AssetReader.readAsset(welcomeActivity.context, "childjson.txt");
		Gson gson = new Gson();
		ArrayList<ChildCategoryBean> children = gson.fromJson(result, new ChildCategoryTypeToken(this).getType());
		CategoryDatabase.getInstance(welcomeActivity.context).saveChildren(children);
		return null;
	}
	protected void finishLoading(String result) {
		super.onPostExecute(result);
		welcomeActivity.hideLoading();
		welcomeActivity.finish();
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		welcomeActivity.showLoading("请耐心等待，初始化中...");
	}
	@Override
	protected String doInBackground(Void... params) {
		return loadCategoriesFromAsset(params);
	}
	@Override
	protected void onPostExecute(String result) {
		finishLoading(result);
	}
}
