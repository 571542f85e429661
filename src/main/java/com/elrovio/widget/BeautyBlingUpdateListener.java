/*
 * Animator update listener that passes the ValueAnimator of every update to handleAnimationUpdate
 * on the BeautyBlingView given at construction.
 */
package com.elrovio.widget;

import android.animation.ValueAnimator;

public final class BeautyBlingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BeautyBlingView view;

    public BeautyBlingUpdateListener(BeautyBlingView beautyBlingView) {

        this.view = beautyBlingView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        this.view.handleAnimationUpdate(valueAnimator);

    }
}
