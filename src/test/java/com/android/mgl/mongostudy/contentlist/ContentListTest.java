/*
 * Tests a category's phrase list, opened on category 0: each row shows a phrase's texts, sizes its
 * Mongolian text by word count, toggles a play area, plays saved audio while blocking its button,
 * shares the phrase and ticks it as a favourite. savedAudio puts an empty file at the path the app
 * reads and registers it with the shadow media player, so the test controls how long playback
 * lasts.
 */
package com.android.mgl.mongostudy.contentlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.activity.FaveListActivity;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

public class ContentListTest extends AppTest {
	private Activity activity;
	private ListView list;

	@Before
	public void openFirstCategory() throws Exception {
		importPhrases();
		activity = openCategory(0);
		list = (ListView) activity.findViewById(R.id.listview);
	}

	/**
	 * Each call binds a new row view, so any state seen through it must come from the adapter, not
	 * from an earlier view.
	 */
	private ItemViewHolder row(int position) {
		return (ItemViewHolder) list.getAdapter().getView(position, null, list);
	}

	/** An mp3 in the audio folder that the media player can play for the given time. */
	private void savedAudio(ChildCategoryBean bean, int millis) throws Exception {
		// Files are named p, the parent id, c, then the child id; parent 0 and child 3 give p0c3.
		File file = audio("p" + bean.getParentId() + "c" + bean.getChildId());
		file.getParentFile().mkdirs();
		file.createNewFile();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(file.getAbsolutePath())),
				new ShadowMediaPlayer.MediaInfo(millis, 0));
	}

	@Test
	public void rowsShowTheCategoryPhrasesAndOpenTheirPlayArea() throws Exception {
		assertEquals(CategoryDatabase.getInstance(activity).findChildrenByParent(0).size(),
				list.getAdapter().getCount());
		ChildCategoryBean bean = (ChildCategoryBean) list.getAdapter().getItem(0);
		savedAudio(bean, 500);
		ItemViewHolder row = row(0);
		assertEquals(bean.getZh(), row.zhText.getText().toString());
		assertEquals(bean.getZhu(), row.zhuText.getText().toString());
		row.mglText.draw(new Canvas());
		// The width is 20 plus 45 per word at first and 20 plus 30 per word after setTextSize(30),
		// so a three-word phrase gives 155 and then 110.
		int words = bean.getMgl().trim().split(" +").length;
		assertEquals(20 + words * 45, row.mglText.getLayoutParams().width);
		row.mglText.setTextSize(30);
		row.mglText.draw(new Canvas());
		assertEquals(20 + words * 30, row.mglText.getLayoutParams().width);

		assertEquals(View.GONE, row.playLayout.getVisibility());
		row.zhText.performClick();
		// Opening row 0 leaves row 1 closed, and views built afresh still show that state, so
		// which row is open is held by the adapter.
		assertEquals(View.VISIBLE, row(0).playLayout.getVisibility());
		assertEquals(View.GONE, row(1).playLayout.getVisibility());
		row.zhText.performClick();
		assertEquals(View.GONE, row(0).playLayout.getVisibility());
	}

	@Test
	public void savedAudioPlaysAndBlocksTheButtonUntilDone() throws Exception {
		ChildCategoryBean bean = (ChildCategoryBean) list.getAdapter().getItem(1);
		savedAudio(bean, 1000);
		ItemViewHolder row = row(1);
		row.playButton.performClick();
		// During playback the button is unclickable and shows sound2; after the registered 1000 ms
		// it is clickable again and shows sound1.
		assertFalse(row.playButton.isClickable());
		assertEquals(R.drawable.sound2, shadowOf(row.playButton.getBackground()).getCreatedFromResId());
		idleFor(1000);
		assertTrue(row.playButton.isClickable());
		assertEquals(R.drawable.sound1, shadowOf(row.playButton.getBackground()).getCreatedFromResId());
	}

	@Test
	public void unplayableFileToastsAndFreesTheButton() throws Exception {
		ChildCategoryBean bean = (ChildCategoryBean) list.getAdapter().getItem(2);
		// The empty file has no media info registered, so playback fails, the row shows its
		// not-found toast and the button stays clickable.
		File file = audio("p0c" + bean.getChildId());
		file.getParentFile().mkdirs();
		file.createNewFile();
		ItemViewHolder row = row(2);
		row.playButton.performClick();
		assertEquals("未找到音频文件", ShadowToast.getTextOfLatestToast());
		assertTrue(row.playButton.isClickable());
	}

	@Test
	public void shareQuotesThePhraseAndItsReading() {
		ChildCategoryBean bean = (ChildCategoryBean) list.getAdapter().getItem(0);
		row(0).shareButton.performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		String text = share.getStringExtra(Intent.EXTRA_TEXT);
		// The shared text must contain both the Chinese phrase and its reading, each inside double
		// quotes.
		assertTrue(text.contains("\"" + bean.getZh() + "\"") && text.contains("\"" + bean.getZhu() + "\""));
	}

	@Test
	public void favouritesListExactlyTheTickedPhrases() {
		ChildCategoryBean bean = (ChildCategoryBean) list.getAdapter().getItem(1);
		// Ticking the box on the content row is enough for the phrase to appear on the favourites
		// screen opened afterward.
		row(1).faveCheckBox.performClick();
		assertTrue(row(1).faveCheckBox.isChecked());

		FaveListActivity faves = Robolectric.buildActivity(FaveListActivity.class).setup().get();
		ListView faveList = (ListView) faves.findViewById(R.id.listview);
		assertEquals(1, faveList.getAdapter().getCount());
		assertEquals(bean.getId(), ((ChildCategoryBean) faveList.getAdapter().getItem(0)).getId());
		ItemViewHolder faveRow = (ItemViewHolder) faveList.getAdapter().getView(0, null, faveList);
		faveRow.faveCheckBox.performClick();
		assertFalse(faveRow.faveCheckBox.isChecked());
		// Unticking on the favourites screen removes the phrase from the stored favourites,
		// leaving none.
		assertTrue(CategoryDatabase.getInstance(faves).findFavorites().isEmpty());
	}
}
