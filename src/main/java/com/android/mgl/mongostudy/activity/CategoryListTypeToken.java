/*
 * Subclassing TypeToken keeps the full generic type ArrayList<CategoryBean>, which getType() hands
 * to Gson; a plain class literal would lose it to erasure.
 */
package com.android.mgl.mongostudy.activity;

import com.android.mgl.mongostudy.CategoryBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CategoryListTypeToken extends TypeToken<ArrayList<CategoryBean>> {
	final DownListActivity activity;

	CategoryListTypeToken(DownListActivity downListActivity) {
		activity = downListActivity;
	}
}
