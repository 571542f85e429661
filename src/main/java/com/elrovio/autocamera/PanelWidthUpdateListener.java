/*
 * Animator update listener holding the panel's text view and frame layout, so on every frame the
 * panel can set the text width to the animated integer and reshape the layout's rounded corners.
 * The panel builds one for its width animator.
 */
package com.elrovio.autocamera;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PanelWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final GroupPhotoShortcutPanel panel;

    public final TextView textView;

    public final FrameLayout frameLayout;

    public PanelWidthUpdateListener(GroupPhotoShortcutPanel groupPhotoShortcutPanel, TextView textView, FrameLayout frameLayout) {
        this.panel = groupPhotoShortcutPanel;
        this.textView = textView;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.panel.onWidthAnimated(this.textView, this.frameLayout, valueAnimator);
    }
}
