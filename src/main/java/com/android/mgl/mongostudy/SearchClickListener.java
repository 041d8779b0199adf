/*
 * Top-bar search button handler. Each click starts SearchListActivity from the activity it was
 * built with, and the current screen stays on the back stack.
 */
package com.android.mgl.mongostudy;

import android.content.Intent;
import android.view.View;

import com.android.mgl.mongostudy.activity.SearchListActivity;

class SearchClickListener implements View.OnClickListener {
	final BaseActivity activity;

	SearchClickListener(final BaseActivity baseActivity) {
		activity = baseActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, SearchListActivity.class);
		activity.startActivity(intent);
	}
}
