/*
 * Click handler that closes the activity it was built with by calling finish on it.
 */
package com.android.mgl.mongostudy;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final BaseActivity activity;

	BackClickListener(final BaseActivity baseActivity) {
		activity = baseActivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
