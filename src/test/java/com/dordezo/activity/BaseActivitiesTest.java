/*
 * Tests the base activity classes through two bare subclasses: Screen exercises the loading dialog
 * and the back key, and TabScreen records which of its hooks run so their order can be checked.
 * The tests also check that the top bar and content layout are found, that context is the activity
 * itself, and that a TabItem keeps its fragment.
 */
package com.dordezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dordezo.IdResources;
import com.dordezo.fragment.TabFragment;
import com.dordezo.widget.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivitiesTest {

	public static class Screen extends BaseActivity {
	}

	public static class TabScreen extends BaseTabActivity {
		/**
		 * Each hook appends its own name, so the list records the order in which BaseTabActivity
		 * called them during setup.
		 */
		final List<String> hooks = new ArrayList<String>();

		@Override
		public void initData() {
			hooks.add("initData");
		}

		@Override
		public void initListeners() {
			hooks.add("initListeners");
		}

		@Override
		public void initFragments() {
			hooks.add("initFragments");
		}

		@Override
		public void loadContent() {
			hooks.add("loadContent");
		}
	}

	@Test
	public void loadingDialogShowsUpdatesAndHides() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		screen.showLoading("加载中");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof LoadingDialog && dialog.isShowing());
		screen.showLoading("快好了");
		// A second showLoading reuses the open dialog and only changes its text.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertEquals("快好了", ((TextView) dialog.findViewById(IdResources.dialog_text)).getText().toString());
		screen.hideLoading();
		assertFalse(dialog.isShowing());
		// Called without text, showLoading shows the same hidden dialog again.
		screen.showLoading();
		assertTrue(dialog.isShowing());
	}

	@Test
	public void backFinishesOrWithDoubleBackExitWarnsFirst() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// With doubleBackExit set, the first back press only warns and the screen stays open; with
		// it cleared, one press finishes the screen.
		screen.doubleBackExit = true;
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		screen.doubleBackExit = false;
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void topBarScreenFindsItsViewsAndRunsHooksInOrder() {
		TabScreen screen = Robolectric.buildActivity(TabScreen.class).setup().get();
		assertEquals(1, screen.topBarView.getChildCount());
		assertSame(screen.findViewById(IdResources.hzf_contentlay), screen.contentLayout);
		assertEquals(Arrays.asList("initData", "initListeners", "initFragments", "loadContent"), screen.hooks);
		// Building a second TabScreen before the check shows that context stays the activity's own
		// and is not replaced by a later instance.
		Robolectric.buildActivity(TabScreen.class).setup();
		assertSame(screen, screen.context);
		TabFragment fragment = new TabFragment();
		assertSame(fragment, screen.new TabItem(0, 0, "首页", fragment).getFragment());
	}
}
