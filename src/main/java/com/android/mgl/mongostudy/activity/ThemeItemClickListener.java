/*
 * Applies the tapped theme by storing its icon and colour resource ids on the MongoStudyApp
 * instance, then confirms and closes the picker. themeColors must be at least as long as
 * themeIcons, because positions come from the adapter sized by themeIcons.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;
import android.widget.AdapterView;

import com.android.mgl.mongostudy.MongoStudyApp;
import com.dordezo.common.util.ToastUtils;

class ThemeItemClickListener implements AdapterView.OnItemClickListener {
	final SelectThemeActivity themeActivity;

	ThemeItemClickListener(SelectThemeActivity tActivity) {
		themeActivity=tActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MongoStudyApp.getInstance().themeIconRes = themeActivity.themeIcons[position];
		MongoStudyApp.getInstance().themeColorRes = themeActivity.themeColors[position];
		ToastUtils.showMessage(themeActivity.getApplicationContext(), "设置成功");
		themeActivity.finish();
	}
}
