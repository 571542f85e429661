/*
 * On every animation frame, hands the whole ValueAnimator to the anchor view's onRotationTick, so
 * the view reads the current animated value itself; only the view reference is kept.
 */
package com.elrovio.helpcapture;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public final class AnchorViewAnimationListener implements AnimatorUpdateListener {
    public final HelpSelfieAnchorView anchorView;

    public AnchorViewAnimationListener(HelpSelfieAnchorView helpSelfieAnchorView) {
        this.anchorView = helpSelfieAnchorView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.anchorView.onRotationTick(valueAnimator);
    }
}
