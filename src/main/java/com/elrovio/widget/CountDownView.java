/*
 * Clamps the given milliseconds at zero, stores them, and shows the ceiling of the stored value in
 * whole seconds as centred text.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a remaining time, given in milliseconds, as whole seconds rounded up: 3800 ms shows "4",
 * 0 ms shows "0".
 */
public class CountDownView extends AppCompatTextView {

    private int currentTime;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void setCurrentTime(int milliseconds) {
        // Negative input is stored and shown as 0.
        currentTime = Math.max(0, milliseconds);
        // Adding 999 before integer division rounds up: 1000 ms gives 1999 / 1000 = 1, and 1001 ms
        // gives 2000 / 1000 = 2.
        setText(String.valueOf((currentTime + 999) / 1000));
    }

    public int getCurrentTime() {
        return currentTime;
    }
}
