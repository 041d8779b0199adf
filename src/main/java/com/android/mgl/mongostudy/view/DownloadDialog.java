/*
 * Progress dialog that shows a download percentage in a bar and a text label. A cancel button runs
 * an optional callback and then closes the dialog. The back key cannot close it.
 */
package com.android.mgl.mongostudy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.mgl.mongostudy.R;

public class DownloadDialog extends Dialog {
	private Context context;
	private Button cancelButton;
	private ProgressBar progressBar;
	private TextView progressText;
	CancelCallback cancelListener;

	public DownloadDialog(Context context,int theme) {
		super(context,theme);
		this.context = context;
	}
	
	/**
	 * The views are only bound in onCreate, so call this after the dialog has been shown. The same
	 * value sets both the label and the bar, so 40 shows "40%" and a progress of 40.
	 */
	public void updateProgress(int cur)
	{
		progressText.setText("已经下载："+cur+"%");
		progressBar.setProgress(cur);
	}

	public void setCancelListener(CancelCallback cancelListener) {
		this.cancelListener = cancelListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download_dialog);
		this.cancelButton = (Button) findViewById(R.id.btnCancel);
		this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
		this.progressText = (TextView) findViewById(R.id.tv_curSize);
		//初始化值
		this.progressText.setText("已经下载：0%");
		
		this.cancelButton.setOnClickListener(new CancelClickListener(this));
		// With the back key disabled, the cancel button is the dialog's own way to close from the
		// UI.
		setCancelable(false);
	}
}
