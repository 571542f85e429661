package com.elrovio.beautymain.widget.gesturewidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.animation.DecelerateInterpolator;

/**
 * Draws a filter image view's picture with a light band sweeping across it from left to right,
 * once the view has run the action it was shown with.
 */
public class BlingTransitionOverlay {
    private static final int DURATION = 1333;
    /** The band is this fraction of the picture's width. */
    private static final float BAND_RATIO = 0.2f;

    private final RealtimeFilterImageView view;
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private ValueAnimator animator;
    private float progress;

    public BlingTransitionOverlay(RealtimeFilterImageView view) {
        this.view = view;
    }

    /**
     * Runs the action on the view's next frame, then sweeps the band over the picture.
     */
    public void show(final Runnable action) {
        view.post(new OwnerRunnable(this, action));
    }

    void startAnimation(Runnable action) {
        if (action != null) {
            action.run();
        }
        startAnimation();
    }

    private void startAnimation() {
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new FilterAnimatorListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.invalidate();
            }
        });
        animator.start();
    }

    void onAnimationUpdate(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        view.invalidate();
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Draws in the picture's coordinates (the canvas already holds the image matrix): the view's
     * layers, then the band at the current progress.
     */
    public void draw(Canvas canvas) {
        if (view.getBlurDarkBitmap() != null && !view.getBlurDarkBitmap().isRecycled()) {
            canvas.drawBitmap(view.getBlurDarkBitmap(), view.drawMatrix, view.getBlurDarkPaint());
        }
        if (view.getFilterBitmap() != null && !view.getFilterBitmap().isRecycled()) {
            canvas.drawBitmap(view.getFilterBitmap(), view.drawMatrix, view.getFilterPaint());
        }
        float width = view._intrinsicWidth;
        float height = view._intrinsicHeight;
        if (width <= 0 || height <= 0) {
            return;
        }
        float band = width * BAND_RATIO;
        // The band enters fully left of the picture and leaves fully right of it.
        float left = -band + (width + band) * progress;
        bandPaint.setShader(new LinearGradient(0, 0, band, 0,
                new int[]{Color.TRANSPARENT, 0x80FFFFFF, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        shaderMatrix.setTranslate(left, 0);
        bandPaint.getShader().setLocalMatrix(shaderMatrix);
        canvas.drawRect(Math.max(0, left), 0, Math.min(width, left + band), height, bandPaint);
    }
}
