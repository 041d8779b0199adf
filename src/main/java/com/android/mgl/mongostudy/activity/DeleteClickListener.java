/*
 * Handles a row's delete tap. It shows the loading indicator on the UI thread first, then runs
 * DeleteFilesTask on a new thread for the captured row position.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final DownListAdapter adapter;
	private final int position;

	DeleteClickListener(DownListAdapter downListAdapter, int position) {
		adapter = downListAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.activity.showLoading();
		new Thread(new DeleteFilesTask(this, position)).start();
	}
}
