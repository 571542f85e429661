package com.elrovio.autocamera;

import android.animation.ValueAnimator;

/**
 * Update listener of the snap-to-edge animation: passes the release x and each frame to the panel.
 */
public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final GroupPhotoShortcutPanel panel;

    public final float touchX;

    public ScaleAnimatorListener(GroupPhotoShortcutPanel groupPhotoShortcutPanel, float touchX) {
        this.panel = groupPhotoShortcutPanel;
        this.touchX = touchX;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.panel.onPanelXAnimated(this.touchX, valueAnimator);
    }
}
