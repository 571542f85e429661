/*
 * Forwards each animation frame to FaceEffectsRecyclerView.onAlphaUpdate, so the view can react to
 * the animator without implementing AnimatorUpdateListener.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public final class FaceEffectsAnimatorListener implements AnimatorUpdateListener {
    public final FaceEffectsRecyclerView recyclerView;

    public FaceEffectsAnimatorListener(FaceEffectsRecyclerView faceEffectsRecyclerView) {
        this.recyclerView = faceEffectsRecyclerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.recyclerView.onAlphaUpdate(valueAnimator);
    }
}
