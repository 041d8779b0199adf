package com.handmark.pulltorefresh.library.a;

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
public class b extends d {

	/**
	 * 往上翻转的动画对象
	 */
	private final Animation f;

	/**
	 * 往下翻转的动画对象
	 */
	private final Animation g;

	/**
	 * 构造函数
	 */
	public b(Context context, final PullToRefreshBase.Mode mode,
			final PullToRefreshBase.Orientation orientation, final TypedArray attrs) {
		super(context, mode, orientation, attrs);

		// The flip turns -180 for PULL_FROM_START and 180 for every other mode, so the two ends
		// turn in opposite directions.
		int degreeToFlip = mode == PullToRefreshBase.Mode.PULL_FROM_START ? -180 : 180;
		// f turns from 0 to the flip angle and g turns back. Fill-after keeps the image at the end
		// angle until the next animation.
		f = new RotateAnimation(0, degreeToFlip,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		f.setInterpolator(a);
		f.setDuration(150);
		f.setFillAfter(true);

		g = new RotateAnimation(degreeToFlip, 0,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		g.setInterpolator(a);
		g.setDuration(150);
		g.setFillAfter(true);
	}

	/**
	 * 获取图片需要旋转的角度
	 */
	private float getDrawableRotationAngle() {
		float angle = 0f;
		// Resting angle: 0 for vertical start, 270 for horizontal start, 180 for vertical end, 90
		// for horizontal end. Other modes stay at 0.
		switch (d) {
		case PULL_FROM_START:
			if (e_2 == PullToRefreshBase.Orientation.HORIZONTAL) {
				angle = 270f;
			}
			break;

		case PULL_FROM_END:
			if (e_2 == PullToRefreshBase.Orientation.HORIZONTAL) {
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
	protected void a() {
		// Reverse only when f is the current animation, so an image that was never flipped is not
		// spun.
		if (f == b.getAnimation()) {
			b.startAnimation(g);
		}

	}

	/**
	 * 拉动过程中无需处理
	 */
	@Override
	protected void a(float scaleOfLayout) {

	}

	/**
	 * 按图片尺寸设置正方形区域，并用矩阵居中、旋转图片
	 */
	@Override
	protected void a(Drawable imageDrawable) {

		if (imageDrawable != null) {
			int dHeight = imageDrawable.getIntrinsicHeight();
			int dWidth = imageDrawable.getIntrinsicWidth();

			ViewGroup.LayoutParams params = b.getLayoutParams();
			// A square with side equal to the larger dimension lets a 90 or 270 degree turn stay
			// inside. A 20x40 drawable gets a 40x40 area, moves by (10, 0), then rotates about
			// (20, 20).
			params.width = params.height = Math.max(dHeight, dWidth);
			b.requestLayout();

			b.setScaleType(ImageView.ScaleType.MATRIX);

			// Create Matrix
			Matrix matrix = new Matrix();
			matrix.postTranslate((params.width - dWidth) / 2f,
					(params.height - dHeight) / 2f);
			matrix.postRotate(getDrawableRotationAngle(), params.width / 2f,
					params.height / 2f);

			b.setImageMatrix(matrix);
		}
	}

	/**
	 * 显示加载中状态：隐藏图片，显示进度
	 */
	@Override
	protected void b() {
		// Clearing the animation drops the held flip angle before the image is hidden.
		b.clearAnimation();
		b.setVisibility(View.INVISIBLE);
		c.setVisibility(View.VISIBLE);
	}

	/**
	 * 开始翻转图片
	 */
	@Override
	protected void c() {
		b.startAnimation(f);
	}

	/**
	 * 结束加载状态：隐藏进度，显示图片
	 */
	@Override
	protected void d() {
		b.clearAnimation();
		c.setVisibility(View.GONE);
		b.setVisibility(View.VISIBLE);
	}

	@Override
	protected int getDefaultDrawableResId() {
		return DrawableResources.default_ptr_flip;
	}

}
