/*
 * Tests the pull-to-refresh header and edge indicator. FlipLoadingLayout swaps its arrow animation
 * and progress view as it moves through pull, release, refreshing and reset, and rests its image
 * at an angle set by mode and orientation; IndicatorLayout slides in and out over about a second
 * and turns its arrow. angle lays a view out at 200 by 200 and reads the rotation from its image
 * matrix.
 */
package com.handmark.pulltorefresh.library.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.dordezo.DrawableResources;
import com.dordezo.IdResources;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HeaderAndIndicatorTest {
	/**
	 * JUnit makes a new instance of the class for each test, so each test gets its own freshly
	 * set-up activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** The angle, in degrees from 0 to 359, that the laid-out view's image is turned by. */
	private static long angle(View parent, ImageView image) {
		// Measuring and laying out first means the image matrix is read with the view at a known
		// size.
		parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		parent.layout(0, 0, 200, 200);
		float[] v = new float[9];
		image.getImageMatrix().getValues(v);
		// atan2 of the skew-y and scale-x entries gives the rotation angle, since for a pure
		// rotation these are the sine and cosine; adding 360 and taking the remainder maps
		// negative angles, so -90 becomes 270 and 0 stays 0.
		return (Math.round(Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]))) + 360) % 360;
	}

	@Test
	public void flipHeaderGoesThroughItsStates() {
		FlipLoadingLayout header = new FlipLoadingLayout(activity, PullToRefreshBase.Mode.PULL_FROM_START, PullToRefreshBase.Orientation.VERTICAL, null);
		ImageView image = (ImageView) header.findViewById(IdResources.pull_to_refresh_image);
		View progress = header.findViewById(IdResources.pull_to_refresh_progress);
		assertNotNull(image.getDrawable());
		header.pullToRefresh();
		// Pulling from the rest state starts no animation; only release starts the flip.
		assertNull(image.getAnimation());
		header.releaseToRefresh();
		Animation flip = image.getAnimation();
		assertNotNull(flip);
		header.pullToRefresh();
		// Pulling again after a release replaces the flip with a different animation.
		assertNotSame(flip, image.getAnimation());
		header.refreshing();
		assertEquals(View.INVISIBLE, image.getVisibility());
		assertEquals(View.VISIBLE, progress.getVisibility());
		header.reset();
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(View.GONE, progress.getVisibility());
	}

	@Test
	public void flipImageRestsAtTheAngleOfModeAndOrientation() {
		// Each row holds mode, orientation and expected angle: from the start, vertical is 0 and
		// horizontal 270; from the end, 180 and 90; BOTH rests like start.
		Object[][] cases = { { PullToRefreshBase.Mode.PULL_FROM_START, PullToRefreshBase.Orientation.VERTICAL, 0L },
				{ PullToRefreshBase.Mode.PULL_FROM_START, PullToRefreshBase.Orientation.HORIZONTAL, 270L },
				{ PullToRefreshBase.Mode.PULL_FROM_END, PullToRefreshBase.Orientation.VERTICAL, 180L },
				{ PullToRefreshBase.Mode.PULL_FROM_END, PullToRefreshBase.Orientation.HORIZONTAL, 90L },
				{ PullToRefreshBase.Mode.BOTH, PullToRefreshBase.Orientation.VERTICAL, 0L } };
		for (Object[] c : cases) {
			FlipLoadingLayout header = new FlipLoadingLayout(activity, (PullToRefreshBase.Mode) c[0], (PullToRefreshBase.Orientation) c[1], null);
			ImageView image = (ImageView) header.findViewById(IdResources.pull_to_refresh_image);
			assertEquals(c[0] + " " + c[1], c[2], angle(header, image));
		}
	}

	@Test
	public void indicatorSlidesInAndOutAndTurnsItsArrow() {
		IndicatorLayout indicator = new IndicatorLayout(activity, PullToRefreshBase.Mode.PULL_FROM_START);
		activity.setContentView(indicator);
		ImageView arrow = (ImageView) indicator.getChildAt(0);
		indicator.show();
		// isVisible turns true as soon as show is called, and the view is checked again after a
		// second of looper time.
		assertTrue(indicator.isVisible());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, indicator.getVisibility());
		indicator.releaseToRefresh();
		Animation up = arrow.getAnimation();
		indicator.pullToRefresh();
		assertNotSame(up, arrow.getAnimation());
		indicator.hide();
		assertFalse(indicator.isVisible());
		// After hide, isVisible is false at once, and the view becomes GONE only once a second has
		// passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, indicator.getVisibility());
		assertFalse(indicator.isVisible());
	}

	@Test
	public void indicatorFromTheEndUsesTheBottomAndATurnedArrow() {
		IndicatorLayout indicator = new IndicatorLayout(activity, PullToRefreshBase.Mode.PULL_FROM_END);
		// Pulling from the end uses the bottom background, and the arrow rests turned by 180
		// degrees.
		assertEquals(DrawableResources.pull_refresh_indicator_bg_bottom,
				shadowOf(indicator.getBackground()).getCreatedFromResId());
		assertEquals(180L, angle(indicator, (ImageView) indicator.getChildAt(0)));
	}
}
