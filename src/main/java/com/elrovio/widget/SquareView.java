/*
 * Measures a RelativeLayout so that one side follows from the other through a width-to-height
 * ratio read from XML attributes, with a flag choosing whether width or height drives the other.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 *
 * 设置给定组件的长宽比。
 *
 *
 */

public class SquareView extends RelativeLayout {
    private float aspectRatio = 1.0f;
    private boolean widthPriority = true;
    public SquareView(Context context) {
        this(context, null);
    }

    public SquareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareView);
        // Attributes are read by index 0 and 1, so this depends on the order of entries in the
        // SquareView styleable.
        aspectRatio = typedArray.getFloat(0,aspectRatio);
        widthPriority = typedArray.getBoolean(1, widthPriority);
        // A zero or negative ratio falls back to 1, which keeps the division in onMeasure finite.
        aspectRatio = aspectRatio > 0 ? aspectRatio : 1.0f;
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AnrTracer.begin(17909);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec),
                heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec),
                heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With a bounded width, height is forced to exactly round(width / ratio); width 300 and
        // ratio 1.5 give height 200. An AT_MOST width still sizes the height from its full upper
        // bound.
        if (widthPriority && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            int setWidth = MeasureSpec.makeMeasureSpec(Math.round(widthSize / aspectRatio), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, setWidth);
        } else if (!widthPriority && (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST)) {
            int setWidth = MeasureSpec.makeMeasureSpec(Math.round(heightSize * aspectRatio), MeasureSpec.EXACTLY);
            super.onMeasure(setWidth, heightMeasureSpec);
        } else {
            // When the driving side is UNSPECIFIED, both specs pass through unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        AnrTracer.end(17909);
    }

    /**
     * 设置需要的长宽比。
     *
     */
    public void setAspectRatio(float aspectRatio) {
        AnrTracer.begin(17908);
        // An unchanged ratio returns early, avoiding a needless relayout; a new one requests
        // layout so onMeasure applies it.
        if (this.aspectRatio == aspectRatio) {
            AnrTracer.end(17908);
            return;
        }
        this.aspectRatio = aspectRatio;
        requestLayout();
        AnrTracer.end(17908);
    }
}
