/*
 * Holds the two enums that LoadingLayout and IndicatorLayout switch on to pick layouts, animations
 * and drawable angles.
 */
package com.handmark.pulltorefresh.library;

/**
 * The pull-to-refresh widget's mode and orientation, which its header and indicator are built
 * from.
 */
public class PullToRefreshBase {

	/**
	 * 拉动模式：从头部拉、从尾部拉或两者皆可
	 */
	public enum Mode {
		PULL_FROM_START, PULL_FROM_END, BOTH
	}

	/**
	 * 拉动方向
	 */
	public enum Orientation {
		VERTICAL, HORIZONTAL
	}
}
