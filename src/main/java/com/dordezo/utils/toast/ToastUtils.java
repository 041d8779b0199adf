/*
 * Forwards to the common ToastUtils, which posts the toast to the main thread.
 */
package com.dordezo.utils.toast;

import android.content.Context;

public class ToastUtils {
	public static void show(Context context, String msg) {
		com.dordezo.common.util.ToastUtils.showToast(context, msg);
	}
}
