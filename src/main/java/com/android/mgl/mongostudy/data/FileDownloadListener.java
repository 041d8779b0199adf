/*
 * Per-file callback that DownloadThread passes to downloadAudio; it acts only on errors.
 */
package com.android.mgl.mongostudy.data;

import android.content.Context;
import android.os.Message;

import com.dordezo.common.util.ToastUtils;

class FileDownloadListener implements DownloadCallback {
	final DownloadThread thread;
	private final String fileName;
	private final BatchDownloadListener listener;
	private final Context context;

	FileDownloadListener(DownloadThread thread, String fileName, BatchDownloadListener listener, Context context) {
		this.thread=thread;
		this.fileName=fileName;
		this.listener=listener;
		this.context=context;
	}
	@Override
	public void onFinished() {
	}
	@Override
	public void onError(String error) {
		// Setting cancelled makes DownloadThread stop before the next file. The -101 message
		// carries fileName so the handler can name the failed file, and then the listener and a
		// toast receive the error.
		thread.downloader.cancelled = true;
		Message msg = new Message();
		msg.obj = fileName;
		msg.what = -101;
		thread.downloader.handler.sendMessage(msg);
		if (listener != null) {
			listener.onError();
		}
		ToastUtils.showToast(context, error);
	}
	@Override
	public void onStart() {
	}
}
