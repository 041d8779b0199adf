/*
 * Builds the audio folder path once, when the class loads, so every caller shares one path that
 * stays fixed for the process.
 */
package com.android.mgl.mongostudy.data;

import android.os.Environment;

/**
 * Where downloaded audio is kept. The folder path ends in '/'.
 */
public class StoragePaths {
	public static final String AUDIO_DIR = Environment.getExternalStorageDirectory().getPath()
			+ "/MongoStudy/audio/";
}
