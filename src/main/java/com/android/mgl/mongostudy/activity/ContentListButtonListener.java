/*
 * Handles the header download tap in ContentListActivity. It passes that activity and its current
 * child list to a new AudioDownloader.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;

import com.android.mgl.mongostudy.data.AudioDownloader;

class ContentListButtonListener implements View.OnClickListener {
	final ContentListActivity activity;

	ContentListButtonListener(ContentListActivity contentListActivity) {
		activity = contentListActivity;
	}

	@Override
	public void onClick(View view) {
		new AudioDownloader().downloadChildren(activity, activity.childList);
	}
}
