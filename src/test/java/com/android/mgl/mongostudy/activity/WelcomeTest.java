/*
 * Checks a later start: with phrases already imported, Welcome shows no loading dialog, changes
 * its background partway through, finishes after the full wait, and leaves the phrase count
 * unchanged.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WelcomeTest extends AppTest {

	@Test
	public void laterStartSkipsImportAndShowsTheSplash() throws Exception {
		importPhrases();
		Application app = RuntimeEnvironment.getApplication();
		int phrases = CategoryDatabase.getInstance(app).findAllChildren().size();
		// Resetting drops the dialogs left by importPhrases, so a null latest dialog below means
		// Welcome showed none.
		ShadowDialog.reset();

		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertNull(ShadowDialog.getLatestDialog());
		// At 3000 ms the background is welcome2 and the screen is still open; another 4000 ms,
		// 7000 ms in all, lets it finish.
		idleFor(3000);
		assertEquals(R.drawable.welcome2, shadowOf(welcome.layout.getBackground()).getCreatedFromResId());
		assertFalse(welcome.isFinishing());
		idleFor(4000);
		assertTrue(welcome.isFinishing());
		assertEquals(phrases, CategoryDatabase.getInstance(app).findAllChildren().size());
	}
}
