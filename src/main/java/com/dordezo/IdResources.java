/*
 * Holds compile-time int constants for view ids used with findViewById and similar lookups. Only
 * two are read in the activities shown: hzf_topbarView and hzf_contentlay, both looked up by
 * BaseTopBarActivity during onCreate. The values are not declared in ascending order, so a new id
 * cannot be checked for clashes by looking at its neighbours. Since the constants are inlined at
 * compile time, a changed value needs its users recompiled.
 */
package com.dordezo;

public final class IdResources {
	public static final int alwaysScroll = 0x7f070003;
	public static final int bottom = 0x7f070006;
	public static final int center = 0x7f070007;
	public static final int center_horizontal = 0x7f070008;
	public static final int center_vertical = 0x7f070009;
	public static final int clip_horizontal = 0x7f07000a;
	public static final int clip_vertical = 0x7f07000b;
	public static final int disabled = 0x7f070004;
	public static final int end = 0x7f07000c;
	public static final int fill = 0x7f07000d;
	public static final int fill_horizontal = 0x7f07000e;
	public static final int fill_vertical = 0x7f07000f;
	public static final int fl_inner = 0x7f070055;
	public static final int gridview = 0x7f070000;
	public static final int left = 0x7f070010;
	public static final int normal = 0x7f070005;
	public static final int progress_wheel = 0x7f07003e;

	public static final int dialog_text = 0x7f07003f;

	/**
	 * The pull mode names manualOnly, pullDownFromTop, pullFromEnd, pullFromStart and
	 * pullUpFromBottom take consecutive values from 0x7f070015 to 0x7f070019.
	 */
	public static final int manualOnly = 0x7f070015;
	public static final int pullDownFromTop = 0x7f070016;
	public static final int pullFromEnd = 0x7f070017;
	public static final int pullFromStart = 0x7f070018;
	public static final int pullUpFromBottom = 0x7f070019;
	public static final int right = 0x7f070011;
	public static final int rotate = 0x7f07001b;
	public static final int start = 0x7f070012;
	public static final int top = 0x7f070013;
	public static final int webview = 0x7f070001;
	public static final int listview = 0x7f070020;
	public static final int scrollview = 0x7f070002;
	public static final int flip = 0x7f07001a;
	public static final int pull_refresh_list = 0x7f070050;
	public static final int hzf_topbarlay = 0x7f070051;
	public static final int hzf_top_btnLeft = 0x7f070052;
	public static final int hzf_top_tvTitle = 0x7f070053;
	public static final int hzf_top_btnRight = 0x7f070054;
	public static final int pull_to_refresh_text = 0x7f070058;
	public static final int pull_to_refresh_image = 0x7f070056;
	public static final int pull_to_refresh_progress = 0x7f070057;
	public static final int pull_to_refresh_sub_text = 0x7f070059;
	public static final int hzf_tvTitle = 0x7f07004e;
	public static final int hzf_frameContent = 0x7f070048;
	public static final int hzf_bottomline = 0x7f070049;
	public static final int tp = 0x7f07004a;
	public static final int hzf_layBottom = 0x7f07004b;
	/**
	 * BaseTopBarActivity casts the view with this id to TopBarView. The layout must give this id
	 * to a TopBarView, or the cast throws ClassCastException.
	 */
	public static final int hzf_topbarView = 0x7f07004c;
	/**
	 * BaseTopBarActivity casts the view with this id to LinearLayout, so the layout element
	 * carrying it must be a LinearLayout or a subclass of it.
	 */
	public static final int hzf_contentlay = 0x7f07004d;
	public static final int tvText = 0x7f07004f;
	public static final int both = 0x7f070014;
}
