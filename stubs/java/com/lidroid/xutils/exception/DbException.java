// Stand-in for xUtils 2's DbException: the checked exception DbUtils throws, wrapping SQLite errors.
package com.lidroid.xutils.exception;

public class DbException extends Exception {
	private static final long serialVersionUID = 1L;

	public DbException(Throwable cause) {
		super(cause);
	}
}
