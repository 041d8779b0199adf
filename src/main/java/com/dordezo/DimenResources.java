/*
 * Holds compile-time int constants for five dimension resources; the declarations are not in
 * ascending value order.
 */
package com.dordezo;

public final class DimenResources {
	public static final int header_footer_left_right_padding = 0x7f060003;
	public static final int header_footer_top_bottom_padding = 0x7f060004;
	public static final int indicator_corner_radius = 0x7f060001;
	public static final int indicator_internal_padding = 0x7f060002;

	public static final int indicator_right_padding = 0x7f060000;
}
