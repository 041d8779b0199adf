/*
 * Shows short toasts by posting them to a handler on the main looper. makeText and showMessage
 * only forward to showToast, so all three behave the same.
 */
package com.dordezo.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts are shown on the main thread, so these may be called from any thread.
 */
public class ToastUtils {
	/**
	 * Bound to the main looper when the class loads, so which thread first uses the class does not
	 * matter.
	 */
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void showToast(final Context context, final String msg) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static void makeText(Context context, String msg) {
		showToast(context, msg);
	}

	public static void showMessage(Context context, String msg) {
		showToast(context, msg);
	}
}
