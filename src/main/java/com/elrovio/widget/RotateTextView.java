/*
 * Draws a TextView rotated about its center by a stored angle, and forces its measured height to
 * equal its measured width. The two-argument constructor centers the text and reads the angle from
 * the first RotateTextView styled attribute, default 0; setDegrees replaces it.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 旋转的TextView
 *
 */
public class RotateTextView extends TextView {
	/**
	 * 默认旋转角度
	 */
	private static final int DEFAULT_VALUE = 0;
	private float degrees;

	public RotateTextView(Context context) {
		super(context,null);
	}

	public RotateTextView(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.textViewStyle);
		setGravity(Gravity.CENTER);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView);
		degrees = a.getFloat(0, DEFAULT_VALUE);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		AnrTracer.enter(20622);
		canvas.save();
		// The shift and rotation apply only inside the save/restore pair, so drawing after this
		// view's text is not rotated.
		canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
		canvas.rotate(degrees, (getWidth()) / 2.0F, getHeight() / 2.0F);
		super.onDraw(canvas);
		canvas.restore();
		AnrTracer.exit(20622);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		AnrTracer.enter(20621);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Width is used for both sides, so a view measured 120 px wide and 40 px high ends up
		// 120x120.
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
		AnrTracer.exit(20621);
	}

	/**
	 * 设置旋转角度
	 *
	 * @param degrees
	 */
	public void setDegrees(int degrees) {
		AnrTracer.enter(20623);
		// Only stores the angle; it is used on the next onDraw.
		this.degrees = degrees;
		AnrTracer.exit(20623);
	}
}
