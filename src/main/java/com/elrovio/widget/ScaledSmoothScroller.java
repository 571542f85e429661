package com.elrovio.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller whose time per pixel is the default one times a factor shared by all of them
 * (above 1 scrolls slower, below 1 faster).
 */
abstract class ScaledSmoothScroller extends LinearSmoothScroller {

    private static float scrollFactor = 1f;

    ScaledSmoothScroller(Context context) {
        super(context);
    }

    static void setScrollFactor(float factor) {
        scrollFactor = factor;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics) * scrollFactor;
    }
}
