/*
 * Validates the feedback form and posts it. Checks run in the order name, phone, email, message;
 * the first failure shows a toast and returns. Only when all four pass does it build request
 * params from the field text plus a fixed type value. It then sends a POST with a RequestCallback
 * that handles the reply.
 */
package com.android.mgl.mongostudy.activity;

import android.text.TextUtils;
import android.view.View;

import com.dordezo.utils.toast.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

class FeedBackSubmitListener implements View.OnClickListener {
	final FeedBackActivity activity;

	FeedBackSubmitListener(FeedBackActivity feedBackActivity) {
		activity = feedBackActivity;
	}

	@Override
	public void onClick(View view) {
		if (TextUtils.isEmpty(activity.nameEdit.getText().toString())) {
			ToastUtils.show(activity.getApplicationContext(), "\u59d3\u540d\u4e0d\u53ef\u4e3a\u7a7a");
			return;
		} else if (TextUtils.isEmpty(activity.phoneEdit.getText().toString())
				|| activity.phoneEdit.getText().toString().length() != 11) {
			ToastUtils.show(activity.getApplicationContext(), "\u624b\u673a\u53f7\u4e0d\u6b63\u786e");
			return;
		} else if (TextUtils.isEmpty(activity.emailEdit.getText().toString())) {
			ToastUtils.show(activity.getApplicationContext(), "\u90ae\u7bb1\u4e0d\u53ef\u4e3a\u7a7a");
			return;
		} else if (TextUtils
				.isEmpty(activity.messageEdit.getText().toString())) {
			ToastUtils.show(activity.getApplicationContext(), "\u8bf7\u586b\u5199\u53cd\u9988\u4fe1\u606f");
			return;
		}
		// Reached only when every field passed. The text is read again from the fields, so the
		// values sent are the ones just checked.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.a("mCantact", activity.nameEdit.getText().toString());
		params.a("phone", activity.phoneEdit.getText().toString());
		params.a("email", activity.emailEdit.getText().toString());
		params.a("type", "\u8499\u6587\u7ffb\u8bd1\u5b98");
		params.a("remarks", activity.messageEdit.getText().toString());
		// HttpUtils sends the request asynchronously, so this method returns before any reply
		// reaches the RequestCallback.
		http.send(HttpMethod.POST, "http://feedback.example/json/?m=error_book",
				params, new RequestCallback(this));
	}
}
