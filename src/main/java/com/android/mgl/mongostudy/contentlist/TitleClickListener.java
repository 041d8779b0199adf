/*
 * Tapping the phonetic-notes text plays the entry's audio through playSound at speed 1.0,
 * downloading the file first when it isn't cached.
 */
package com.android.mgl.mongostudy.contentlist;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;

class TitleClickListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	TitleClickListener(final ItemViewHolder holder,
			final ChildCategoryBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		holder.playSound(1.0F, bean);
	}
}
