package com.android.mgl.mongostudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.mgl.mongostudy.activity.WelcomeActivity;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Each test gets a new application and files, so the database singleton is dropped first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void dropDatabase() throws Exception {
		Field instance = CategoryDatabase.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/** Imports the phrases as the welcome screen does on a first start. */
	protected static void importPhrases() throws Exception {
		final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		waitFor(() -> welcome.isFinishing());
	}

	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The class name of the screen the activity started last. */
	protected static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Runs the main looper while background work goes on, until the condition holds. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 400 && !condition.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
