/*
 * Second-stage countdown started by SplashTimer: its ticks do nothing, and when it runs out it
 * finishes the WelcomeActivity that SplashTimer holds.
 */
package com.android.mgl.mongostudy.activity;

import android.os.CountDownTimer;

class FinishTimer extends CountDownTimer {
	final SplashTimer splashTimer;

	FinishTimer(SplashTimer sTimer, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		splashTimer=sTimer;
	}
	@Override
	public void onTick(long millisUntilFinished) {
	}
	@Override
	public void onFinish() {
		splashTimer.welcomeActivity.finish();
	}
}
