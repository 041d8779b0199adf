/*
 * Holds four compile-time int constants that identify slide animation resources.
 */
package com.dordezo;

public final class AnimResources {
	public static final int slide_in_from_bottom = 0x7f040000;
	public static final int slide_in_from_top = 0x7f040001;
	public static final int slide_out_to_bottom = 0x7f040002;
	public static final int slide_out_to_top = 0x7f040003;
}
