/*
 * Checks that picking a theme stores its icon and colour resources on MongoStudyApp, shows the
 * success toast and closes the picker, and that a paused Home shows the new background once it is
 * resumed.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.MongoStudyApp;
import com.android.mgl.mongostudy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SelectThemeTest extends AppTest {

	@Test
	public void chosenThemeIsSetAndShownOnHome() {
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		// Home is paused while the picker is used and resumed afterward, so the final check covers
		// Home picking up a theme chosen while it was in the background.
		home.pause();
		SelectThemeActivity select = Robolectric.buildActivity(SelectThemeActivity.class).setup().get();
		assertEquals(select.themeIcons.length, select.gridView.getAdapter().getCount());

		// Index 2 is the third theme, so the theme3 resources are expected.
		select.gridView.performItemClick(null, 2, 2);
		idleFor(0);
		assertEquals(R.drawable.theme3, MongoStudyApp.getInstance().themeIconRes);
		assertEquals(R.color.theme3, MongoStudyApp.getInstance().themeColorRes);
		assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
		assertTrue(select.isFinishing());

		home.resume();
		assertEquals(R.drawable.theme3,
				shadowOf(home.get().gridView.getBackground()).getCreatedFromResId());
	}
}
