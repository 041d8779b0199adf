/*
 * Holds int constants for string resources: app_name, default_progressbar and pull_to_refresh
 * labels for the pull, release and refreshing states, each with a from_bottom counterpart.
 */
package com.dordezo;

public final class StringResources {
	public static final int app_name = 0x7f080006;
	public static final int default_progressbar = 0x7f080007;
	public static final int pull_to_refresh_from_bottom_pull_label = 0x7f080003;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f080005;
	public static final int pull_to_refresh_from_bottom_release_label = 0x7f080004;
	public static final int pull_to_refresh_pull_label = 0x7f080000;
	public static final int pull_to_refresh_refreshing_label = 0x7f080002;
	public static final int pull_to_refresh_release_label = 0x7f080001;
}
