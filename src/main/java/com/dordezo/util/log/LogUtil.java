/*
 * Forwards debug messages to LogUtils, so they use its tag.
 */
package com.dordezo.util.log;

import com.dordezo.common.util.LogUtils;

public class LogUtil {
	public static void log(String msg) {
		LogUtils.log(msg);
	}
}
