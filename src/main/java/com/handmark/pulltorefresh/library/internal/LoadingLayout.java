/*
 * Base for pull-to-refresh headers. The constructor inflates the vertical or horizontal header
 * layout into itself, finds the image and progress views, loads the subclass's default drawable
 * and hands it to onLoadingDrawableSet. Each public final state method forwards to one protected
 * hook, so subclasses change behaviour only through those hooks.
 */
package com.handmark.pulltorefresh.library.internal;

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
public abstract class LoadingLayout extends FrameLayout {

	/**
	 * 动画插值器
	 */
	protected final Interpolator interpolator = new LinearInterpolator();

	/**
	 * 头部图片
	 */
	protected final ImageView headerImage;

	/**
	 * 加载进度
	 */
	protected final ProgressBar headerProgress;

	protected final PullToRefreshBase.Mode mode;

	protected final PullToRefreshBase.Orientation orientation;

	/**
	 * Field initializers such as interpolator run before this body, so subclasses can use them as
	 * soon as super returns.
	 */
	public LoadingLayout(Context context, final PullToRefreshBase.Mode mode,
			final PullToRefreshBase.Orientation orientation, final TypedArray attrs) {
		super(context);
		// mode and orientation are set before any hook runs, because hooks such as
		// FlipLoadingLayout's rotation angle read them.
		this.mode = mode;
		this.orientation = orientation;
		// Passing this as the root attaches the inflated header directly to the layout.
		LayoutInflater.from(context).inflate(
				orientation == PullToRefreshBase.Orientation.HORIZONTAL
						? LayoutResources.pull_to_refresh_header_horizontal
						: LayoutResources.pull_to_refresh_header_vertical, this);
		headerImage = (ImageView) findViewById(IdResources.pull_to_refresh_image);
		headerProgress = (ProgressBar) findViewById(IdResources.pull_to_refresh_progress);
		// Both hooks run inside this constructor, before the subclass's own fields are assigned,
		// so overrides may use only what this class has set.
		Drawable drawable = context.getResources().getDrawable(getDefaultDrawableResId());
		headerImage.setImageDrawable(drawable);
		onLoadingDrawableSet(drawable);
	}

	/**
	 * 拉动中
	 */
	public final void onPull(float scaleOfLayout) {
		onPullImpl(scaleOfLayout);
	}

	/**
	 * 下拉刷新
	 */
	public final void pullToRefresh() {
		pullToRefreshImpl();
	}

	/**
	 * 松开刷新
	 */
	public final void releaseToRefresh() {
		releaseToRefreshImpl();
	}

	/**
	 * 刷新中
	 */
	public final void refreshing() {
		refreshingImpl();
	}

	/**
	 * 重置
	 */
	public final void reset() {
		resetImpl();
	}

	protected abstract void pullToRefreshImpl();

	protected abstract void onPullImpl(float scaleOfLayout);

	protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

	protected abstract void refreshingImpl();

	protected abstract void releaseToRefreshImpl();

	protected abstract void resetImpl();

	protected abstract int getDefaultDrawableResId();
}
