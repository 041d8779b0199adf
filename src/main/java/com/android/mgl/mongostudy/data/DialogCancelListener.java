/*
 * Connects the download dialog's cancel action to AudioDownloader.cancelled, which the byte copy
 * loop and DownloadThread both check.
 */
package com.android.mgl.mongostudy.data;

import com.android.mgl.mongostudy.view.CancelCallback;

class DialogCancelListener implements CancelCallback {
	final AudioDownloader downloader;

	DialogCancelListener(AudioDownloader dloader) {
		downloader=dloader;
	}
	@Override
	public void onCancel() {
		downloader.cancelled = true;
	}
}
