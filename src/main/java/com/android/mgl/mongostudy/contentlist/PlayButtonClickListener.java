/*
 * Play button handler. Each tap calls playSound with speed 1.0 for the bound entry, which plays
 * the cached file or downloads it first.
 */
package com.android.mgl.mongostudy.contentlist;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;

class PlayButtonClickListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	PlayButtonClickListener(final ItemViewHolder holder,
			final ChildCategoryBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(final View view) {
		holder.playSound(1.0F, bean);
	}
}
