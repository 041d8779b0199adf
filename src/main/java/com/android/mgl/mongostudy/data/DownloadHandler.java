package com.android.mgl.mongostudy.data;

import android.os.Handler;
import android.os.Message;

import com.dordezo.common.util.ToastUtils;

class DownloadHandler extends Handler {
	final AudioDownloader downloader;

	DownloadHandler(AudioDownloader dloader) {
		downloader=dloader;
	}
	@Override
	public void handleMessage(Message msg) {
		// -101 marks a failed file and -1 a stop. Any other value is the count of files handled so
		// far.
		if (msg.what == -101) {
			String fName = (String) msg.obj;
			ToastUtils.showToast(downloader.context, "下载失败-" + fName);
		} else if (msg.what == -1) {
			ToastUtils.showToast(downloader.context, "停止下载，请重试！");
		} else {
			// With 3 of 4 files handled, this gives 75. The dialog closes when the count reaches
			// the total.
			downloader.dialog.updateProgress((msg.what) * 100 / downloader.files.size());
			if (msg.what == downloader.files.size()) {
				ToastUtils.showToast(downloader.context, "下载完成");
				downloader.dialog.dismiss();
			}
		}
	}
}
