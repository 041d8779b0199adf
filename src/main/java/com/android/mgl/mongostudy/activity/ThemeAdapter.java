/*
 * Grid adapter over SelectThemeActivity's themeIcons array, with one image cell per resource id
 * and each position used as its item id.
 */
package com.android.mgl.mongostudy.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.mgl.mongostudy.R;

class ThemeAdapter extends BaseAdapter {
	final SelectThemeActivity themeActivity;

	ThemeAdapter(SelectThemeActivity tActivity) {
		themeActivity=tActivity;
	}

	public Integer getTheme(int position) {
		// Returns the boxed drawable id; an index outside themeIcons throws
		// ArrayIndexOutOfBoundsException.
		return themeActivity.themeIcons[position];
	}

	@Override
	public int getCount() {
		return themeActivity.themeIcons.length;
	}

	@Override
	public Object getItem(int position) {
		return getTheme(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates with a null root, so the layout_ attributes on the item layout's root
			// aren't applied. Recycled cells skip this step and only get a new background.
			convertView = LayoutInflater.from(themeActivity).inflate(R.layout.selecttheme_item, null);
		}
		ImageView ivTheme = (ImageView) convertView.findViewById(R.id.ivTheme);
		ivTheme.setBackgroundResource(themeActivity.themeIcons[position]);
		return convertView;
	}
}
