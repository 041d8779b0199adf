/*
 * Pull-to-refresh header whose image flips 180 degrees once the pull passes the release point and
 * flips back if the user eases off. LoadingLayout's public state methods call the hooks here:
 * releaseToRefresh starts rotateAnimation, pullToRefresh reverses it only while it is attached,
 * refreshing swaps the image for the progress bar, and reset brings the image back. The image's
 * resting angle is set once through an image matrix built from mode and orientation. The flip is a
 * view animation on top of that matrix.
 */
package com.handmark.pulltorefresh.library.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dordezo.DrawableResources;

/**
 * 翻转式刷新头部视图
 */
@SuppressLint("ViewConstructor")
public class FlipLoadingLayout extends LoadingLayout {

	/**
	 * 往上翻转的动画对象
	 */
	private final Animation rotateAnimation;

	/**
	 * 往下翻转的动画对象
	 */
	private final Animation resetRotateAnimation;

	/**
	 * 构造函数
	 */
	public FlipLoadingLayout(Context context, final PullToRefreshBase.Mode mode,
			final PullToRefreshBase.Orientation orientation, final TypedArray attrs) {
		// The super constructor calls onLoadingDrawableSet and getDefaultDrawableResId before the
		// two animation fields below are assigned, so those overrides must not touch them.
		super(context, mode, orientation, attrs);

		// The flip turns -180 for PULL_FROM_START and 180 for every other mode, so the two ends
		// turn in opposite directions.
		int degreeToFlip = mode == PullToRefreshBase.Mode.PULL_FROM_START ? -180 : 180;
		// rotateAnimation turns from 0 to the flip angle and resetRotateAnimation turns back.
		// Fill-after keeps the image at the end angle until the next animation.
		rotateAnimation = new RotateAnimation(0, degreeToFlip,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		// interpolator is a field initializer of LoadingLayout and is already set once super
		// returns.
		rotateAnimation.setInterpolator(interpolator);
		// Both turns last 150 ms, so a flip followed by a flip back takes 300 ms.
		rotateAnimation.setDuration(150);
		rotateAnimation.setFillAfter(true);

		resetRotateAnimation = new RotateAnimation(degreeToFlip, 0,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		resetRotateAnimation.setInterpolator(interpolator);
		resetRotateAnimation.setDuration(150);
		resetRotateAnimation.setFillAfter(true);
	}

	/**
	 * 获取图片需要旋转的角度
	 */
	private float getDrawableRotationAngle() {
		float angle = 0f;
		// Resting angle: 0 for vertical start, 270 for horizontal start, 180 for vertical end, 90
		// for horizontal end. Other modes stay at 0.
		switch (mode) {
		case PULL_FROM_START:
			if (orientation == PullToRefreshBase.Orientation.HORIZONTAL) {
				angle = 270f;
			}
			break;

		case PULL_FROM_END:
			if (orientation == PullToRefreshBase.Orientation.HORIZONTAL) {
				angle = 90f;
			} else {
				angle = 180f;
			}
			break;
		}

		return angle;
	}

	/**
	 * 图片处于翻转状态时将其转回
	 */
	@Override
	protected void pullToRefreshImpl() {
		// Reverse only when rotateAnimation is the current animation, so an image that was never
		// flipped is not spun.
		if (rotateAnimation == headerImage.getAnimation()) {
			headerImage.startAnimation(resetRotateAnimation);
		}

	}

	/**
	 * 拉动过程中无需处理
	 */
	@Override
	protected void onPullImpl(float scaleOfLayout) {

	}

	/**
	 * 按图片尺寸设置正方形区域，并用矩阵居中、旋转图片
	 */
	@Override
	protected void onLoadingDrawableSet(Drawable imageDrawable) {

		// A null drawable leaves the layout and matrix unchanged.
		if (imageDrawable != null) {
			int dHeight = imageDrawable.getIntrinsicHeight();
			int dWidth = imageDrawable.getIntrinsicWidth();

			ViewGroup.LayoutParams params = headerImage.getLayoutParams();
			// A square with side equal to the larger dimension lets a 90 or 270 degree turn stay
			// inside. A 20x40 drawable gets a 40x40 area, moves by (10, 0), then rotates about
			// (20, 20).
			params.width = params.height = Math.max(dHeight, dWidth);
			// The layout params were changed in place, so a new layout pass is requested to apply
			// the square size.
			headerImage.requestLayout();

			// setImageMatrix has an effect only with the MATRIX scale type.
			headerImage.setScaleType(ImageView.ScaleType.MATRIX);

			// Create Matrix
			Matrix matrix = new Matrix();
			// The translate is applied before the rotate, so the drawable is centred in the square
			// first and then turned about the square's centre.
			matrix.postTranslate((params.width - dWidth) / 2f,
					(params.height - dHeight) / 2f);
			matrix.postRotate(getDrawableRotationAngle(), params.width / 2f,
					params.height / 2f);

			headerImage.setImageMatrix(matrix);
		}
	}

	/**
	 * 显示加载中状态：隐藏图片，显示进度
	 */
	@Override
	protected void refreshingImpl() {
		// Clearing the animation drops the held flip angle before the image is hidden.
		headerImage.clearAnimation();
		// INVISIBLE keeps the image's space, so the header does not change size while refreshing.
		headerImage.setVisibility(View.INVISIBLE);
		headerProgress.setVisibility(View.VISIBLE);
	}

	/**
	 * 开始翻转图片
	 */
	@Override
	protected void releaseToRefreshImpl() {
		// Fill-after leaves this animation attached after it ends, which is what pullToRefreshImpl
		// checks.
		headerImage.startAnimation(rotateAnimation);
	}

	/**
	 * 结束加载状态：隐藏进度，显示图片
	 */
	@Override
	protected void resetImpl() {
		// Clearing returns the image to its matrix angle, so the next pull starts unflipped.
		headerImage.clearAnimation();
		headerProgress.setVisibility(View.GONE);
		headerImage.setVisibility(View.VISIBLE);
	}

	@Override
	protected int getDefaultDrawableResId() {
		// LoadingLayout's constructor loads this drawable and passes it to onLoadingDrawableSet.
		return DrawableResources.default_ptr_flip;
	}

}
