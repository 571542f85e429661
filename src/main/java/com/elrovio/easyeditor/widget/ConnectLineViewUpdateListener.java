/*
 * Forwards each ValueAnimator frame to ConnectLineView.updateLinePath. It passes the animator
 * itself, so the view receives the animation's full state on every update.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;

public final class ConnectLineViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ConnectLineView connectLineView;

    public ConnectLineViewUpdateListener(ConnectLineView connectLineView) {
        this.connectLineView = connectLineView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.connectLineView.updateLinePath(valueAnimator);
    }
}
