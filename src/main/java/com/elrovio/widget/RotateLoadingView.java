/*
 * Runs an endless full turn of the whole view about its centre at constant speed while it is
 * visible, and clears it when hidden or detached. startRotate returns early when an animation is
 * already set, so repeated calls never restart the turn.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Loading indicator that spins its background while it is visible.
 */
public class RotateLoadingView extends View {

    private static final long ROUND_DURATION = 1000L;

    public RotateLoadingView(Context context) {
        this(context, null);
    }

    public RotateLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any other value, INVISIBLE as well as GONE, stops the spin.
        if (visibility == VISIBLE) {
            startRotate();
        } else {
            clearAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cleared the animation, so a visible view that is attached again starts
        // spinning again.
        if (getVisibility() == VISIBLE) {
            startRotate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }

    private void startRotate() {
        if (getAnimation() != null) {
            return;
        }
        // Both pivots at 0.5 relative to self put the rotation centre in the middle of the view.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn per second, repeated forever; the linear interpolator keeps the speed even.
        rotate.setDuration(ROUND_DURATION);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }
}
