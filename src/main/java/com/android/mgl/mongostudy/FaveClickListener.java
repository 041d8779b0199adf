/*
 * Top-bar favourite button handler. Each click starts FaveListActivity from the activity it was
 * built with, and the current screen stays on the back stack.
 */
package com.android.mgl.mongostudy;

import android.content.Intent;
import android.view.View;

import com.android.mgl.mongostudy.activity.FaveListActivity;

class FaveClickListener implements View.OnClickListener {
	final BaseActivity activity;

	FaveClickListener(final BaseActivity baseActivity) {
		activity = baseActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, FaveListActivity.class);
		activity.startActivity(intent);
	}
}
