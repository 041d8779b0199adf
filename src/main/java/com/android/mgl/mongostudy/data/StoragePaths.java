package com.android.mgl.mongostudy.data;

import android.os.Environment;

/**
 * Where downloaded audio is kept. The three names are one folder path, ending in '/'.
 */
public class StoragePaths {
	public static final String AUDIO_DIR = Environment.getExternalStorageDirectory().getPath()
			+ "/MongoStudy/audio/";
	public static final String audioDir = AUDIO_DIR;
	public static final String audioPath = AUDIO_DIR;
}
