/*
 * Gson type token for ArrayList<ChildCategoryBean>, which InitTask passes to fromJson to parse the
 * child asset.
 */
package com.android.mgl.mongostudy.activity;

import com.android.mgl.mongostudy.ChildCategoryBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ChildCategoryTypeToken extends TypeToken<ArrayList<ChildCategoryBean>> {
	final InitTask initTask;

	ChildCategoryTypeToken(InitTask iTask) {
		initTask=iTask;
	}
}
