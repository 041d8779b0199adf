/*
 * Passed to DbUtils.create by CategoryDatabase. Its a callback ignores the db and versions passed
 * in, calls d on CategoryDatabase's db for both bean classes, and drops any DbException.
 */
package com.android.mgl.mongostudy.data;

import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.ChildCategoryBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.c;
import com.lidroid.xutils.exception.DbException;

class UpgradeListener implements c {
	final CategoryDatabase database;

	UpgradeListener(CategoryDatabase database) {
		this.database = database;
	}
	@Override
	public void a(DbUtils db, int oldVersion, int newVersion) {
		try {
			database.db.d(ChildCategoryBean.class);
			database.db.d(CategoryBean.class);
		} catch (DbException e) {
		}
	}
}
