/*
 * Passes each animator frame to EffectContactView.updateAnimation, so the view can follow a
 * ValueAnimator without being its update listener itself.
 */
package com.elrovio.aieditor;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public final class ContactAnimationUpdateListener implements AnimatorUpdateListener {
    public final EffectContactView view;

    public ContactAnimationUpdateListener(EffectContactView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.updateAnimation(valueAnimator);
    }
}
