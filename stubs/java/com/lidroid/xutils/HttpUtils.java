// Stand-in for xUtils 2's HttpUtils: sends a form with java.net.HttpURLConnection, with the members this app calls.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the request on a background thread and reports on the main thread.
 */
public class HttpUtils {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public <T> void send(final HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<T> callBack) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod(method.name());
					// Stub difference: the form is written as a request body for every method, GET
					// included, whereas xUtils sends no body with a GET.
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					connection.getOutputStream().write(params.toFormBody().getBytes("UTF-8"));
					int status = connection.getResponseCode();
					if (status / 100 != 2) {
						deliver(callBack, null, new HttpException("HTTP " + status));
						return;
					}
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) != -1;) {
						bytes.write(buffer, 0, n);
					}
					in.close();
					deliver(callBack, bytes.toString("UTF-8"), null);
				} catch (IOException e) {
					deliver(callBack, null, new HttpException(e));
				}
			}
		}).start();
	}

	private <T> void deliver(final RequestCallBack<T> callBack, final String body, final HttpException error) {
		mainHandler.post(new Runnable() {
			@Override
			@SuppressWarnings("unchecked")
			public void run() {
				if (error == null) {
					callBack.onSuccess(new ResponseInfo<T>((T) body));
				} else {
					callBack.onFailure(error, error.getMessage());
				}
			}
		});
	}
}
