/*
 * Runs off the UI thread to remove one category's downloaded audio. It looks up the category's
 * children by id and deletes each child's mp3 in the audio directory. It then marks the category
 * as not downloaded, saves only the "downed" field, and posts message 111 so DownListHandler hides
 * the loading view and redraws the list.
 */
package com.android.mgl.mongostudy.activity;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.data.CategoryDatabase;
import com.android.mgl.mongostudy.data.StoragePaths;
import com.dordezo.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

class DeleteFilesTask implements Runnable {
	final DeleteClickListener parent;
	private final int position;

	DeleteFilesTask(DeleteClickListener deleteClickListener, int position) {
		parent = deleteClickListener;
		this.position = position;
	}

	@Override
	public void run() {
		ArrayList<ChildCategoryBean> childList = CategoryDatabase
				.getInstance(parent.adapter.activity.context)
				.findChildrenByParent(
						parent.adapter.activity.categories.get(position)
								.getCategoryId());
		// A category with no stored children skips the loop but is still marked as not downloaded
		// below.
		for (int i = 0; i < childList.size(); i++) {
			// Audio files are named p<parentId>c<childId>.mp3
			File file = new File(StoragePaths.AUDIO_DIR + "p" + childList.get(i).getParentId()
					+ "c" + childList.get(i).getChildId() + ".mp3");
			FileUtils.delete(file);
		}

		// The in-memory bean is changed first, because the same object is what gets saved and what
		// the adapter draws on refresh.
		parent.adapter.activity.categories.get(position).setDowned(false);
		CategoryDatabase.getInstance(parent.adapter.activity.context)
				.saveCategory(
						parent.adapter.activity.categories.get(position),
						"downed");
		// Sent last, so the redraw happens after the files and the flag are both updated.
		parent.adapter.activity.handler.sendEmptyMessage(111);
	}
}
