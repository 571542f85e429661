/*
 * Clips its drawing to a rectangle with 10dp rounded corners, rebuilding the clip path from the
 * current width and height on each onDraw before RelativeLayout draws. Measuring and layout are
 * passed to RelativeLayout unchanged, wrapped in AnrTracer enter and exit calls with matching ids.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

public class RatioConnerRelativeLayout extends RelativeLayout {

	public RatioConnerRelativeLayout(Context context) {
		this(context, null);
	}

	public RatioConnerRelativeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RatioConnerRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// A ViewGroup skips onDraw by default, so without this the rounded clip would never be
		// set.
		setWillNotDraw(false);
	}
	/**
	 * Reused on every draw so onDraw creates no new path or rect; path.reset clears the previous
	 * outline first.
	 */
	Path path = new Path();
	RectF bounds = new RectF();
	@Override
	protected void onDraw(Canvas canvas) {
		AnrTracer.enter(7308);
		path.reset();
		bounds.set(0, 0, getWidth(), getHeight());
		path.addRoundRect(bounds,DeviceUtils.dpToPxFloat(10), DeviceUtils.dpToPxFloat(10), Path.Direction.CW);
		canvas.clipPath(path);
		super.onDraw(canvas);
		AnrTracer.exit(7308);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		AnrTracer.enter(7306);
		super.onLayout(changed, l, t, r, b);
		AnrTracer.exit(7306);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		AnrTracer.enter(7307);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		AnrTracer.exit(7307);
	}
}
