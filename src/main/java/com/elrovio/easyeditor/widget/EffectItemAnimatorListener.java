/*
 * Forwards each animation frame to EffectItemViewHolder.onAnimationFrame, so the holder can drive
 * its selection fade from a ValueAnimator.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public final class EffectItemAnimatorListener implements AnimatorUpdateListener {
    public final EffectItemViewHolder holder;

    public EffectItemAnimatorListener(EffectItemViewHolder effectItemViewHolder) {
        this.holder = effectItemViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.holder.onAnimationFrame(valueAnimator);
    }
}
