/*
 * Captures the start and end scale and the X and Y translation of one transform animation. On each
 * ValueAnimator frame it hands all six values and the animator to
 * EasyEditorGestureController.onTransformAnimationUpdate. The listener computes nothing itself.
 * Its values are final, so each animation with different endpoints needs its own listener.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;

public final class GestureAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final EasyEditorGestureController controller;
    public final float startScale;
    public final float endScale;
    public final float startTransX;
    public final float endTransX;
    public final float startTransY;
    public final float endTransY;

    public GestureAnimatorListener(EasyEditorGestureController controller, float startScale, float endScale, float startTransX, float endTransX, float startTransY, float endTransY) {
        this.controller = controller;
        this.startScale = startScale;
        this.endScale = endScale;
        this.startTransX = startTransX;
        this.endTransX = endTransX;
        this.startTransY = startTransY;
        this.endTransY = endTransY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.controller.onTransformAnimationUpdate(this.startScale, this.endScale, this.startTransX, this.endTransX, this.startTransY, this.endTransY, valueAnimator);
    }
}
