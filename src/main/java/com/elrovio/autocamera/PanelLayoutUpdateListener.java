/*
 * Animator update listener that, on each frame, passes the panel's frame layout and the animator
 * to the panel, which moves the layout horizontally by the animated fraction. The panel attaches
 * one instance to its layout animator in its constructor.
 */
package com.elrovio.autocamera;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class PanelLayoutUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final GroupPhotoShortcutPanel panel;

    public final FrameLayout frameLayout;

    public PanelLayoutUpdateListener(GroupPhotoShortcutPanel groupPhotoShortcutPanel, FrameLayout frameLayout) {
        this.panel = groupPhotoShortcutPanel;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.panel.onLayoutXAnimated(this.frameLayout, valueAnimator);
    }
}
