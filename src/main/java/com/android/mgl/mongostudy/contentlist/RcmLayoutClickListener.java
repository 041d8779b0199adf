/*
 * Tapping the rcmLayout area plays the entry's audio through playSound at speed 1.0, downloading
 * the file first if it isn't cached.
 */
package com.android.mgl.mongostudy.contentlist;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;

class RcmLayoutClickListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	RcmLayoutClickListener(final ItemViewHolder holder,
			final ChildCategoryBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(final View view) {
		holder.playSound(1.0F, bean);
	}

}
