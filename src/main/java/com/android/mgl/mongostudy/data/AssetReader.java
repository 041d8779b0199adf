/*
 * Reads a whole asset into one string with the platform default charset and joins the lines
 * without their line breaks, so a, newline, b becomes "ab". Any failure, including a missing
 * asset, is logged and returns an empty string instead of throwing.
 */
package com.android.mgl.mongostudy.data;

import android.content.Context;

import com.dordezo.common.util.LogUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {
	public static String readAsset(Context context, String name) {
		String jsonData = "";
		try (InputStream in = context.getResources().getAssets().open(name)) {
			InputStreamReader reader = new InputStreamReader(in);
			BufferedReader bufReader = new BufferedReader(reader);
			String readData = "";
			while ((readData = bufReader.readLine()) != null) {
				jsonData += readData;
			}
		} catch (Exception e) {
			LogUtils.logError(e.toString());
			jsonData = "";
		}
		return jsonData;
	}
}
