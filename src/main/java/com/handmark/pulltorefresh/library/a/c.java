package com.handmark.pulltorefresh.library.a;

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
public class c extends FrameLayout implements Animation.AnimationListener {

	/**
	 * 箭头图像View
	 */
	private ImageView c;

	/**
	 * 布局界面出现时的动画对象
	 */
	private Animation a;

	/**
	 * 布局界面消失时的动画对象
	 */
	private Animation b;

	/**
	 * 箭头图像向下旋转的动画对象
	 */
	private final Animation e_2;

	/**
	 * 箭头图像向上旋转的动画对象
	 */
	private final Animation d_2;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param mode
	 *            拉动模式
	 */
	public c(Context context, final PullToRefreshBase.Mode mode) {
		super(context);
		this.c = new ImageView(context);
		Drawable defaultArrowDrawable = getResources().getDrawable(
				DrawableResources.indicator_arrow);
		this.c.setImageDrawable(defaultArrowDrawable);

		int padding = getResources().getDimensionPixelSize(
				DimenResources.indicator_internal_padding);
		this.c.setPadding(padding, padding, padding, padding);
		this.addView(c);

		int inAnimId, outAnimId;
		// Only PULL_FROM_END uses the bottom animations and background and pre-rotates the arrow
		// 180 degrees about the drawable's centre. Every other mode uses the top.
		switch (mode) {
		case PULL_FROM_END:
			inAnimId = AnimResources.slide_in_from_bottom;
			outAnimId = AnimResources.slide_out_to_bottom;
			setBackgroundResource(DrawableResources.pull_refresh_indicator_bg_bottom);
			// Is Bottom
			this.c.setScaleType(ImageView.ScaleType.MATRIX);
			Matrix matrix = new Matrix();
			matrix.setRotate(180, defaultArrowDrawable.getIntrinsicWidth() / 2f,
					defaultArrowDrawable.getIntrinsicHeight() / 2f);
			this.c.setImageMatrix(matrix);
			break;
		case PULL_FROM_START:
		case BOTH:
		default:
			inAnimId = AnimResources.slide_in_from_top;
			outAnimId = AnimResources.slide_out_to_top;
			setBackgroundResource(DrawableResources.pull_refresh_indicator_bg_top);
			break;
		}

		this.a = AnimationUtils.loadAnimation(context, inAnimId);
		this.a.setAnimationListener(this);
		this.b = AnimationUtils.loadAnimation(context, outAnimId);
		this.b.setAnimationListener(this);

		// Use a Linear Interpolator
		final LinearInterpolator interpolator = new LinearInterpolator();

		// d_2 and e_2 are inverse 150 ms turns. Fill-after keeps the arrow where the last one
		// ended.
		this.d_2 = new RotateAnimation(0,
				-180, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		this.d_2.setInterpolator(interpolator);
		this.d_2.setDuration(150);
		this.d_2.setFillAfter(true);

		this.e_2 = new RotateAnimation(-180, 0,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		this.e_2.setInterpolator(interpolator);
		this.e_2.setDuration(150);
		this.e_2.setFillAfter(true);
	}

	/**
	 * 是否处于显示状态（包括正在播放出现动画）
	 */
	public final boolean a() {
		// While an animation is running, the indicator counts as shown only if that animation is
		// the slide-in. Otherwise the visibility flag decides.
		Animation currentAnimation = getAnimation();
		if (null != currentAnimation) {
			return a == currentAnimation;
		}

		return getVisibility() == View.VISIBLE;
	}

	/**
	 * 播放消失动画
	 */
	public void b() {
		startAnimation(b);
	}

	/**
	 * 播放出现动画
	 */
	public void c() {
		// Clearing the arrow's animation resets it to unrotated before the indicator slides in.
		c.clearAnimation();
		startAnimation(a);
	}

	/**
	 * 箭头向上旋转
	 */
	public void d() {
		c.startAnimation(d_2);
	}

	/**
	 * 箭头向下旋转
	 */
	public void e() {
		c.startAnimation(e_2);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// After sliding out, the indicator is hidden and the arrow reset. The final clearAnimation
		// makes a() fall back to visibility.
		if (animation == b) {
			c.clearAnimation();
			setVisibility(View.GONE);
		} else if (animation == a) {
			setVisibility(View.VISIBLE);
		}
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
