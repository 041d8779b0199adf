package com.handmark.pulltorefresh.library;

/**
 * 拉动方向
 */
public enum PullToRefreshBase$Orientation {
	VERTICAL, HORIZONTAL
}
