/*
 * Checks that a complete feedback form sent when no server can be reached shows the request-failed
 * toast and leaves the screen open rather than finishing it.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.mgl.mongostudy.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Run by the pom's offline execution, whose hosts file names no server. */
public class FeedBackOfflineTest extends AppTest {

	@Test
	public void noServerToastsRequestFailed() throws Exception {
		final FeedBackActivity feedback = FeedBackTest.fill("巴特尔", "13800000000", "bat@example.cn", "很好用");
		waitFor(() -> ShadowToast.showedToast("请求失败"));
		assertTrue(ShadowToast.showedToast("请求失败"));
		assertFalse(feedback.isFinishing());
	}
}
