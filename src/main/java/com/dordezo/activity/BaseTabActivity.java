/*
 * Extends BaseTopBarActivity with a single inner TabItem class. TabItem bundles the data for one
 * tab: an index, default and pressed drawable resource ids, a title, a TextView and a TabFragment.
 * Its getters and setters store and return values with no checks. TabItem is a non-static inner
 * class, so each instance keeps a reference to the activity that created it and can only be built
 * through one.
 */
package com.dordezo.activity;

import android.widget.TextView;

import com.dordezo.fragment.TabFragment;

import java.io.Serializable;

public abstract class BaseTabActivity extends BaseTopBarActivity {

	public class TabItem implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Neither constructor sets index, so it stays 0 until setIndex is called.
		 */
		private int index;
		private int defDrawableResId;
		private int pressDrawableResId;
		private String title;
		/**
		 * Neither constructor sets textView, so it stays null until setTextView is called.
		 */
		private TextView textView;
		private TabFragment fragment;

		/**
		 * Leaves both drawable ids and the index at 0, and the title, TextView and fragment at
		 * null.
		 */
		public TabItem() {
		}

		public TabItem(int defDrawableResId, int pressDrawableResId,
				String title, TabFragment fragment) {
			this.defDrawableResId = defDrawableResId;
			this.pressDrawableResId = pressDrawableResId;
			this.title = title;
			this.fragment = fragment;
		}

		public int getDefDrawableResId() {
			return defDrawableResId;
		}

		public TabFragment getFragment() {
			return fragment;
		}

		public int getIndex() {
			return index;
		}

		public int getPressDrawableResId() {
			return pressDrawableResId;
		}

		public TextView getTextView() {
			return textView;
		}

		public String getTitle() {
			return title;
		}

		public void setDefDrawableResId(int defDrawableResId) {
			this.defDrawableResId = defDrawableResId;
		}

		public void setFragment(TabFragment fragment) {
			this.fragment = fragment;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public void setPressDrawableResId(int pressDrawableResId) {
			this.pressDrawableResId = pressDrawableResId;
		}

		public void setTextView(TextView textView) {
			this.textView = textView;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
