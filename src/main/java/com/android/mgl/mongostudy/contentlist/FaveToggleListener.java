/*
 * Favourite checkbox handler. It flips the bean's isFave, saves the bean through CategoryDatabase,
 * then sets the checkbox to the bean's value so the box and the stored flag agree.
 */
package com.android.mgl.mongostudy.contentlist;

import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.android.mgl.mongostudy.data.CategoryDatabase;

/**
 * 点击收藏复选框的监听器
 */
class FaveToggleListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	FaveToggleListener(final ItemViewHolder holder,
			final ChildCategoryBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		bean.setFave(!bean.isFave());
		CategoryDatabase.getInstance(holder.context).saveChild(bean,
				"isFave");
		holder.faveCheckBox.setChecked(bean.isFave());
	}
}
