/*
 * Checks that each listed screen reports resume and then pause to the analytics agent, and that
 * something is logged under the UmengUpdate tag. AgentCalls replaces MobclickAgent's onResume and
 * onPause in this class's tests and records each call in a static list. The test clears the list,
 * takes each screen through setup and pause, and compares the list with the expected order.
 */
package com.android.mgl.mongostudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.mgl.mongostudy.activity.AboutUsActivity;
import com.android.mgl.mongostudy.activity.ContactUsActivity;
import com.android.mgl.mongostudy.activity.ContentListActivity;
import com.android.mgl.mongostudy.activity.DisclaimerActivity;
import com.android.mgl.mongostudy.activity.DownListActivity;
import com.android.mgl.mongostudy.activity.FaveListActivity;
import com.android.mgl.mongostudy.activity.FeedBackActivity;
import com.android.mgl.mongostudy.activity.HomeActivity;
import com.android.mgl.mongostudy.activity.SearchListActivity;
import com.android.mgl.mongostudy.activity.SelectThemeActivity;
import com.android.mgl.mongostudy.activity.SettingActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The shadow is registered only for tests in this class.
 */
@Config(shadows = AnalyticsTest.AgentCalls.class)
public class AnalyticsTest extends AppTest {

	/** Records what the screens report to the analytics agent. */
	@Implements(MobclickAgent.class)
	public static class AgentCalls {
		/**
		 * Static because the shadowed methods are static; it stays filled between tests, so the
		 * test clears it first.
		 */
		static final List<String> calls = new ArrayList<String>();

		@Implementation
		protected static void onResume(Context context) {
			calls.add("resume " + context.getClass().getSimpleName());
		}

		@Implementation
		protected static void onPause(Context context) {
			calls.add("pause " + context.getClass().getSimpleName());
		}
	}

	@Test
	public void everyScreenReportsPauseAndResumeAndHomeAsksForUpdates() {
		Class<?>[] screens = { HomeActivity.class, ContentListActivity.class, FaveListActivity.class,
				SearchListActivity.class, SettingActivity.class, SelectThemeActivity.class,
				DownListActivity.class, FeedBackActivity.class, AboutUsActivity.class,
				ContactUsActivity.class, DisclaimerActivity.class };
		AgentCalls.calls.clear();
		List<String> expected = new ArrayList<String>();
		for (Class<?> screen : screens) {
			// Every screen gets the same CategoryBean extra, so screens that read it can start.
			Intent intent = new Intent().putExtra("CategoryBean", new CategoryBean("常用语", "", 1, 0, false));
			// setup ends in resume and pause follows, so each screen adds exactly one resume and
			// then one pause.
			Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().pause();
			expected.add("resume " + screen.getSimpleName());
			expected.add("pause " + screen.getSimpleName());
		}
		// List equality checks the order of the calls as well as their number.
		assertEquals(expected, AgentCalls.calls);
		assertTrue(ShadowLog.getLogsForTag("UmengUpdate").size() > 0);
	}
}
