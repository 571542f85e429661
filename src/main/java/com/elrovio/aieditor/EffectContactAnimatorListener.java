/*
 * Animator update listener that hands the ValueAnimator of each animation frame to the stored
 * EffectContactView.Updater.
 */
package com.elrovio.aieditor;

import android.animation.ValueAnimator;

public final class EffectContactAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final EffectContactView.Updater updater;

    public EffectContactAnimatorListener(EffectContactView.Updater updater) {
        this.updater = updater;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        updater.update(valueAnimator);
    }
}
