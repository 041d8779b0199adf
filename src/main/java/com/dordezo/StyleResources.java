/*
 * Holds int constants for three style resources: two themes and loadingdialog.
 */
package com.dordezo;

public final class StyleResources {
	public static final int AppBaseTheme = 0x7f090000;
	public static final int AppTheme = 0x7f090001;

	public static final int loadingdialog = 0x7f090002;
}
