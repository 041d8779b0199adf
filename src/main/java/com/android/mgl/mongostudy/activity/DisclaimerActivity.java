/*
 * Shows the disclaimer screen: loadData sets its layout, then initContent reveals the back button
 * and sets the title text.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;

import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.R;

public class DisclaimerActivity extends BaseActivity {

	@Override
	public void loadData() {
		setContentView(R.layout.activity_disclaimer);

	}

	@Override
	public void initContent() {
		backButton.setVisibility(View.VISIBLE);
		titleView.setText("\u514d\u8d23\u58f0\u660e");
	}

}
