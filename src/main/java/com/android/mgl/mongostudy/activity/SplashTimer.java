/*
 * First stage of the welcome screen: when this countdown ends it swaps the layout background to
 * welcome2 and starts a 4000 ms FinishTimer, so the activity closes about four seconds after the
 * image changes.
 */
package com.android.mgl.mongostudy.activity;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import com.android.mgl.mongostudy.R;

class SplashTimer extends CountDownTimer {
	final WelcomeActivity welcomeActivity;

	SplashTimer(WelcomeActivity wActivity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		welcomeActivity=wActivity;
	}
	@Override
	public void onTick(long millisUntilFinished) {

	}
	@Override
	public void onFinish() {
		Drawable drawable = welcomeActivity.getApplicationContext().getResources().getDrawable(R.drawable.welcome2);
		welcomeActivity.layout.setBackgroundDrawable(drawable);
		new FinishTimer(this, 4000, 1000).start();
	}
}
