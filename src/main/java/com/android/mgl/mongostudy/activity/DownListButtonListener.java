/*
 * Handles the header button on the download list. It fetches every child item in CategoryDatabase,
 * across all categories, and passes the whole list to a new AudioDownloader. No category's
 * downloaded flag is changed here, so rows keep their current labels.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.data.AudioDownloader;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import java.util.ArrayList;

class DownListButtonListener implements View.OnClickListener {
	final DownListActivity activity;

	DownListButtonListener(DownListActivity downListActivity) {
		activity = downListActivity;
	}

	@Override
	public void onClick(View view) {
		ArrayList<ChildCategoryBean> childList = CategoryDatabase
				.getInstance(activity.context).findAllChildren();
		new AudioDownloader().downloadChildren(activity.context, childList);
	}
}
