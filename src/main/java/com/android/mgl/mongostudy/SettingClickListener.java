/*
 * Top-bar setting button handler. Each click starts SettingActivity from the activity it was built
 * with, and the current screen stays on the back stack.
 */
package com.android.mgl.mongostudy;

import android.content.Intent;
import android.view.View;

import com.android.mgl.mongostudy.activity.SettingActivity;

class SettingClickListener implements View.OnClickListener {
	final BaseActivity activity;

	SettingClickListener(final BaseActivity baseActivity) {
		activity = baseActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, SettingActivity.class);
		activity.startActivity(intent);
	}
}
