/*
 * Hook run when the download dialog's cancel button is clicked.
 */
package com.android.mgl.mongostudy.view;

public interface CancelCallback {
	void onCancel();
}
