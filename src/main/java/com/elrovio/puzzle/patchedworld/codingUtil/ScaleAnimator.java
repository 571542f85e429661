/*
 * Animates a target's matrix scale from its current value to endScale with deceleration, so
 * setEndScale must come before createAnimator; GestureHandler chains the two. On each frame the
 * matrix is rescaled about the config's translation point by the ratio of the animated scale to
 * the current scale. The view is then invalidated if it still exists, and the optional listener is
 * told.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handles animating scales after gestures.
 */
public class ScaleAnimator extends TransformAnimator {
    private static final float UNSET_SCALE = -1;

    private float startScale = UNSET_SCALE;
    /**
     * Set through setEndScale before createAnimator reads it.
     */
    private float endScale = UNSET_SCALE;

    /**
     * Construct new ScaleAnimator.
     *
     * @param transform object to receive the transforms
     * @param view      for invalidation
     */
    public ScaleAnimator(@NonNull TransformController transform, @NonNull View view) {
        super(transform, view);
    }

    public void dispatchAnimationUpdate(ValueAnimator.AnimatorUpdateListener listener,
                                  ValueAnimator valueAnimator) {
        // The animated Float is read back through its string form.
        final float scaleFactor = Float.parseFloat(valueAnimator.getAnimatedValue().toString());

        // Scaling by animated/current gives an absolute result: if the current scale is 2 and the
        // animated value is 1.5, postScale uses 0.75, so the matrix ends at exactly 1.5.
        final float currentScale = MatrixMath.getScale(transform.matrix);
        transform.matrix
                .postScale(scaleFactor / currentScale, scaleFactor / currentScale,
                        transform.config.getTransX(), transform.config.getTransY());
        final View appliedView = viewRef.get();
        if (appliedView != null) {
            appliedView.invalidate();
        }
        if (listener != null) {
            listener.onAnimationUpdate(valueAnimator);
        }
    }

    @Override
    public ValueAnimator createAnimator(@Nullable ValueAnimator.AnimatorUpdateListener listener) {
        // The start value is the scale at the moment the animator is built, not when it starts.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(
                MatrixMath.getScale(transform.matrix),
                endScale);
        scaleAnim.setInterpolator(new DecelerateInterpolator());
        scaleAnim.addUpdateListener(animation -> dispatchAnimationUpdate(listener, animation));
        return scaleAnim;
    }

    /**
     * Set target scale to end animation at when assembling the animator.
     *
     * @param endScale scale to animate to
     */
    public ScaleAnimator setEndScale(float endScale) {
        this.endScale = endScale;
        return this;
    }
}
