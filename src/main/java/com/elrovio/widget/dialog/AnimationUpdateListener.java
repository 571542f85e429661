/*
 * Forwards every ValueAnimator frame to FeatureDialog.onCountdownUpdate, passing the animator so
 * the dialog can read its current value.
 */
package com.elrovio.widget.dialog;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FeatureDialog dialog;

    public AnimationUpdateListener(FeatureDialog featureDialog) {
        this.dialog = featureDialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.dialog.onCountdownUpdate(valueAnimator);
    }
}
