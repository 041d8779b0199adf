/*
 * Slow-play button handler. It calls playSound for the bound entry with a speed argument of 0.8
 * instead of 1.0, following the same cached-or-download path.
 */
package com.android.mgl.mongostudy.contentlist;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;

class SlowPlayClickListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	SlowPlayClickListener(final ItemViewHolder holder,
			final ChildCategoryBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(final View view) {
		holder.playSound(0.8F, bean);
	}

}
