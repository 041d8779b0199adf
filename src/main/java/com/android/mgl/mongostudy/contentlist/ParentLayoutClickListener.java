/*
 * Tapping the row's background calls playSound with speed 1.0, which plays the cached file or
 * downloads it first.
 */
package com.android.mgl.mongostudy.contentlist;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;

class ParentLayoutClickListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	ParentLayoutClickListener(final ItemViewHolder holder,
			final ChildCategoryBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(final View view) {
		holder.playSound(1.0F, bean);
	}
}
