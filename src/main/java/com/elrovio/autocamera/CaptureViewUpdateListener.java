/*
 * Forwards every frame of a value animation to the capture view it was built with, so that view's
 * onCaptureAnimationUpdate runs on each animator tick.
 */
package com.elrovio.autocamera;

import android.animation.ValueAnimator;

public final class CaptureViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NewCaptureView captureView;

    public CaptureViewUpdateListener(NewCaptureView newCaptureView) {
        this.captureView = newCaptureView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.captureView.onCaptureAnimationUpdate(valueAnimator);
    }
}
