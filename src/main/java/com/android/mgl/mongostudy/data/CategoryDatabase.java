/*
 * Stores category and child-category beans in the xUtils database "JsonCategory" and answers the
 * app's lookups over them. One shared instance comes from getInstance. The find methods copy
 * results into a new ArrayList and return it empty when nothing matches, but return null when the
 * query throws DbException, so callers must handle both cases.
 */
package com.android.mgl.mongostudy.data;

import android.content.Context;

import com.android.mgl.mongostudy.CategoryBean;
import com.android.mgl.mongostudy.ChildCategoryBean;
import com.dordezo.common.util.LogUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class CategoryDatabase {
	Context context;
	static CategoryDatabase instance;
	DbUtils db;

	/**
	 * Failures in the two b calls are only printed, so construction still completes.
	 */
	public CategoryDatabase(Context context) {
		this.context = context;
		db = DbUtils.create(context, "JsonCategory", 1, new UpgradeListener(this));
		try {
			db.b(CategoryBean.class);
			db.b(ChildCategoryBean.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Created lazily; the instance keeps the context from the first call, and contexts passed
	 * later are ignored.
	 */
	public static CategoryDatabase getInstance(Context context) {
		if (instance == null) {
			instance = new CategoryDatabase(context);
		}
		return instance;
	}

	/**
	 * Has no filter, so it returns every stored CategoryBean row.
	 */
	public ArrayList<CategoryBean> findAllCategories() {
		ArrayList<CategoryBean> categories = new ArrayList<CategoryBean>();
		try {
			List<CategoryBean> categoryBeans = db.findAll(CategoryBean.class);
			LogUtils.log("--findAllParent-------" + categoryBeans);
			if (categoryBeans != null && categoryBeans.size() > 0) {
				categories.addAll(categoryBeans);
			}
		} catch (DbException e) {
			categories = null;
		}
		return categories;
	}

	public ArrayList<ChildCategoryBean> findChildrenByParent(int parentId) {
		ArrayList<ChildCategoryBean> children = new ArrayList<ChildCategoryBean>();
		try {
			List<ChildCategoryBean> childBeans = db.findAll(Selector.from(ChildCategoryBean.class).where("parentId", "==", parentId));
			if (childBeans != null && childBeans.size() > 0) {
				children.addAll(childBeans);
			}
		} catch (DbException e) {
			children = null;
		}
		return children;
	}

	public ArrayList<ChildCategoryBean> searchChildren(String keyword) {
		ArrayList<ChildCategoryBean> children = new ArrayList<ChildCategoryBean>();
		try {
			List<ChildCategoryBean> childBeans = db
					.findAll(Selector.from(ChildCategoryBean.class).where("zh", "like", "%" + keyword + "%"));
			if (childBeans != null && childBeans.size() > 0) {
				children.addAll(childBeans);
			}
		} catch (DbException e) {
			children = null;
		}
		return children;
	}

	/**
	 * Unlike saveCategories and saveChildren, these single-row saves drop DbException without
	 * printing it, so a failed write leaves no trace.
	 */
	public void saveCategory(CategoryBean category, String key) {
		try {
			db.a(category, key);
		} catch (DbException e) {
		}
	}

	public void saveChild(ChildCategoryBean child, String key) {
		try {
			db.a(child, key);
		} catch (DbException e) {
		}
	}

	public void saveCategories(ArrayList<CategoryBean> categories) {
		try {
			db.b(categories);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public ArrayList<ChildCategoryBean> findFavorites() {
		ArrayList<ChildCategoryBean> children = new ArrayList<ChildCategoryBean>();
		try {
			List<ChildCategoryBean> childBeans = db
					.findAll(Selector.from(ChildCategoryBean.class).where("isFave", "==", true));
			if (childBeans != null && childBeans.size() > 0) {
				children.addAll(childBeans);
			}
		} catch (DbException e) {
			children = null;
		}
		return children;
	}

	/**
	 * InitTask passes the whole parsed asset list here; errors are only printed and are not
	 * returned to the caller.
	 */
	public void saveChildren(ArrayList<ChildCategoryBean> children) {
		try {
			db.a(children);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public ArrayList<ChildCategoryBean> findAllChildren() {
		ArrayList<ChildCategoryBean> children = new ArrayList<ChildCategoryBean>();
		try {
			List<ChildCategoryBean> childBeans = db.findAll(ChildCategoryBean.class);
			if (childBeans != null && childBeans.size() > 0) {
				children.addAll(childBeans);
			}
		} catch (DbException e) {
			children = null;
		}
		return children;
	}
}
