/*
 * bindData attaches this to the expanded play area. It passes speed 1.0 and the row's bean to
 * playSound, which uses the cached file or downloads it.
 */
package com.android.mgl.mongostudy.contentlist;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;

/**
 * 点击播放区域后播放该内容的音频文件
 */
class PlayClickListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	PlayClickListener(ItemViewHolder holder, ChildCategoryBean bean) {
		super();
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		holder.playSound(1.0F, bean);
	}
}
