/*
 * Frame layout built from XML that inflates hzf_topbar into itself, so the bar's views become its
 * direct children.
 */
package com.dordezo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dordezo.LayoutResources;

/**
 * 顶部标题栏，内容为hzf_topbar布局
 */
public class TopBarView extends FrameLayout {

	public TopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutResources.hzf_topbar, this);
	}
}
