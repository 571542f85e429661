/*
 * ImageView that shows a LoadingDrawable as its background and ties its animation to visibility.
 * The drawable starts on attach and on size changes while the view is visible. setVisibility stops
 * it for any non-VISIBLE value and starts it for VISIBLE.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import com.elrovio.beautyplus.R;

public class LoadingView extends ImageView {
    LoadingDrawable loadingDrawable;
    private int loadingColor = 0xFFFF5986;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawable(context, attrs);
    }

    private void initDrawable(Context context, AttributeSet attrs) {
        loadingDrawable = new LoadingDrawable(context, this);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                                                          R.styleable.LoadingView, 0, 0);
            // Index 1 is the color and index 0 selects circle mode, so line mode is on unless
            // circle is requested; views built in code keep the drawable's own defaults.
            loadingColor = a.getColor(1, loadingColor);
            loadingDrawable.setLoadingColor(loadingColor);
            boolean circleLoading = a.getBoolean(0, false);
            loadingDrawable.setLineMode(!circleLoading);
            a.recycle();
        }
        setBackgroundDrawable(loadingDrawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            loadingDrawable.start();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getVisibility() == View.VISIBLE) {
            loadingDrawable.start();
        }
    }

    public void setLoadingViewColor(int color) {
        loadingColor = color;
        loadingDrawable.setLoadingColor(loadingColor);
    }

    @Override
    public void setVisibility(int visibility) {
        // Returning early for an unchanged value avoids calling start or stop again.
        if (visibility == getVisibility()) {
            return;
        }
        if (visibility != VISIBLE) {
            loadingDrawable.stop();
        } else {
            loadingDrawable.start();
        }
        super.setVisibility(visibility);
    }
}
