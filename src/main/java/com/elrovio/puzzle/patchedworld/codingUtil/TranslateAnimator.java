/*
 * Animates a TransformController's translation toward the offset given to setTarget, using a
 * PointF animator that runs from (0, 0) on a decelerating curve. On each frame
 * applyAnimatedTranslation takes the step from the previously seen point and adds it to both the
 * matrix and config, so the steps add up to the target. lastX and lastY hold that previous point,
 * and setTarget and createAnimator reset them to zero before a run.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.animation.PointFEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TranslateAnimator extends TransformAnimator {
    private float targetX = 0;
    private float targetY = 0;
    private float lastX = 0;
    private float lastY = 0;

    public TranslateAnimator(@NonNull TransformController transform, @NonNull View view) {
        super(transform, view);
    }

    private void applyAnimatedTranslation(ValueAnimator.AnimatorUpdateListener listener, ValueAnimator animation) {
        PointF pointF = (PointF) animation.getAnimatedValue();
        // Example: frames at x = 30 and then x = 50 move the matrix by 30 and then by 20.
        float deltaX = pointF.x - lastX;
        float deltaY = pointF.y - lastY;
        this.transform.matrix.postTranslate(deltaX, deltaY);
        this.transform.config.translateBy(deltaX, deltaY);
        lastX = pointF.x;
        lastY = pointF.y;
        View view = viewRef.get();
        if (view != null) view.invalidate();
        if (listener != null) listener.onAnimationUpdate(animation);
    }

    @Nullable
    @Override
    public ValueAnimator createAnimator(@Nullable ValueAnimator.AnimatorUpdateListener listener) {
        this.lastX = 0;
        this.lastY = 0;
        ValueAnimator animator = buildAnimator();
        if (null != animator) animator.addUpdateListener(new UpdateForwarder(this, listener));
        return animator;
    }

    public TranslateAnimator setTarget(float targetX, float targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.lastX = 0;
        this.lastY = 0;
        return this;
    }

    @Nullable
    ValueAnimator buildAnimator() {
        // Below Lollipop no animator is built and createAnimator returns null, so callers must
        // handle a missing animator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ValueAnimator animator = ValueAnimator.ofObject(new PointFEvaluator(), new PointF(0, 0), new PointF(targetX, targetY));
            animator.setInterpolator(new DecelerateInterpolator());
            return animator;
        } else {
            return null;
        }
    }

    public void dispatchAnimationUpdate(ValueAnimator.AnimatorUpdateListener listener, ValueAnimator animation) {
        applyAnimatedTranslation(listener, animation);
    }
}
