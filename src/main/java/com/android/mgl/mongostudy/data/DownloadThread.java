/*
 * Works through a batch on a background thread, one file after another, posting progress and stop
 * signals to the downloader's handler and batch events to the optional listener.
 */
package com.android.mgl.mongostudy.data;

import android.content.Context;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.dordezo.common.util.LogUtils;

import java.util.ArrayList;

class DownloadThread extends Thread {
	final AudioDownloader downloader;

	private final ArrayList<ChildCategoryBean> children;
	private final BatchDownloadListener listener;
	private final Context context;

	DownloadThread(AudioDownloader dloader, ArrayList<ChildCategoryBean> children, BatchDownloadListener listener, Context context) {
		downloader=dloader;
		this.children=children;
		this.listener=listener;
		this.context=context;
	}
	@Override
	public void run() {
		// Builds each name from the bean's ids, so parentId 3 and childId 12 give "p3c12".
		for (int i = 0; i < children.size(); i++) {
			downloader.files.add("p" + children.get(i).getParentId() + "c"
					+ children.get(i).getChildId());
		}
		System.out.println(downloader.files.size() + "----------");
		int currentPosition = 1;
		for (final String file : downloader.files) {
			LogUtils.log("isStop==afafaf==" + downloader.cancelled);
			if (!downloader.cancelled) {
				downloader.downloadAudio(context, new FileDownloadListener(this, file, listener, context), file);
				// Sent after each file whatever its outcome. DownloadHandler turns it into a
				// percentage, so 3 of 8 gives 3*100/8 = 37, and it closes the dialog at the last
				// file.
				downloader.handler.sendEmptyMessage(currentPosition);
				if (currentPosition == downloader.files.size() && listener != null) {
					listener.onAllQueued();
				}
				currentPosition++;
			} else {
				LogUtils.log("isStop====" + downloader.cancelled);
				// Clearing the flag lets this downloader start another batch; the -1 message makes
				// the handler show the stop toast.
				downloader.cancelled = false;
				downloader.handler.sendEmptyMessage(-1);
				if (listener != null) {
					listener.onStopped();
				}
				return;
			}
		}
	}
}
