/*
 * Handles the asynchronous download of one entry's audio. While it runs, the row shows its
 * progress bar in place of the favourite checkbox. On success the bytes are written to the audio
 * directory under the same p<parent>c<child>.mp3 name that playSound checks, then played through
 * the adapter, so later taps use the cached file. On failure the checkbox comes back and a long
 * toast is shown.
 */
package com.android.mgl.mongostudy.contentlist;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.data.StoragePaths;
import com.dordezo.util.FileUtil;
import com.loopj.android.http.BinaryHttpResponseHandler;

import java.io.File;

import cz.msebera.android.httpclient.Header;

/**
 * 音频文件下载的监听器
 */
class DownloadResponseHandler extends BinaryHttpResponseHandler {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	DownloadResponseHandler(final ItemViewHolder holder,
			final String[] allowedTypes, final ChildCategoryBean bean) {
		// allowedTypes limits which response content types the base handler accepts as a success.
		super(allowedTypes);
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onProgress(long bytesWritten, long totalSize) {
		super.onProgress(bytesWritten, totalSize);
		Log.d("ss", "-------" + bytesWritten + "--====" + totalSize);
	}

	@Override
	public void onStart() {
		super.onStart();
		this.holder.progressBar.setVisibility(View.VISIBLE);
		this.holder.faveCheckBox.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
		holder.progressBar.setVisibility(View.GONE);
		holder.faveCheckBox.setVisibility(View.VISIBLE);
		File file = FileUtil.writeFile(binaryData, StoragePaths.AUDIO_DIR, "p"
				+ bean.getParentId() + "c" + bean.getChildId() + ".mp3");
		holder.adapter.playAudio(file, this.holder);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] binaryData,
			Throwable throwable) {
		holder.progressBar.setVisibility(View.GONE);
		holder.faveCheckBox.setVisibility(View.VISIBLE);
		Toast.makeText(holder.context, "\u4e0b\u8f7d\u5931\u8d25", Toast.LENGTH_LONG).show();
	}

}
