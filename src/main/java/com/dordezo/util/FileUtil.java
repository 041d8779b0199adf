/*
 * Writes a byte array to a named file, making any missing folders first, and deletes a partly
 * written file when writing fails.
 */
package com.dordezo.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
	/**
	 * Writes data to dir/name, creating dir if needed. Returns the file, or null when the write
	 * fails.
	 */
	public static File writeFile(byte[] data, String dir, String name) {
		File folder = new File(dir);
		// The mkdirs result is ignored: if the folder can't be made, opening the stream throws and
		// the method returns null.
		folder.mkdirs();
		File file = new File(folder, name);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(data);
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			file.delete();
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
