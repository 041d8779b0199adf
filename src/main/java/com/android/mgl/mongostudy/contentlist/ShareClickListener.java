/*
 * Shares an entry as plain text through the system chooser. The message quotes the entry's Chinese
 * text and its phonetic notes, followed by fixed trailing text, and the intent carries a fixed
 * subject.
 */
package com.android.mgl.mongostudy.contentlist;

import android.content.Intent;
import android.view.View;

import com.android.mgl.mongostudy.ChildCategoryBean;

class ShareClickListener implements View.OnClickListener {
	final ItemViewHolder holder;
	private final ChildCategoryBean bean;

	ShareClickListener(final ItemViewHolder holder,
			final ChildCategoryBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "\u5206\u4eab");
		String text = "\"" + this.bean.getZh() + "\"\u8499\u53e4\u6587\u8fd9\u4e48\u8bfb\uff1a" + "\""
				+ this.bean.getZhu()
				+ "\"\u3002\u968f\u65f6\u968f\u5730\u5b66\u8499\u53e4\u8bed,http://audio.example/MongoStudy.apk";
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// NEW_TASK lets the chooser start from holder.context even when that context is not an
		// Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		holder.context.startActivity(Intent.createChooser(intent, "\u5206\u4eab"));
	}
}
