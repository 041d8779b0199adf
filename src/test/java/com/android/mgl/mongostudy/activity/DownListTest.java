/*
 * Drives the category download list against a server that serves phrase audio: one test downloads
 * a single category from its row and then deletes it, and the other fetches every category from
 * the header button. Each check looks at three places that must agree: the row's button, the
 * category's downed flag in CategoryDatabase, and the audio files on disk.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.R;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.android.mgl.mongostudy.data.StoragePaths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Needs the stand-in server (stubs/server.py). */
public class DownListTest extends AppTest {

	@Test
	public void categoryIsDownloadedMarkedAndDeleted() throws Exception {
		importPhrases();
		final DownListActivity downList = Robolectric.buildActivity(DownListActivity.class).setup().get();
		// The row view is built once and later passed back as the convert view, so the same button
		// object is checked each time the adapter rebinds it.
		final View row = downList.adapter.getView(0, null, downList.listView);
		final Button down = (Button) row.findViewById(R.id.btnDown);
		down.performClick();
		// Getting the view again on each poll rebinds the reused row, so the wait ends only once
		// the bound button is disabled.
		waitFor(() -> downList.adapter.getView(0, row, downList.listView) != null && !down.isEnabled());
		assertEquals("已下载", down.getText().toString());
		assertTrue(CategoryDatabase.getInstance(downList).findAllCategories().get(0).isDowned());
		assertTrue(audio("p0c1").exists() && audio("p0c3").exists());

		// The dialog left open by the download is closed before the delete button is clicked.
		ShadowDialog.getLatestDialog().dismiss();
		row.findViewById(R.id.btnDel).performClick();
		waitFor(() -> downList.adapter.getView(0, row, downList.listView) != null && down.isEnabled());
		assertEquals("下载", down.getText().toString());
		assertFalse(CategoryDatabase.getInstance(downList).findAllCategories().get(0).isDowned());
		assertFalse(audio("p0c1").exists() || audio("p0c3").exists());
	}

	@Test
	public void headerButtonFetchesPhrasesOfEveryCategory() throws Exception {
		importPhrases();
		DownListActivity downList = Robolectric.buildActivity(DownListActivity.class).setup().get();
		downList.findViewById(R.id.btnDowm).performClick();
		waitFor(() -> ShadowToast.showedToast("下载完成"));
		assertTrue(ShadowToast.showedToast("下载完成"));
		assertEquals(57, new File(StoragePaths.AUDIO_DIR).list().length);
	}
}
