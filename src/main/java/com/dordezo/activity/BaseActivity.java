/*
 * Base activity that creates one loading dialog on first use and reuses it for later calls. It
 * stores getResources() in onCreate and dismisses the dialog in onDestroy. The back key is always
 * consumed. Without doubleBackExit it simply finishes; with it, two presses less than 2000 ms
 * apart finish the activity and call System.exit(0).
 */
package com.dordezo.activity;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.dordezo.common.util.ToastUtils;
import com.dordezo.widget.LoadingDialog;

/**
 * activity基类
 * 
 */
public abstract class BaseActivity extends FragmentActivity {

	/**
	 * Stays null until the first showLoading call, which is why hideLoading checks for null before
	 * dismissing.
	 */
	private LoadingDialog loadingDialog = null;
	protected Dialog dialog = null;
	/**
	 * 双击退出
	 */
	protected boolean doubleBackExit = false;
	/**
	 * 主要用于双击back键退出
	 */
	long lastBackPressTime = 0;
	protected Resources resources;

	/**
	 * Sets the message even when the dialog is already visible, so a repeated call only changes
	 * the text.
	 */
	public void showLoading(String msg) {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		loadingDialog.setMessage(msg);
		if (!loadingDialog.isShowing())
			loadingDialog.show();
	}

	public void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		if (!loadingDialog.isShowing())
			loadingDialog.show();
	}

	public void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getResources();
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy so that a visible dialog is not left showing on a destroyed
		// activity.
		hideLoading();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (doubleBackExit) {
				// The first press compares against a lastBackPressTime of 0, so it only shows the
				// toast. Presses at 10000 and 11500 ms differ by 1500, which is under 2000, so the
				// second press exits.
				if (System.currentTimeMillis() - lastBackPressTime < 2000) {
					finish();
					System.exit(0);
				} else {
					ToastUtils.makeText(getApplicationContext(), "再按一次返回键退出");
				}
				// Updated after every press, so each slow press starts a new 2000 ms window.
				lastBackPressTime = System.currentTimeMillis();
			} else {
				com.nostra13.universalimageloader.utils.L.d("返回");
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
