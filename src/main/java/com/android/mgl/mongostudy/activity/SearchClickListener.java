/*
 * On click, passes the search field's current text to SearchListActivity.search, including an
 * empty string when nothing was typed.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final SearchListActivity searchActivity;

	SearchClickListener(SearchListActivity sActivity) {
		searchActivity=sActivity;
	}

	@Override
	public void onClick(View v) {
		searchActivity.search(searchActivity.searchEdit.getText().toString());
	}
}
