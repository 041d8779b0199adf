/*
 * Shows a static about screen: loadData sets the layout, and initContent, which needs the views
 * from that layout, reveals the back button and sets the title text.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;

import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.R;

public class AboutUsActivity extends BaseActivity {

	@Override
	public void loadData() {
		setContentView(R.layout.activity_aboutus);
	}

	@Override
	public void initContent() {
		backButton.setVisibility(View.VISIBLE);
		titleView.setText("\u5173\u4e8e\u6211\u4eec");
	}

}
