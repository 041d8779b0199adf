/*
 * Per-file events from downloadAudio; a cancelled download fires neither onFinished nor onError.
 */
package com.android.mgl.mongostudy.data;

public interface DownloadCallback {
	public void onStart();

	public void onFinished();

	public void onError(String error);
}
