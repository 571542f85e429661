/*
 * Forwards each frame of a ValueAnimator to FacePointTipsView.onRotationUpdate, so the view can
 * follow the animated rotation without being a listener itself.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

public final class FacePointTipsRotationListener implements AnimatorUpdateListener {
    public final FacePointTipsView tipsView;

    public FacePointTipsRotationListener(FacePointTipsView facePointTipsView) {
        this.tipsView = facePointTipsView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.tipsView.onRotationUpdate(valueAnimator);
    }
}
