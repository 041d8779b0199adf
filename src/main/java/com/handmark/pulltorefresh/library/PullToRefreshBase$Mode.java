package com.handmark.pulltorefresh.library;

/**
 * 拉动模式：从头部拉、从尾部拉或两者皆可
 */
public enum PullToRefreshBase$Mode {
	PULL_FROM_START, PULL_FROM_END, BOTH
}
