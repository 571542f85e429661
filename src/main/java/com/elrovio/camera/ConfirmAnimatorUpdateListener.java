/*
 * Forwards every animation frame from a ValueAnimator to the confirm activity's rotation update
 * handler, passing the animator along unchanged.
 */
package com.elrovio.camera;

import android.animation.ValueAnimator;

public final class ConfirmAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ArVideoConfirmActivity activity;

    public ConfirmAnimatorUpdateListener(ArVideoConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator source) {
        activity.onRotationAnimationUpdate(source);
    }
}
