/*
 * Gson type token for ArrayList<CategoryBean>; subclassing keeps the element type after erasure,
 * so getType() can drive fromJson.
 */
package com.android.mgl.mongostudy.activity;

import com.android.mgl.mongostudy.CategoryBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CategoryTypeToken extends TypeToken<ArrayList<CategoryBean>> {
	final HomeActivity homeActivity;

	CategoryTypeToken(HomeActivity hActivity) {
		homeActivity=hActivity;
	}
}
