/*
 * Tests the settings screen: each button must start its own screen, share must open a chooser for
 * plain text, and clean must remove the audio folder and clear every category's downloaded mark.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.android.mgl.mongostudy.data.StoragePaths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

public class SettingTest extends AppTest {

	@Test
	public void buttonsOpenTheirScreens() {
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		int[] buttons = { R.id.btnDown, R.id.btnTheme, R.id.btnFeedback, R.id.btnAboutUs,
				R.id.btnContactUs, R.id.btnDisclaimer };
		// screens is matched to buttons by index, so both arrays must list their entries in the
		// same order.
		Class<?>[] screens = { DownListActivity.class, SelectThemeActivity.class, FeedBackActivity.class,
				AboutUsActivity.class, ContactUsActivity.class, DisclaimerActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			setting.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), started(setting));
		}
		setting.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(setting).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share intent as its EXTRA_INTENT, which is where the type is read
		// from.
		assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
	}

	@Test
	public void cleanDeletesAudioAndDownloadedMarks() throws Exception {
		File audio = audio("p0c1");
		// The parent folder is created so the audio file can be made, which gives clean a folder
		// to delete.
		audio.getParentFile().mkdirs();
		assertTrue(audio.createNewFile());
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		CategoryDatabase db = CategoryDatabase.getInstance(setting);
		ArrayList<CategoryBean> categories = new ArrayList<CategoryBean>();
		// The loop below checks every stored category, so each of these must end up not
		// downloaded.
		categories.add(new CategoryBean("常用语", "", 1, 0, true));
		categories.add(new CategoryBean("地点", "", 2, 1, true));
		db.saveCategories(categories);

		setting.findViewById(R.id.btnClean).performClick();
		idleFor(0);
		// Clean deletes the whole audio folder, not just the files in it.
		assertFalse(new File(StoragePaths.AUDIO_DIR).exists());
		for (CategoryBean category : db.findAllCategories()) {
			assertFalse(category.isDowned());
		}
		assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
	}
}
