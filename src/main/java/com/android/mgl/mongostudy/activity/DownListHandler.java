/*
 * Runs on the main thread for DownListActivity. On message 111 it hides the loading view and
 * redraws the category list; other message codes are ignored.
 */
package com.android.mgl.mongostudy.activity;

import android.os.Handler;
import android.os.Message;

class DownListHandler extends Handler {
	final DownListActivity activity;

	DownListHandler(DownListActivity downListActivity) {
		activity = downListActivity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		// 111: the download state of a category has changed
		if (message.what == 111) {
			activity.hideLoading();
			activity.adapter.notifyDataSetChanged();
		}
	}
}
