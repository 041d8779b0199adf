/*
 * Theme settings screen that shows a grid of themes. The grid gets a ThemeAdapter and a
 * ThemeItemClickListener, and both are given this activity, which holds the parallel themeIcons
 * and themeColors arrays.
 */
package com.android.mgl.mongostudy.activity;

import android.view.View;
import android.widget.GridView;

import com.android.mgl.mongostudy.BaseActivity;
import com.android.mgl.mongostudy.R;

/**
 * Theme picker: themeIcons and themeColors are parallel arrays, one entry per theme.
 */
public class SelectThemeActivity extends BaseActivity {

	int[] themeIcons = { R.drawable.theme1, R.drawable.theme2, R.drawable.theme3, R.drawable.theme4 };
	int[] themeColors = { R.color.theme1, R.color.theme2, R.color.theme3, R.color.theme4 };
	GridView gridView;

	@Override
	public void loadData() {
		setContentView(R.layout.activity_selecttheme);
	}

	@Override
	public void initContent() {
		titleView.setText("\u4e3b\u9898\u8bbe\u7f6e");
		backButton.setVisibility(View.VISIBLE);
		// findViewById returns null unless activity_selecttheme is already the content view, and
		// loadData is what sets it.
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ThemeAdapter(this));
		gridView.setOnItemClickListener(new ThemeItemClickListener(this));
	}

}
