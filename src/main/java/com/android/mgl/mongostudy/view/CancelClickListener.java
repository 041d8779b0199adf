/*
 * Handles the dialog's cancel button: it runs the registered cancel callback, if one is set, and
 * then dismisses the dialog.
 */
package com.android.mgl.mongostudy.view;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final DownloadDialog dialog;

	CancelClickListener(DownloadDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (this.dialog.cancelListener != null) {
			dialog.cancelListener.onCancel();
		}
		dialog.dismiss();
	}
}
