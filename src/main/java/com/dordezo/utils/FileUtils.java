/*
 * Deletes a file tree children first. The result tells only whether the top entry itself was
 * removed.
 */
package com.dordezo.utils;

import java.io.File;

public class FileUtils {
	/**
	 * Deletes a file, or a folder with everything it holds.
	 */
	public static boolean delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		return file.delete();
	}
}
