/*
 * Receives the batch result for one category's download. Once every child has been queued, it
 * marks that category downloaded, saves the "downed" field and sends 111 so the list redraws.
 * Error and stop events change nothing, so the category stays not downloaded.
 */
package com.android.mgl.mongostudy.activity;

import com.android.mgl.mongostudy.data.BatchDownloadListener;
import com.android.mgl.mongostudy.data.CategoryDatabase;

class DownloadCallback implements BatchDownloadListener {
	final DownloadClickListener parent;
	private final int position;

	DownloadCallback(DownloadClickListener downloadClickListener, int position) {
		parent = downloadClickListener;
		this.position = position;
	}

	@Override
	public void onAllQueued() {
		parent.adapter.activity.categories.get(position).setDowned(true);
		CategoryDatabase.getInstance(parent.adapter.activity.context)
				.saveCategory(
						parent.adapter.activity.categories.get(position),
						"downed");
		parent.adapter.activity.handler.sendEmptyMessage(111);
	}

	@Override
	public void onError() {

	}

	@Override
	public void onStopped() {

	}
}
