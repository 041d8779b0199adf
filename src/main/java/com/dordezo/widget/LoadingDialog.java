/*
 * Dialog in the loadingdialog style showing custom_dialog. The constructor sets the layout before
 * it looks up the text view, so setMessage works from construction on.
 */
package com.dordezo.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dordezo.IdResources;
import com.dordezo.LayoutResources;
import com.dordezo.StyleResources;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {
	private TextView messageView;

	public LoadingDialog(Context context) {
		super(context, StyleResources.loadingdialog);
		setContentView(LayoutResources.custom_dialog);
		messageView = (TextView) findViewById(IdResources.dialog_text);
	}

	public void setMessage(String msg) {
		messageView.setText(msg);
	}
}
