/*
 * Holds compile-time int constants for drawable resources. As with the other resource classes,
 * callers reach them only by name, and the values are inlined into those callers at compile time.
 */
package com.dordezo;

public final class DrawableResources {
	public static final int default_ptr_flip = 0x7f020005;
	public static final int default_ptr_rotate = 0x7f020006;
	public static final int dialog_bg = 0x7f020007;
	public static final int drawer_shadow = 0x7f020009;
	public static final int ic_launcher = 0x7f020020;
	public static final int in = 0x7f020021;
	public static final int out = 0x7f020025;

	public static final int indicator_arrow = 0x7f020022;
	public static final int pull_refresh_indicator_bg_bottom = 0x7f020026;
	public static final int pull_refresh_indicator_bg_top = 0x7f020027;
}
