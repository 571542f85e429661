/*
 * Forwards each animation frame to MakeupItemViewHolder.onAnimationFrame, so the holder can fade
 * its title color from a ValueAnimator.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public final class MakeupItemAnimatorListener implements AnimatorUpdateListener {
    public final MakeupItemViewHolder holder;

    public MakeupItemAnimatorListener(MakeupItemViewHolder makeupItemViewHolder) {
        this.holder = makeupItemViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.holder.onAnimationFrame(valueAnimator);
    }
}
