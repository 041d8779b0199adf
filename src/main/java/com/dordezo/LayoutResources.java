/*
 * Holds compile-time int constants for layout resources that are passed to setContentView or to an
 * inflater.
 */
package com.dordezo;

public final class LayoutResources {
	public static final int custom_dialog = 0x7f03000e;
	public static final int hzf_activity_bottomtab = 0x7f030013;
	/**
	 * BaseTopBarActivity.onCreate sets this as its content view, so this layout must contain the
	 * hzf_topbarView and hzf_contentlay ids.
	 */
	public static final int hzf_activity_topbar = 0x7f030014;
	public static final int hzf_bottomtab_item = 0x7f030015;
	public static final int hzf_cuslistpopupwindow = 0x7f030016;
	public static final int hzf_cuslistpopupwindow_item = 0x7f030017;
	public static final int hzf_listfragment_base = 0x7f030018;
	public static final int pull_to_refresh_header_horizontal = 0x7f03001a;
	public static final int pull_to_refresh_header_vertical = 0x7f03001b;
	public static final int hzf_topbar = 0x7f030019;
}
