/*
 * Splash screen. It extends a different BaseActivity from the other screens and sets itself up in
 * onCreate. It checks CategoryDatabase for children of parent id 0. When none come back it runs
 * InitTask; otherwise it starts a SplashTimer of 3000 ms with 1000 ms steps.
 */
package com.android.mgl.mongostudy.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.dordezo.activity.BaseActivity;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

	Context context;
	ImageView backgroundView;
	LinearLayout layout;

	/**
	 * Created with the activity. An AsyncTask can be executed only once, and onCreate starts it at
	 * most once per instance.
	 */
	AsyncTask<Void, Integer, String> loadTask = new InitTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		context = this;
		backgroundView = (ImageView) findViewById(R.id.backbg);
		layout = (LinearLayout) findViewById(R.id.ly);
		ArrayList<ChildCategoryBean> childList = CategoryDatabase.getInstance(
				context).findChildrenByParent(0);
		// A null or empty result counts as no data and takes the InitTask path.
		if (childList == null || childList.size() == 0) {
			loadTask.execute();
		} else {
			new SplashTimer(this, 3000L, 1000L).start();
		}
	}
}
