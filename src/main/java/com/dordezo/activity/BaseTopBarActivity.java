/*
 * Base activity that, in onCreate, sets the hzf_activity_topbar layout, keeps a LayoutInflater and
 * this context, and finds the TopBarView and the content LinearLayout. It then calls four abstract
 * hooks in a fixed order: initData, initListeners, initFragments, loadContent.
 */
package com.dordezo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dordezo.IdResources;
import com.dordezo.LayoutResources;
import com.dordezo.widget.TopBarView;

/**
 *activity基类,带有顶部标题栏
 * 
 */
public abstract class BaseTopBarActivity extends BaseActivity {
	protected TopBarView topBarView;
	protected LinearLayout contentLayout;
	/**
	 * This instance, set in onCreate.
	 */
	protected Context context;
	protected LayoutInflater inflater;

	/**
	 * Must run after setContentView; before that the lookups find no views and return null.
	 */
	private void findViews() {
		topBarView = (TopBarView) findViewById(IdResources.hzf_topbarView);
		contentLayout = (LinearLayout) findViewById(IdResources.hzf_contentlay);
	}

	public abstract void initData();

	public abstract void initListeners();

	public abstract void initFragments();

	public abstract void loadContent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.hzf_activity_topbar);
		inflater = LayoutInflater.from(this);
		context = this;
		findViews();
		// Every field is set by this point, so the hooks can use the views, the inflater, context
		// and the base class's resources.
		initData();
		initListeners();
		initFragments();
		loadContent();
	}
}
