/*
 * Binds one view to an animator: on each animation frame it passes that view and the animator to
 * TipAnimator.applyAnimationFrame.
 */
package com.elrovio.easyeditor.facelift;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationFrameListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public AnimationFrameListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        TipAnimator.applyAnimationFrame(view, animation);
    }
}
