/*
 * Tests the category grid screen: the icons in its cells, the screens opened by a cell and by the
 * top bar buttons, the double back press that exits, and that categories already stored are shown
 * instead of the bundled ones. launchHome also checks that starting Home first starts
 * WelcomeActivity.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class HomeTest extends AppTest {

	private HomeActivity launchHome() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertEquals(WelcomeActivity.class.getName(), started(home));
		return home;
	}

	/**
	 * Builds the cell for the position with no convert view and returns the drawable resource its
	 * image background was created from, so icons are compared by resource id.
	 */
	private int icon(HomeActivity home, int position) {
		View cell = home.gridView.getAdapter().getView(position, null, home.gridView);
		return shadowOf(((ImageView) cell.findViewById(R.id.img)).getBackground()).getCreatedFromResId();
	}

	@Test
	public void gridOpensItsCategoryAndTopBarOpensScreens() {
		HomeActivity home = launchHome();
		assertEquals(R.drawable.g_changyongyu, icon(home, 0));
		assertEquals(R.drawable.g_fangxiang, icon(home, 3));
		assertEquals(R.drawable.g_xuexi, icon(home, 18));

		// Position 2 is clicked with id 2; the started intent must carry the CategoryBean at index
		// 2 of home.categories under the key CategoryBean.
		home.gridView.performItemClick(null, 2, 2);
		Intent open = shadowOf(home).getNextStartedActivity();
		assertEquals(ContentListActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(home.categories.get(2).getCategoryId(),
				((CategoryBean) open.getSerializableExtra("CategoryBean")).getCategoryId());

		home.findViewById(R.id.btnSetting).performClick();
		assertEquals(SettingActivity.class.getName(), started(home));
		home.findViewById(R.id.btnFavourite).performClick();
		assertEquals(FaveListActivity.class.getName(), started(home));
		home.findViewById(R.id.btnSearch).performClick();
		assertEquals(SearchListActivity.class.getName(), started(home));
	}

	@Test
	public void secondBackWithinTwoSecondsExits() {
		HomeActivity home = launchHome();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		idleFor(0);
		assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
		// Setting the last press 2500 ms back puts it outside the two-second window, so the next
		// press counts as a first press again and only warns.
		home.lastBackTime = System.currentTimeMillis() - 2500;
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(home.isFinishing());
		// This press comes right after the previous one, well inside two seconds, so it finishes
		// the screen.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
	}

	@Test
	public void storedCategoriesWinOverTheAsset() {
		ArrayList<CategoryBean> stored = new ArrayList<CategoryBean>();
		stored.add(new CategoryBean("问候", "", 1, 16, false));
		// Because the category is saved before launch, Home finds one stored category and shows
		// only that one, not the list from the asset.
		CategoryDatabase.getInstance(RuntimeEnvironment.getApplication()).saveCategories(stored);
		HomeActivity home = launchHome();
		assertEquals(1, home.gridView.getAdapter().getCount());
		assertEquals("问候", home.categories.get(0).getCategoryZh());
	}
}
