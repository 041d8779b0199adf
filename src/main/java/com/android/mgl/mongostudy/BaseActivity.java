/*
 * Base for the app's inner screens. onCreate runs loadData, then bindTopBar, then initContent, so
 * the layout holding the top bar ids must already be set by the time bindTopBar runs, in
 * super.onCreate or loadData, or the lookups return null. The back, setting, favourite and search
 * buttons get listeners that finish the screen or open another activity. onPause and onResume
 * forward to MobclickAgent for analytics.
 */
package com.android.mgl.mongostudy;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 内部页面的基类
 */
public abstract class BaseActivity extends com.dordezo.activity.BaseActivity {

	protected RelativeLayout topBarLayout; // 顶部栏
	protected TextView titleView; // 标题控件
	protected ImageButton backButton, settingButton, favouriteButton, searchButton;

	public abstract void initContent();

	public abstract void loadData();

	private void bindTopBar() {
		topBarLayout = (RelativeLayout) findViewById(R.id.layTopbar);
		titleView = (TextView) findViewById(R.id.tvTitle);
		backButton = (ImageButton) findViewById(R.id.btnBack);
		settingButton = (ImageButton) findViewById(R.id.btnSetting);
		favouriteButton = (ImageButton) findViewById(R.id.btnFavourite);
		searchButton = (ImageButton) findViewById(R.id.btnSearch);
		backButton.setOnClickListener(new BackClickListener(this));
		settingButton.setOnClickListener(new SettingClickListener(this));
		favouriteButton.setOnClickListener(new FaveClickListener(this));
		searchButton.setOnClickListener(new SearchClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadData runs before the views are bound, so initContent can build its content from data
		// that is already loaded.
		loadData();
		bindTopBar();
		initContent();
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

}
