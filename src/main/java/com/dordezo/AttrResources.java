/*
 * Holds int constants for attribute resources in three name groups: matProg, ptr and hlv, plus
 * interceptAllMoveEvents. Callers refer to them by name, so the order of declarations has no
 * effect. Only the values matter. Because each is a static final int set from a literal, Java
 * copies the value into any class that uses it. A changed value reaches those classes only after
 * they are recompiled.
 */
package com.dordezo;

public final class AttrResources {
	/**
	 * This group is declared alphabetically rather than by value; for example,
	 * matProg_progressIndeterminate at 0x7f010000 comes after matProg_barColor at 0x7f010001.
	 */
	public static final int matProg_barColor = 0x7f010001;
	public static final int matProg_barSpinCycleTime = 0x7f010005;
	public static final int matProg_barWidth = 0x7f010008;
	public static final int matProg_circleRadius = 0x7f010006;
	public static final int matProg_fillRadius = 0x7f010007;
	public static final int matProg_linearProgress = 0x7f010009;
	public static final int matProg_progressIndeterminate = 0x7f010000;
	public static final int matProg_rimColor = 0x7f010002;
	public static final int matProg_rimWidth = 0x7f010003;
	public static final int matProg_spinSpeed = 0x7f010004;
	/**
	 * The ptr values run from 0x7f01001f to 0x7f010031 but are declared out of order, so the
	 * highest is not the last declared.
	 */
	public static final int ptrAdapterViewBackground = 0x7f01002f;
	public static final int ptrAnimationStyle = 0x7f01002b;
	public static final int ptrDrawable = 0x7f010025;
	public static final int ptrDrawableBottom = 0x7f010031;
	public static final int ptrDrawableEnd = 0x7f010027;
	public static final int ptrDrawableStart = 0x7f010026;
	public static final int ptrDrawableTop = 0x7f010030;
	public static final int ptrHeaderBackground = 0x7f010020;
	public static final int ptrHeaderSubTextColor = 0x7f010022;
	public static final int ptrHeaderTextAppearance = 0x7f010029;
	public static final int ptrHeaderTextColor = 0x7f010021;
	public static final int ptrListViewExtrasEnabled = 0x7f01002d;
	public static final int ptrMode = 0x7f010023;
	public static final int ptrOverScroll = 0x7f010028;
	public static final int ptrRefreshableViewBackground = 0x7f01001f;
	public static final int ptrRotateDrawableWhilePulling = 0x7f01002e;
	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01002c;
	public static final int ptrShowIndicator = 0x7f010024;
	public static final int ptrSubHeaderTextAppearance = 0x7f01002a;
	/**
	 * Its value, 0x7f010032, directly follows the highest ptr value, 0x7f010031.
	 */
	public static final int interceptAllMoveEvents = 0x7f010032;

	/**
	 * The hlv values are declared in ascending order and are consecutive, from 0x7f01000a to
	 * 0x7f01001e with no gaps.
	 */
	public static final int hlv_listViewStyle = 0x7f01000a;
	public static final int hlv_absHListViewStyle = 0x7f01000b;
	public static final int hlv_listPreferredItemWidth = 0x7f01000c;
	public static final int hlv_expandableListViewStyle = 0x7f01000d;
	public static final int hlv_dividerWidth = 0x7f01000e;
	public static final int hlv_headerDividersEnabled = 0x7f01000f;
	public static final int hlv_footerDividersEnabled = 0x7f010010;
	public static final int hlv_overScrollHeader = 0x7f010011;
	public static final int hlv_overScrollFooter = 0x7f010012;
	public static final int hlv_measureWithChild = 0x7f010013;
	public static final int hlv_stackFromRight = 0x7f010014;
	public static final int hlv_transcriptMode = 0x7f010015;
	public static final int hlv_indicatorGravity = 0x7f010016;
	public static final int hlv_childIndicatorGravity = 0x7f010017;
	public static final int hlv_childDivider = 0x7f010018;
	public static final int hlv_groupIndicator = 0x7f010019;
	public static final int hlv_childIndicator = 0x7f01001a;
	public static final int hlv_indicatorPaddingLeft = 0x7f01001b;
	public static final int hlv_indicatorPaddingTop = 0x7f01001c;
	public static final int hlv_childIndicatorPaddingLeft = 0x7f01001d;
	public static final int hlv_childIndicatorPaddingTop = 0x7f01001e;
}
