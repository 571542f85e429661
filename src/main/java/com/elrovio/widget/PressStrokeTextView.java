/*
 * Dims a StrokeTextView to half opacity while it is pressed and restores full opacity on release.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.comic.widget.StrokeTextView;

/**
 * 点击Pressed有透明度变化的TextView
 */
public class PressStrokeTextView extends StrokeTextView{

    public PressStrokeTextView(Context context) {
        super(context);
    }

    public PressStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        // There is no zero-alpha check, so a release sets alpha to 1 even on a view hidden with
        // alpha 0.
        setAlpha(pressed ? 0.5f : 1f);
    }
}
