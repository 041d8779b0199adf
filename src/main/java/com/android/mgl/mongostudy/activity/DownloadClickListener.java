/*
 * Handles a row's download tap. It looks up that category's children in CategoryDatabase by id and
 * asks a new AudioDownloader to fetch them. It passes a DownloadCallback that reaches the category
 * again through the same position once everything is queued.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.data.AudioDownloader;
import com.android.mgl.mongostudy.data.CategoryDatabase;

import java.util.ArrayList;

class DownloadClickListener implements View.OnClickListener {
	final DownListAdapter adapter;
	/**
	 * The row index captured when getView bound this button, used both to find the category here
	 * and in the callback.
	 */
	private final int position;

	DownloadClickListener(DownListAdapter downListAdapter, int position) {
		adapter = downListAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		ArrayList<ChildCategoryBean> childList = CategoryDatabase
				.getInstance(adapter.activity.context).findChildrenByParent(
						adapter.activity.categories.get(position)
								.getCategoryId());
		new AudioDownloader().downloadChildrenWithListener(
				adapter.activity.context, childList, new DownloadCallback(this,
						position));
	}
}
