/*
 * Batch events sent by DownloadThread and FileDownloadListener; onError fires once for each failed
 * file.
 */
package com.android.mgl.mongostudy.data;

public interface BatchDownloadListener {
	public void onAllQueued();

	public void onStopped();

	public void onError();
}
