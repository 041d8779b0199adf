/*
 * Follows a first start from the launcher intent. Home starts WelcomeActivity, which imports the
 * phrases under a LoadingDialog and then finishes; after that, Home's grid and the stored
 * categories must both match parentjson.txt item by item, in order.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.data.AssetReader;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.dordezo.widget.LoadingDialog;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class StartTest extends AppTest {

	@Test
	public void launcherShowsWelcomeThenTheCategoryGrid() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The package's launch intent is handed to Home the way a launcher would start it.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		HomeActivity home = (HomeActivity) Robolectric.buildActivity(HomeActivity.class, launch)
				.setup().get();

		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
		final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next)
				.setup().get();
		waitFor(() -> welcome.isFinishing());
		assertTrue(welcome.isFinishing());
		// The last dialog shown is the LoadingDialog from the import, and it has been closed by
		// the time Welcome finishes.
		assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Phrases being present for category 0 shows that the import stored children as well as
		// categories.
		assertFalse(CategoryDatabase.getInstance(app).findChildrenByParent(0).isEmpty());

		// The expected list is parsed straight from the bundled asset with Gson, so the test
		// follows the asset if the asset changes.
		CategoryBean[] expected = new Gson().fromJson(
				AssetReader.readAsset(app, "parentjson.txt"), CategoryBean[].class);
		ArrayList<CategoryBean> stored = CategoryDatabase.getInstance(app).findAllCategories();
		assertEquals(expected.length, home.gridView.getAdapter().getCount());
		assertEquals(expected.length, stored.size());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i].getCategoryZh(),
					((CategoryBean) home.gridView.getAdapter().getItem(i)).getCategoryZh());
			assertEquals(expected[i].getCategoryZh(), stored.get(i).getCategoryZh());
		}
	}
}
