// Stand-in for xUtils 2's RequestCallBack: what HttpUtils.send reports to, on the main thread.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Receives exactly one of the two calls for each request, on the main thread.
 */
public abstract class RequestCallBack<T> {
	/**
	 * Stub difference: the onStart, onLoading and onCancelled hooks of the xUtils class are absent
	 * here.
	 */
	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	/**
	 * A non-2xx status or an I/O error; msg describes it.
	 */
	public abstract void onFailure(HttpException error, String msg);
}
