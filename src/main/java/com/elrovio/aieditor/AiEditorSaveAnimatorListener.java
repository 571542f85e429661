/*
 * Animator update listener that hands the ValueAnimator of each animation frame to
 * AiEditorSaveView.updateAnimationValue on the stored view.
 */
package com.elrovio.aieditor;

import android.animation.ValueAnimator;

public final class AiEditorSaveAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AiEditorSaveView saveView;

    public AiEditorSaveAnimatorListener(AiEditorSaveView saveView) {
        this.saveView = saveView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        saveView.updateAnimationValue(valueAnimator);
    }
}
