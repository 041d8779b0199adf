package com.android.mgl.mongostudy.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.mgl.mongostudy.R;

/**
 * Backed directly by activity.categories, so that list must exist before this adapter is set.
 */
class DownListAdapter extends BaseAdapter {
	final DownListActivity activity;

	DownListAdapter(DownListActivity downlistactivity) {
		activity = downlistactivity;
	}

	@Override
	public int getCount() {
		return activity.categories.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0L;
	}

	@Override
	public View getView(int index, View view, ViewGroup viewgroup) {
		// Recycled rows get their text, state and listeners bound again each time, so each row
		// matches its current index.
		if (view == null)
			view = LayoutInflater.from(activity.context).inflate(
					R.layout.downlist_item, null);
		TextView textview = (TextView) view.findViewById(R.id.tvName);
		Button button = (Button) view.findViewById(R.id.btnDown);
		Button button1 = (Button) view.findViewById(R.id.btnDel);
		textview.setText(activity.categories.get(index).getCategoryZh());
		if (activity.categories.get(index).isDowned()) {
			button.setText("\u5df2\u4e0b\u8f7d");
			button.setEnabled(false);
		} else {
			button.setText("\u4e0b\u8f7d");
			button.setEnabled(true);
			// The download listener is attached only while the category is not downed; otherwise
			// the button is disabled.
			button.setOnClickListener(new DownloadClickListener(this, index));
		}
		button1.setOnClickListener(new DeleteClickListener(this, index));
		return view;
	}
}
