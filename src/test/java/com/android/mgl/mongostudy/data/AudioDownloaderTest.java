/*
 * Checks that a download started while cancelled writes no file, so the next call without
 * cancelling fetches p0c1 from the start to its full 1040 bytes.
 */
package com.android.mgl.mongostudy.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.mgl.mongostudy.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Needs the stand-in server (stubs/server.py). */
public class AudioDownloaderTest extends AppTest {

	@Test
	public void aCancelledFileIsFetchedWholeNextTime() {
		AudioDownloader downloader = new AudioDownloader();
		downloader.cancelled = true;
		// cancelled is set directly before each call, so the flag alone decides whether anything
		// is written.
		downloader.downloadAudio(RuntimeEnvironment.getApplication(), null, "p0c1");
		assertFalse(audio("p0c1").exists());
		downloader.cancelled = false;
		downloader.downloadAudio(RuntimeEnvironment.getApplication(), null, "p0c1");
		assertEquals(1040, audio("p0c1").length());
	}
}
