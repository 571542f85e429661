/*
 * Pairs a grid view with one Matrix fixed at construction, and on every animation frame passes
 * that same Matrix instance and the animator to the view's onPulseUpdate.
 */
package com.elrovio.helpcapture;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Matrix;

public final class GridMatrixAnimationListener implements AnimatorUpdateListener {
    public final HelpSelfieGridView gridView;
    public final Matrix matrix;

    public GridMatrixAnimationListener(HelpSelfieGridView helpSelfieGridView, Matrix matrix) {
        this.gridView = helpSelfieGridView;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.gridView.onPulseUpdate(this.matrix, valueAnimator);
    }
}
