/*
 * Draws text vertically, one column for each space-separated word, on a canvas rotated 90 degrees.
 * It then resizes its own layout parameters to fit the columns. setText turns the input into
 * newline-separated lines, which onDraw splits, draws with paint and measures. The setters change
 * padding, color or size and then invalidate to trigger a redraw.
 */
package com.android.mgl.mongostudy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SingLineRCMView extends View {

	private Paint paint;
	private String text = "";
	private float textSize = 45f;
	private int paddingTopBottom = 10;
	private int paddingLeftRight = 10;
	private Typeface typeFace;

	public SingLineRCMView(Context context) {
		super(context);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(this.textSize);
		// Loads the bundled font. It is applied to paint on each onDraw call.
		typeFace = Typeface.createFromAsset(this.getContext().getAssets(),
				"fonts/Menksoft2007.ttf");
		this.setDrawingCacheEnabled(true);
	}

	public SingLineRCMView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(this.textSize);
		typeFace = Typeface.createFromAsset(this.getContext().getAssets(),
				"fonts/Menksoft2007.ttf");
		this.setDrawingCacheEnabled(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Empty text draws nothing and leaves the layout size unchanged.
		if (!this.text.isEmpty()) {

			// 画布旋转90度竖排绘制每一行，并按内容调整视图尺寸
			canvas.rotate(90);

			Rect rect = new Rect();
			paint.getTextBounds(text, 0, text.length(), rect);

			paint.setTypeface(typeFace);
			TextPaint textPaint = new TextPaint();
			textPaint.setARGB(255, 255, 0, 0);
			textPaint.setTextSize(this.textSize);
			textPaint.setTypeface(typeFace);
			// Each column advances by one text size.
			float height = this.textSize;

			int maxWidth = 0;
			int k = 0;
			String[] strs = this.text.split("\n");
			for (String str : strs) {
				int tempSize = (int) paint.measureText(str);
				if (tempSize > maxWidth) {
					maxWidth = tempSize;
				}
				// After the rotation, x runs down the screen and negative y runs to the right. So
				// line k's baseline sits paddingLeftRight + k*textSize from the left edge, which
				// stacks the columns rightward.
				canvas.drawText(str, paddingTopBottom, -(paddingLeftRight + k
						* height), paint);
				k++;
			}

			ViewGroup.LayoutParams params = this.getLayoutParams();
			// Example: text "ab cd" at size 45 with padding 10 gives two columns, so the width is
			// 20 + 2*45 = 110. The height is the widest measured line plus 20.
			params.height = maxWidth + 2 * paddingTopBottom;
			params.width = (int) (2 * paddingLeftRight + strs.length * height);
			this.setLayoutParams(params);
		}
	}

	public void setPadding_left_right(int padding_left_right) {
		this.paddingLeftRight = padding_left_right;
		invalidate();
	}

	public void setPadding_top_bottom(int padding_top_bottom) {
		this.paddingTopBottom = padding_top_bottom;
		invalidate();
	}

	/**
	 * Null is ignored. Spaces become line breaks, and a doubled space is collapsed first, so "a
	 * b" becomes two lines.
	 */
	public void setText(String text) {
		if (null != text) {
			this.text = text;
			this.text = this.text.trim();
			this.text = this.text.replace("  ", " ");
			this.text = this.text.replace(" ", "\n");
			invalidate();
		}
	}

	public void setTextColor(int color) {
		paint.setColor(color);
		invalidate();
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
		// Both are updated: the field sets the column spacing and the paint sets the glyph size.
		paint.setTextSize(textSize);
		invalidate();
	}

}
