/*
 * Forwards every frame update of the ValueAnimator it is registered on to
 * NewCaptureView.onCaptureAnimationUpdate, passing the animator itself.
 */
package com.elrovio.autocamera;

import android.animation.ValueAnimator;

public final class NewCaptureUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NewCaptureView view;

    public NewCaptureUpdateListener(NewCaptureView newCaptureView) {
        this.view = newCaptureView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        this.view.onCaptureAnimationUpdate(it);
    }
}
