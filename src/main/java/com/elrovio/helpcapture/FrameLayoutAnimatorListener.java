/*
 * Forwards each animation frame to HandoverShortcutBubble.slideLayout together with the
 * FrameLayout bound at construction, so one animator drives the slide of that particular layout
 * while the bubble reads the animated value from the animator itself.
 */
package com.elrovio.helpcapture;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.widget.FrameLayout;

public final class FrameLayoutAnimatorListener implements AnimatorUpdateListener {
    public final HandoverShortcutBubble bubble;
    public final FrameLayout frameLayout;

    public FrameLayoutAnimatorListener(HandoverShortcutBubble handoverShortcutBubble, FrameLayout frameLayout) {
        this.bubble = handoverShortcutBubble;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.bubble.slideLayout(this.frameLayout, valueAnimator);
    }
}
