/*
 * Tapping an entry's Chinese text expands its play area, or collapses it if that row is already
 * expanded, and then plays the entry's audio.
 */
package com.android.mgl.mongostudy.contentlist;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;

class ItemClickListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final int position;
	private final ChildCategoryBean bean;

	ItemClickListener(final ItemViewHolder holder,
			final int position, final ChildCategoryBean bean) {
		this.holder = holder;
		this.position = position;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		if (holder.adapter.selectedPosition == position) {
			holder.adapter.selectedPosition = -1;
		} else {
			holder.adapter.selectedPosition = position;
		}
		// Redraws all rows so bindData hides the play area of any previously expanded row.
		holder.adapter.notifyDataSetChanged();
		holder.playSound(1.0F, bean);
	}
}
