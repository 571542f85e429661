/*
 * Dims an AutoFitTextView to half opacity while it is pressed and restores full opacity on
 * release.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 点击Pressed有透明度变化的TextView
 */
public class PressAutoFitTextView extends AutoFitTextView {

    public PressAutoFitTextView(Context context) {
        super(context);
    }

    public PressAutoFitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressAutoFitTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        // A view hidden with zero alpha stays hidden here, because a press would otherwise show it
        // at 0.5.
        if (getAlpha() <= 0) {
            return;
        }

        // A release always sets alpha to 1, so any alpha between 0 and 1 set before a press is
        // lost afterwards.
        if (pressed) {
            setAlpha(0.5f);
        } else {
            setAlpha(1f);
        }
    }
}
