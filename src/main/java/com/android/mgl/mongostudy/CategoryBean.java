/*
 * Serializable record of one category: its id, its Mongolian and Chinese names, a category id and
 * a downed flag, with plain getters and setters and a toString for logging.
 */
package com.android.mgl.mongostudy;

import java.io.Serializable;

public class CategoryBean implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable as long as the fields stay the
	 * same.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private String categoryMgl;
	private String categoryZh;
	private int categoryId;
	private boolean downed;

	public CategoryBean() {
		super();
	}

	/**
	 * The argument order differs from the field order. The Chinese name comes first, then the
	 * Mongolian name, then id and categoryId, so positional callers must match it.
	 */
	public CategoryBean(String categoryZh, String categoryMgl, int id,
			int categoryId, boolean downed) {
		super();
		this.categoryMgl = categoryMgl;
		this.categoryZh = categoryZh;
		this.id = id;
		this.categoryId = categoryId;
		this.downed = downed;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public String getCategoryMgl() {
		return categoryMgl;
	}

	public String getCategoryZh() {
		return categoryZh;
	}

	public int getId() {
		return id;
	}

	public boolean isDowned() {
		return downed;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryMgl(String categoryMgl) {
		this.categoryMgl = categoryMgl;
	}

	public void setCategoryZh(String categoryZh) {
		this.categoryZh = categoryZh;
	}

	public void setDowned(boolean downed) {
		this.downed = downed;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "CategoryBean [categoryZh=" + categoryZh + ", categoryMgl="
				+ categoryMgl + ", id=" + id + ", categoryId=" + categoryId
				+ ", downed=" + downed + "]";
	}

}
