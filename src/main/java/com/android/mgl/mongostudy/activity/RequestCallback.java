/*
 * Handles the HTTP reply to a feedback submission made through FeedBackSubmitListener and reports
 * the outcome with toasts on that listener's activity.
 */
package com.android.mgl.mongostudy.activity;

import com.dordezo.common.util.LogUtils;
import com.dordezo.common.util.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class RequestCallback extends RequestCallBack<String> {
	final FeedBackSubmitListener submitListener;

	RequestCallback(FeedBackSubmitListener listener) {
		submitListener=listener;
	}
	@Override
	public void onFailure(HttpException exception, String error) {
		LogUtils.log("error----" + error);
		ToastUtils.showToast(submitListener.activity.getApplicationContext(), "请求失败");
	}
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		LogUtils.log("aaa----" + responseInfo.result);
		String result = responseInfo.result;
		// The body must be a JSON object with an int status and a string info. info is always
		// shown, and only status 1 closes the activity, so {"status":0,"info":"x"} shows x and
		// leaves the activity open. A body that isn't JSON, or lacks either key, takes the catch
		// and shows the failure toast.
		try {
			JSONObject obj = new JSONObject(result);
			int status = obj.getInt("status");
			String info = obj.getString("info");
			ToastUtils.showToast(submitListener.activity.getApplicationContext(), info);
			if (status == 1) {
				submitListener.activity.finish();
			}
		} catch (JSONException e) {
			ToastUtils.showToast(submitListener.activity.getApplicationContext(), "请求失败");
		}
	}
}
