/*
 * Small overlay whose arrow slides in or out at the top or bottom edge and flips when the pull
 * reaches the refresh point. show and hide start the slide animations on the layout itself. This
 * class listens to both slides: it makes the layout visible when either starts, and when one ends
 * it sets the final visibility and clears the animation. releaseToRefresh and pullToRefresh turn
 * only the arrow view. isVisible judges a slide still in progress by its direction.
 */
package com.handmark.pulltorefresh.library.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dordezo.AnimResources;
import com.dordezo.DimenResources;
import com.dordezo.DrawableResources;

/**
 * Indicator whose arrow flips by 180 degrees and which slides in and out from the top or the
 * bottom depending on mode.
 */
@SuppressLint("ViewConstructor")
public class IndicatorLayout extends FrameLayout implements Animation.AnimationListener {

	/**
	 * 箭头图像View
	 */
	private ImageView arrowImageView;

	/**
	 * 布局界面出现时的动画对象
	 */
	private Animation inAnim;

	/**
	 * 布局界面消失时的动画对象
	 */
	private Animation outAnim;

	/**
	 * 箭头图像向下旋转的动画对象
	 */
	private final Animation resetRotateAnimation;

	/**
	 * 箭头图像向上旋转的动画对象
	 */
	private final Animation rotateAnimation;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param mode
	 *            拉动模式
	 */
	public IndicatorLayout(Context context, final PullToRefreshBase.Mode mode) {
		super(context);
		this.arrowImageView = new ImageView(context);
		Drawable defaultArrowDrawable = getResources().getDrawable(
				DrawableResources.indicator_arrow);
		this.arrowImageView.setImageDrawable(defaultArrowDrawable);

		int padding = getResources().getDimensionPixelSize(
				DimenResources.indicator_internal_padding);
		this.arrowImageView.setPadding(padding, padding, padding, padding);
		// The arrow is the layout's only child.
		this.addView(arrowImageView);

		// Both ids are set in every branch of the switch, which the compiler requires before they
		// are used below.
		int inAnimId, outAnimId;
		// Only PULL_FROM_END uses the bottom animations and background and pre-rotates the arrow
		// 180 degrees about the drawable's centre. Every other mode uses the top.
		switch (mode) {
		// For PULL_FROM_END the matrix keeps the arrow turned 180 degrees, and the flip animations
		// turn it further on top of that.
		case PULL_FROM_END:
			inAnimId = AnimResources.slide_in_from_bottom;
			outAnimId = AnimResources.slide_out_to_bottom;
			setBackgroundResource(DrawableResources.pull_refresh_indicator_bg_bottom);
			// Is Bottom
			this.arrowImageView.setScaleType(ImageView.ScaleType.MATRIX);
			Matrix matrix = new Matrix();
			// The pivot is half the intrinsic size, so a 24x24 drawable turns about (12, 12) and
			// stays in its own box.
			matrix.setRotate(180, defaultArrowDrawable.getIntrinsicWidth() / 2f,
					defaultArrowDrawable.getIntrinsicHeight() / 2f);
			this.arrowImageView.setImageMatrix(matrix);
			break;
		case PULL_FROM_START:
		case BOTH:
		default:
			inAnimId = AnimResources.slide_in_from_top;
			outAnimId = AnimResources.slide_out_to_top;
			setBackgroundResource(DrawableResources.pull_refresh_indicator_bg_top);
			break;
		}

		// Only the two slides get this listener, so the callbacks below never see the arrow's
		// turns.
		this.inAnim = AnimationUtils.loadAnimation(context, inAnimId);
		this.inAnim.setAnimationListener(this);
		this.outAnim = AnimationUtils.loadAnimation(context, outAnimId);
		this.outAnim.setAnimationListener(this);

		// Use a Linear Interpolator
		final LinearInterpolator interpolator = new LinearInterpolator();

		// rotateAnimation and resetRotateAnimation are inverse 150 ms turns. Fill-after keeps the
		// arrow where the last one ended.
		this.rotateAnimation = new RotateAnimation(0,
				-180, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		// The flip is linear, with no easing at either end.
		this.rotateAnimation.setInterpolator(interpolator);
		this.rotateAnimation.setDuration(150);
		this.rotateAnimation.setFillAfter(true);

		// resetRotateAnimation always starts from -180, the angle where rotateAnimation stops.
		this.resetRotateAnimation = new RotateAnimation(-180, 0,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		this.resetRotateAnimation.setInterpolator(interpolator);
		this.resetRotateAnimation.setDuration(150);
		this.resetRotateAnimation.setFillAfter(true);
	}

	/**
	 * 是否处于显示状态（包括正在播放出现动画）
	 */
	public final boolean isVisible() {
		// While an animation is running, the indicator counts as shown only if that animation is
		// the slide-in. Otherwise the visibility flag decides.
		Animation currentAnimation = getAnimation();
		if (null != currentAnimation) {
			// During hide(), getAnimation() is outAnim, so this returns false although the
			// visibility is still VISIBLE.
			return inAnim == currentAnimation;
		}

		return getVisibility() == View.VISIBLE;
	}

	/**
	 * 播放消失动画
	 */
	public void hide() {
		// The visibility changes only when the animation ends, in onAnimationEnd.
		startAnimation(outAnim);
	}

	/**
	 * 播放出现动画
	 */
	public void show() {
		// Clearing the arrow's animation resets it to unrotated before the indicator slides in.
		arrowImageView.clearAnimation();
		startAnimation(inAnim);
	}

	/**
	 * 箭头向上旋转
	 */
	public void releaseToRefresh() {
		// No check is made here; calling this twice restarts the turn from 0.
		arrowImageView.startAnimation(rotateAnimation);
	}

	/**
	 * 箭头向下旋转
	 */
	public void pullToRefresh() {
		// Unlike FlipLoadingLayout.pullToRefreshImpl, this starts the reverse turn even if the
		// arrow was never flipped.
		arrowImageView.startAnimation(resetRotateAnimation);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// After sliding out, the indicator is hidden and the arrow reset. The final clearAnimation
		// makes isVisible() fall back to visibility.
		if (animation == outAnim) {
			arrowImageView.clearAnimation();
			setVisibility(View.GONE);
		} else if (animation == inAnim) {
			// A finished slide-in leaves the layout VISIBLE; a finished slide-out leaves it GONE.
			setVisibility(View.VISIBLE);
		}
		// Without this clear, getAnimation() would keep returning the finished slide and
		// isVisible() would read it instead of the visibility flag.
		clearAnimation();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Made visible at the start of either animation so the slide-out can be seen.
		setVisibility(View.VISIBLE);
	}

}
