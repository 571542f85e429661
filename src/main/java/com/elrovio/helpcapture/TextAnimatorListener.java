package com.elrovio.helpcapture;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Animation update listener that sends the text view, the frame layout and the animator to the
 * bubble's width update on each tick.
 */
public final class TextAnimatorListener implements AnimatorUpdateListener {
    public final HandoverShortcutBubble bubble;
    public final TextView textView;
    public final FrameLayout frameLayout;

    public TextAnimatorListener(HandoverShortcutBubble handoverShortcutBubble, TextView textView, FrameLayout frameLayout) {
        this.bubble = handoverShortcutBubble;
        this.textView = textView;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.bubble.updateWidth(this.textView, this.frameLayout, valueAnimator);
    }
}
