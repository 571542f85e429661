/*
 * Forwards each animation frame to FaceEffectItemViewHolder.onAnimationFrame, so the holder can
 * fade its text colors from a ValueAnimator.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public final class FaceEffectItemAnimatorListener implements AnimatorUpdateListener {
    public final FaceEffectItemViewHolder holder;

    public FaceEffectItemAnimatorListener(FaceEffectItemViewHolder faceEffectItemViewHolder) {
        this.holder = faceEffectItemViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.holder.onAnimationFrame(valueAnimator);
    }
}
