/*
 * Tests fetching phrase audio from a content list: the play button downloads a missing file once
 * and then plays it, and the download button fetches a whole category behind a progress dialog.
 * The failure cases use a phrase stored for category 2 whose file, p2c9, the server does not have,
 * or press cancel while a batch runs.
 */
package com.android.mgl.mongostudy.contentlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

/** Needs the stand-in server (stubs/server.py): it has each bundled phrase, and lacks p2c9. */
public class AudioDownloadTest extends AppTest {

	/**
	 * Every test needs the bundled phrases stored before a category is opened.
	 */
	@Before
	public void phrases() throws Exception {
		importPhrases();
	}

	/** Stores a phrase of category 2, listed ahead of its others, whose audio the server lacks. */
	private static void storeMissingPhrase() {
		ArrayList<ChildCategoryBean> phrase = new ArrayList<ChildCategoryBean>();
		phrase.add(new ChildCategoryBean(0, "测试", "", "", "ceshi", 2, false, 9));
		CategoryDatabase.getInstance(RuntimeEnvironment.getApplication()).saveChildren(phrase);
	}

	/**
	 * Builds the view for the position with no convert view; the cast relies on the adapter
	 * returning an ItemViewHolder as the row view.
	 */
	private static ItemViewHolder row(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.listview);
		return (ItemViewHolder) list.getAdapter().getView(position, null, list);
	}

	@Test
	public void playFetchesAMissingFileOnceThenPlaysIt() throws Exception {
		final Activity activity = openCategory(0);
		// Registering the path with a length of 5000 ms lets the media player treat the downloaded
		// file as playable.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(audio("p0c1").getAbsolutePath())),
				new ShadowMediaPlayer.MediaInfo(5000, 0));
		final ItemViewHolder row = row(activity, 0);
		row.playButton.performClick();
		// Right after the click the button stays clickable while the file is fetched, and it turns
		// unclickable only when playback starts.
		assertTrue(row.playButton.isClickable());
		waitFor(() -> !row.playButton.isClickable());
		assertEquals(1040, audio("p0c1").length());
		assertEquals(R.drawable.sound2, shadowOf(row.playButton.getBackground()).getCreatedFromResId());
		assertEquals("播放", row.playButton.getText().toString());
		assertEquals(View.GONE, row.progressBar.getVisibility());
		assertEquals(View.VISIBLE, row.faveCheckBox.getVisibility());

		ItemViewHolder again = row(activity, 0);
		// A fresh row for the same phrase finds the file on disk and goes straight to playing, so
		// its button is unclickable at once, with no second fetch.
		again.playButton.performClick();
		assertFalse(again.playButton.isClickable());
	}

	@Test
	public void aPhraseTheServerLacksToastsAndSavesNothing() throws Exception {
		storeMissingPhrase();
		final ItemViewHolder row = row(openCategory(2), 0);
		row.playButton.performClick();
		waitFor(() -> ShadowToast.showedToast("下载失败"));
		assertTrue(ShadowToast.showedToast("下载失败"));
		// A failed fetch leaves no p2c9 file on disk.
		assertFalse(audio("p2c9").exists());
		assertEquals(View.VISIBLE, row.faveCheckBox.getVisibility());
	}

	@Test
	public void downloadButtonFetchesTheWholeCategory() throws Exception {
		openCategory(0).findViewById(R.id.btnDowm).performClick();
		final android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		waitFor(() -> !dialog.isShowing());
		// After the dialog closes, its size text reads 100%, so the progress reached the end
		// before the dialog hid.
		assertEquals("已经下载：100%", ((TextView) dialog.findViewById(R.id.tv_curSize)).getText().toString());
		assertTrue(ShadowToast.showedToast("下载完成"));
		assertTrue(audio("p0c1").exists() && audio("p0c2").exists() && audio("p0c3").exists());
	}

	@Test
	public void aMissingFileStopsTheBatchWithItsName() throws Exception {
		storeMissingPhrase();
		openCategory(2).findViewById(R.id.btnDowm).performClick();
		waitFor(() -> ShadowToast.showedToast("停止下载，请重试！"));
		// The batch names the missing file in its failure toast; because that phrase comes first,
		// p2c1 is never fetched and no done toast follows.
		assertTrue(ShadowToast.showedToast("下载失败-p2c9"));
		assertFalse(audio("p2c9").exists() || audio("p2c1").exists());
		assertFalse(ShadowToast.showedToast("下载完成"));
	}

	@Test
	public void cancelStopsTheBatch() throws Exception {
		openCategory(1).findViewById(R.id.btnDowm).performClick();
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnCancel).performClick();
		// Cancel closes the dialog at once; the batch stops in the background and reports this
		// with the stop toast.
		assertFalse(dialog.isShowing());
		waitFor(() -> ShadowToast.showedToast("停止下载，请重试！"));
		assertTrue(ShadowToast.showedToast("停止下载，请重试！"));
		assertFalse(audio("p1c3").exists());
	}
}
