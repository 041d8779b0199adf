/*
 * Shared base for Robolectric tests. Before each test it deletes the audio folder and clears
 * CategoryDatabase's static instance through reflection. It also has helpers that import phrases
 * through the welcome screen, open a category's phrase list, run the main looper and read the last
 * started screen.
 */
package com.android.mgl.mongostudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.mgl.mongostudy.activity.ContentListActivity;
import com.android.mgl.mongostudy.activity.WelcomeActivity;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.android.mgl.mongostudy.data.StoragePaths;
import com.dordezo.utils.FileUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Each test gets a new application, so the database singleton is dropped first; the audio folder,
 * fixed for the whole run, is emptied.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void freshState() throws Exception {
		// The result is ignored, so an audio folder that does not exist yet is fine.
		FileUtils.delete(new File(StoragePaths.AUDIO_DIR));
		// The field name must match exactly, or NoSuchFieldException fails every test in the
		// subclasses.
		Field instance = CategoryDatabase.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// A null target sets the static field.
		instance.set(null, null);
	}

	/** A phrase's audio file, p<parentId>c<childId>, in the app's audio folder. */
	protected static File audio(String name) {
		return new File(StoragePaths.AUDIO_DIR + name + ".mp3");
	}

	/** Imports the phrases as the welcome screen does on a first start. */
	protected static void importPhrases() throws Exception {
		final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// waitFor does not fail on timeout, so a welcome screen that never finishes only delays
		// the test.
		waitFor(() -> welcome.isFinishing());
	}

	/** Opens the phrase list of a category, as a tap on the home grid does. */
	protected static ContentListActivity openCategory(int categoryId) {
		// The bean gets the id plus one and then the id: category 0 gives 1 and 0.
		Intent intent = new Intent().putExtra("CategoryBean", new CategoryBean("", "", categoryId + 1, categoryId, false));
		return Robolectric.buildActivity(ContentListActivity.class, intent).setup().get();
	}

	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The class name of the screen the activity started last. */
	protected static String started(Activity activity) {
		// getNextStartedActivity takes the intent off the queue, so a second call returns the next
		// one, or null and a failure here.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Runs the main looper while background work goes on, until the condition holds. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		// At most 1000 rounds of a 10 ms sleep and a looper idle, about 10 s, then it returns
		// without error.
		for (int i = 0; i < 1000 && !condition.call(); i++) {
			Thread.sleep(10);
			// idle runs only tasks that are already due; it does not move the looper's clock
			// forward.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
