/*
 * Checks the static info screens: About Us and Disclaimer set their title bar text and show a back
 * button that finishes them, and tapping the number on Contact Us starts a dial intent carrying
 * it.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoPagesTest extends AppTest {

	@Test
	public void aboutUsAndDisclaimerShowTitleAndCloseOnBack() {
		BaseActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		BaseActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
		assertEquals("关于我们", titleOf(about));
		assertEquals("免责声明", titleOf(disclaimer));
		for (BaseActivity page : new BaseActivity[] { about, disclaimer }) {
			View back = page.findViewById(com.android.mgl.mongostudy.R.id.btnBack);
			assertEquals(View.VISIBLE, back.getVisibility());
			back.performClick();
			assertTrue(page.isFinishing());
		}
	}

	/**
	 * Reads the text of the shared title view that each BaseActivity page fills in.
	 */
	private String titleOf(BaseActivity page) {
		return ((android.widget.TextView) page.findViewById(com.android.mgl.mongostudy.R.id.tvTitle))
				.getText().toString();
	}

	@Test
	public void contactNumberOpensTheDialer() {
		ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
		contact.phoneView.performClick();
		Intent dial = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dial data is the tel: scheme followed by the number as shown, so changing the
		// displayed text changes the number dialled.
		assertEquals("tel:" + contact.phoneView.getText(), dial.getDataString());
	}
}
