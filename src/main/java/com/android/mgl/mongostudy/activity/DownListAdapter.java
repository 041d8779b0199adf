/*
 * Renders one row per category in DownListActivity, reading the activity's list directly so
 * getCount follows it. Each row shows the category name, a download button and a delete button.
 * The download button is disabled once the category is downloaded. Both buttons get listeners
 * bound to the row index.
 */
package com.android.mgl.mongostudy.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.mgl.mongostudy.R;

class DownListAdapter extends BaseAdapter {
	final DownListActivity activity;

	DownListAdapter(DownListActivity downListActivity) {
		activity = downListActivity;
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
		// A recycled row is reused as is; a new row is inflated only when none is offered.
		if (view == null)
			view = LayoutInflater.from(activity.context).inflate(
					R.layout.downlist_item, null);
		TextView nameText = (TextView) view.findViewById(R.id.tvName);
		Button downloadButton = (Button) view.findViewById(R.id.btnDown);
		Button deleteButton = (Button) view.findViewById(R.id.btnDel);
		nameText.setText(activity.categories.get(index).getCategoryZh());
		// Example: a downloaded category gets the done label and a disabled button. An
		// undownloaded one gets the download label, an enabled button and a DownloadClickListener
		// for this index.
		if (activity.categories.get(index).isDowned()) {
			downloadButton.setText("\u5df2\u4e0b\u8f7d");
			downloadButton.setEnabled(false);
		} else {
			downloadButton.setText("\u4e0b\u8f7d");
			downloadButton.setEnabled(true);
			downloadButton.setOnClickListener(new DownloadClickListener(this, index));
		}
		// The delete listener is attached whatever the downloaded state, so deletion is offered on
		// every row.
		deleteButton.setOnClickListener(new DeleteClickListener(this, index));
		return view;
	}
}
