/*
 * Downloads lesson audio as mp3 files into StoragePaths.AUDIO_DIR, either one file through
 * downloadAudio or as a batch that shows a DownloadDialog and hands the list to a DownloadThread.
 * The batch shares state with its helpers. DownloadThread fills files and calls downloadAudio for
 * each one. DialogCancelListener and FileDownloadListener set cancelled. DownloadHandler reads
 * files and dialog to report progress.
 */
package com.android.mgl.mongostudy.data;

import android.content.Context;
import android.os.Handler;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.view.DownloadDialog;
import com.loopj.android.http.AsyncHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class AudioDownloader {
	private final String tag = getClass().getSimpleName();

	Context context;
	ArrayList<String> files;
	/**
	 * Checked by the copy loop and by DownloadThread between files; DownloadThread clears it when
	 * it stops a batch.
	 */
	boolean cancelled = false;

	/**
	 * Built with Handler's no-argument constructor, so it binds to the Looper of the thread that
	 * creates this object, and DownloadHandler's toasts and dialog updates run on that thread.
	 */
	Handler handler = new DownloadHandler(this);
	AsyncHttpClient httpClient = new AsyncHttpClient();
	String[] acceptTypes = { "audio/mpeg" };

	/**
	 * Blocks until the file is fetched, so it has to run off the main thread, as it does in
	 * DownloadThread. The file name is select plus ".mp3", so "p3c12" gives p3c12.mp3.
	 */
	public void downloadAudio(Context context, DownloadCallback cb, String select) {
		if (cb != null) {
			cb.onStart();
		}
		long downloaded = 0;
		String path = "http://downloads.example/study2/";
		String url = path + select + ".mp3";
		System.out.println(url);
		HttpURLConnection connection = null;
		InputStream input = null;
		FileOutputStream output = null;
		try {
			File audioDir = new File(StoragePaths.AUDIO_DIR);
			if (!audioDir.exists())
				audioDir.mkdirs();
			File audioFile = new File(StoragePaths.AUDIO_DIR + select + ".mp3");
			// A file that already exists counts as done and is reported finished without any
			// network request.
			if (audioFile.exists()) {
				if (cb != null) {
					cb.onFinished();
				}
				return;
			}
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestProperty("User-Agent", "PacificHttpClient");
			connection.setConnectTimeout(50000);
			connection.setReadTimeout(30000);
			connection.getContentLength();
			if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
				if (cb != null) {
					cb.onError("未找到下载文件");
				}
				return;
			}
			input = connection.getInputStream();
			output = new FileOutputStream(audioFile);
			byte[] buffer = new byte[4096];
			int count;
			while ((count = input.read(buffer)) > 0) {
				// a cancelled download stops without reporting completion and drops the partial file;
				// the flag stays set so that DownloadThread stops the batch
				if (cancelled) {
					audioFile.delete();
					return;
				}
				output.write(buffer, 0, count);
				downloaded += count;
			}
			if (cb != null) {
				cb.onFinished();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// a partial file would pass for a finished one on the next request
			new File(StoragePaths.AUDIO_DIR + select + ".mp3").delete();
			if (cb != null) {
				cb.onError("未找到下载文件");
			}
		} finally {
			if (connection != null)
				connection.disconnect();
			if (input != null)
				try {
					input.close();
				} catch (Exception e) {
				}
			if (output != null)
				try {
					output.close();
				} catch (Exception e) {
				}
		}
	}

	DownloadDialog dialog;

	public void downloadChildren(Context context, ArrayList<ChildCategoryBean> children) {
		downloadChildrenWithListener(context, children, null);
	}

	public void downloadChildrenWithListener(final Context context, final ArrayList<ChildCategoryBean> children,
			final BatchDownloadListener listener) {
		this.context = context;
		files = new ArrayList<String>();
		dialog = new DownloadDialog(context, R.style.TipsDialog);
		dialog.show();
		dialog.setCancelListener(new DialogCancelListener(this));
		new DownloadThread(this, children, listener, context).start();
	}
}
