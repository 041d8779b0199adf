/*
 * Application class that holds the current theme icon and colour resources, both defaulting to
 * theme1. It also keeps a static instance, set when the system constructs it, so other code can
 * reach it through getInstance.
 */
package com.android.mgl.mongostudy;

import com.dordezo.app.BaseApplication;

/**
 * 应用全局Class
 */
public class MongoStudyApp extends BaseApplication {
	public static MongoStudyApp instance;
	public int themeIconRes;
	public int themeColorRes;

	public MongoStudyApp() {
		themeIconRes = R.drawable.theme1;
		themeColorRes = R.color.theme1;
		instance = this;
	}

	public static MongoStudyApp getInstance() {
		if (instance == null) {
			instance = new MongoStudyApp();
		}
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
