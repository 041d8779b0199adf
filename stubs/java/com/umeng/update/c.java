// Stand-in for the Umeng update service (packed class "c"), which is not rebuilt: it never finds an update.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public final class c {
	private static boolean setting;

	/**
	 * Keeps a setting flag for the update check.
	 */
	public static void b(boolean value) {
		setting = value;
	}

	/**
	 * Checks for an update and finds none.
	 */
	public static void a(Context context) {
		Log.i("UmengUpdate", "no update (setting " + setting + ")");
	}
}
