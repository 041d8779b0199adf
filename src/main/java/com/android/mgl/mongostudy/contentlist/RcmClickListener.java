/*
 * Tapping the Mongolian text view plays the entry's audio through playSound at speed 1.0,
 * downloading the file first when it is absent.
 */
package com.android.mgl.mongostudy.contentlist;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;

class RcmClickListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	RcmClickListener(final ItemViewHolder holder,
			final ChildCategoryBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		holder.playSound(1.0F, bean);
	}
}
