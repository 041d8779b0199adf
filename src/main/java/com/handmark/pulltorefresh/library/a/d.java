package com.handmark.pulltorefresh.library.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dordezo.IdResources;
import com.dordezo.LayoutResources;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 刷新头部视图的基类：加载布局和图片，并把各状态交给子类处理
 */
public abstract class d extends FrameLayout {

	/**
	 * 动画插值器
	 */
	protected final Interpolator a = new LinearInterpolator();

	/**
	 * 头部图片
	 */
	protected final ImageView b;

	/**
	 * 加载进度
	 */
	protected final ProgressBar c;

	protected final PullToRefreshBase.Mode d;

	protected final PullToRefreshBase.Orientation e_2;

	public d(Context context, final PullToRefreshBase.Mode mode,
			final PullToRefreshBase.Orientation orientation, final TypedArray attrs) {
		super(context);
		d = mode;
		e_2 = orientation;
		LayoutInflater.from(context).inflate(
				orientation == PullToRefreshBase.Orientation.HORIZONTAL
						? LayoutResources.pull_to_refresh_header_horizontal
						: LayoutResources.pull_to_refresh_header_vertical, this);
		b = (ImageView) findViewById(IdResources.pull_to_refresh_image);
		c = (ProgressBar) findViewById(IdResources.pull_to_refresh_progress);
		Drawable drawable = context.getResources().getDrawable(getDefaultDrawableResId());
		b.setImageDrawable(drawable);
		a(drawable);
	}

	/**
	 * 拉动中
	 */
	public final void onPull(float scaleOfLayout) {
		a(scaleOfLayout);
	}

	/**
	 * 下拉刷新
	 */
	public final void pullToRefresh() {
		a();
	}

	/**
	 * 松开刷新
	 */
	public final void releaseToRefresh() {
		c();
	}

	/**
	 * 刷新中
	 */
	public final void refreshing() {
		b();
	}

	/**
	 * 重置
	 */
	public final void reset() {
		d();
	}

	protected abstract void a();

	protected abstract void a(float scaleOfLayout);

	protected abstract void a(Drawable imageDrawable);

	protected abstract void b();

	protected abstract void c();

	protected abstract void d();

	protected abstract int getDefaultDrawableResId();
}
