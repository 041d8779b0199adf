// Stand-in for xUtils 2's ResponseInfo: the successful result HttpUtils passes to RequestCallBack.onSuccess.
package com.lidroid.xutils.http;

/**
 * A 2xx response; {@link #result} is its body.
 */
public class ResponseInfo<T> {
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
