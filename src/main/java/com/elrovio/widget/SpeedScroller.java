/*
 * RecyclerView smooth scroller whose speed is set in milliseconds per inch of travel, 500 by
 * default.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public abstract class SpeedScroller extends LinearSmoothScroller {
    private static final float DEFAULT_MILLIS_PER_INCH = 500.0F;
    private float millisPerInch = DEFAULT_MILLIS_PER_INCH;

    public SpeedScroller(Context context) {
        super(context);
    }


    public void setMillisPerInch(float presetSpeed) {
        millisPerInch = presetSpeed;
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Divides by screen density: at 500 ms per inch and 420 dpi each pixel takes about 1.19
        // ms, so a smaller setting scrolls faster.
        return millisPerInch / displayMetrics.densityDpi;
    }
}
