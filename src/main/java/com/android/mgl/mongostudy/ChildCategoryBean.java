/*
 * Serializable record of one entry inside a subcategory. It holds Chinese text, Mongolian text, a
 * muc string, phonetic notes, the parent category id, a favourite flag and a child id. The content
 * list shows the texts in each row, toggles and saves isFave, and joins parentId with childId to
 * name and fetch the entry's audio file.
 */
package com.android.mgl.mongostudy;

import java.io.Serializable;

/**
 * 子分类内容的实体类
 */
public class ChildCategoryBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String zh;// 中文
	private String mgl;// 蒙语
	private String muc;
	private String zhu;// 注音
	/**
	 * Together with childId this forms the audio file name, so two entries with the same pair
	 * share one audio file.
	 */
	private int parentId;// 所属父项的id
	/**
	 * The row's favourite checkbox flips this, and the bean is then saved to the database.
	 */
	private boolean isFave;// 是否已被收藏
	private int childId;// 子分类id

	public ChildCategoryBean() {
		super();
	}

	/**
	 * Unlike CategoryBean, id comes first here, followed by the texts in the order zh, mgl, muc,
	 * zhu.
	 */
	public ChildCategoryBean(int id, String zh, String mgl, String muc,
			String zhu, int parentId, boolean isFave, int childId) {
		super();
		this.id = id;
		this.zh = zh;
		this.mgl = mgl;
		this.muc = muc;
		this.zhu = zhu;
		this.parentId = parentId;
		this.isFave = isFave;
		this.childId = childId;
	}

	public int getChildId() {
		return childId;
	}

	public int getId() {
		return id;
	}

	public String getMgl() {
		return mgl;
	}

	public String getMuc() {
		return muc;
	}

	public int getParentId() {
		return parentId;
	}

	public String getZh() {
		return zh;
	}

	public String getZhu() {
		return zhu;
	}

	public boolean isFave() {
		return isFave;
	}

	public void setChildId(int childId) {
		this.childId = childId;
	}

	public void setFave(boolean isFave) {
		this.isFave = isFave;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMgl(String mgl) {
		this.mgl = mgl;
	}

	public void setMuc(String muc) {
		this.muc = muc;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public void setZh(String zh) {
		this.zh = zh;
	}

	public void setZhu(String zhu) {
		this.zhu = zhu;
	}

	@Override
	public String toString() {
		return "ChildCategoryBean [id=" + id + ", zh=" + zh + ", mgl=" + mgl
				+ ", muc=" + muc + ", zhu=" + zhu + ", parentId=" + parentId
				+ ", isFave=" + isFave + ", childId=" + childId + "]";
	}

}
