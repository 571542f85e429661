/*
 * Forwards each ValueAnimator frame to ViewAnimationHelper.onScaleUpdate, which applies the scaleX
 * and scaleY values to the bounce view.
 */
package com.elrovio.camera.mvp.helper;

import android.animation.ValueAnimator;

public final class ScaleUpdateListener implements
        ValueAnimator.AnimatorUpdateListener {
    private final ViewAnimationHelper target;

    public ScaleUpdateListener(ViewAnimationHelper target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        target.onScaleUpdate(animation);

    }
}
