/*
 * Text watcher that runs SearchListActivity.search on the whole current text after every edit. The
 * before and during callbacks are empty, so each change causes exactly one search.
 */
package com.android.mgl.mongostudy.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches again each time the search text changes.
 */
class SearchTextWatcher implements TextWatcher {
	final SearchListActivity searchActivity;

	SearchTextWatcher(SearchListActivity sActivity) {
		searchActivity = sActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		searchActivity.search(s.toString());
	}
}
