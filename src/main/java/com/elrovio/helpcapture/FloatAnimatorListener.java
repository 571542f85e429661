/*
 * Adapts ValueAnimator frames to HandoverShortcutBubble.moveContainer, passing the fixed offset
 * captured at construction along with the animator, so the bubble can work out its container
 * position on each frame.
 */
package com.elrovio.helpcapture;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public final class FloatAnimatorListener implements AnimatorUpdateListener {
    public final HandoverShortcutBubble bubble;
    public final float offset;

    public FloatAnimatorListener(HandoverShortcutBubble handoverShortcutBubble, float f2) {
        this.bubble = handoverShortcutBubble;
        this.offset = f2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.bubble.moveContainer(this.offset, valueAnimator);
    }
}
