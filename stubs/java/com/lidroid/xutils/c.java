// Stand-in for xUtils 2's database upgrade listener (packed name "c"): the callback DbUtils.create takes.
package com.lidroid.xutils;

/**
 * Told when an existing database was stored at another version than the one requested.
 */
public interface c {
	/**
	 * Called before the new version is stored, with the database already open.
	 */
	void a(DbUtils db, int oldVersion, int newVersion);
}
