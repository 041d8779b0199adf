/*
 * Checks phrase search: typing filters the list to phrases whose Chinese text contains the typed
 * part, and the submit button runs the search for the current text.
 */
package com.android.mgl.mongostudy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.mgl.mongostudy.AppTest;
import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class SearchTest extends AppTest {

	@Test
	public void typingAndTheButtonSearchByPartOfTheChinese() throws Exception {
		importPhrases();
		SearchListActivity search = Robolectric.buildActivity(SearchListActivity.class).setup().get();
		ArrayList<ChildCategoryBean> all = CategoryDatabase.getInstance(search).findAllChildren();
		// The query is the second character of the first phrase, and matches counts every stored
		// phrase containing it, so the expected count follows the data.
		String part = all.get(0).getZh().substring(1, 2);
		int matches = 0;
		for (ChildCategoryBean bean : all) {
			matches += bean.getZh().contains(part) ? 1 : 0;
		}

		search.searchEdit.setText(part);
		assertEquals(matches, search.listView.getAdapter().getCount());
		for (ChildCategoryBean bean : search.childList) {
			assertTrue(bean.getZh().contains(part));
		}
		search.searchEdit.setText("没有这句话");
		// Text that matches nothing leaves the earlier results in the list, so the count stays the
		// same.
		assertEquals(matches, search.listView.getAdapter().getCount());

		search.searchEdit.setText(all.get(1).getZh());
		// Clearing the list first proves that the button refilled it, not the earlier text change.
		search.childList.clear();
		search.searchSubmitButton.performClick();
		assertEquals(all.get(1).getId(), search.childList.get(0).getId());
	}
}
