/*
 * Tests the feedback form. fill builds the screen, types the four fields and presses submit, and
 * each test then reads the toasts to see whether the form was rejected on the device or was posted
 * and answered.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.mgl.mongostudy.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Needs the stand-in server (stubs/server.py); FeedBackOfflineTest runs where it can't be reached. */
public class FeedBackTest extends AppTest {

	/**
	 * Shared with FeedBackOfflineTest, this returns right after the click, so callers must wait or
	 * idle for any result.
	 */
	static FeedBackActivity fill(String name, String phone, String email, String message) {
		FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		feedback.nameEdit.setText(name);
		feedback.phoneEdit.setText(phone);
		feedback.emailEdit.setText(email);
		feedback.messageEdit.setText(message);
		feedback.submitButton.performClick();
		return feedback;
	}

	@Test
	public void eachMissingFieldToastsItsMessageAndSendsNothing() throws Exception {
		// Each row breaks one rule, in the order name, phone, email, message; the second row has a
		// ten-digit phone, one digit short of the others.
		String[][] forms = { { "", "13800000000", "a@b.cn", "好" }, { "巴特", "1380000000", "a@b.cn", "好" },
				{ "巴特", "13800000000", "", "好" }, { "巴特", "13800000000", "a@b.cn", "" } };
		String[] toasts = { "姓名不可为空", "手机号不正确", "邮箱不可为空", "请填写反馈信息" };
		for (int i = 0; i < forms.length; i++) {
			fill(forms[i][0], forms[i][1], forms[i][2], forms[i][3]);
			idleFor(0);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		// The pause gives a request that should not have been sent time to answer, so a count
		// equal to the four rejection toasts shows nothing was posted.
		Thread.sleep(300);
		idleFor(0);
		assertEquals(forms.length, ShadowToast.shownToastCount());
	}

	@Test
	public void fullFormIsPostedAndTheServerAnswerCloses() throws Exception {
		final FeedBackActivity feedback = fill("巴特尔", "13800000000", "bat@example.cn", "很好用");
		waitFor(() -> feedback.isFinishing());
		assertEquals("谢谢巴特尔的反馈", ShadowToast.getTextOfLatestToast());
		assertTrue(feedback.isFinishing());
	}
}
