/*
 * Draws an image as stacked bitmap layers inside the image matrix of the GsensorImageView parent.
 * A blur-dark layer sits at the bottom, with a filter layer over it whose paint alpha sets its
 * strength. During a filter change, a composited transition layer fades in on top before it
 * replaces the filter. All layers share drawMatrix. A show-original flag hands drawing back to the
 * parent, and an optional BlingTransitionOverlay takes over layer drawing while it animates.
 * Bitmaps replaced through the setters are recycled unless they are still in use as the new layer
 * or as the source image.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.RequiresApi;

/**
 * 采用了Matrix进行缩放平移处理的图片显示控件
 */

public class RealtimeFilterImageView extends GsensorImageView {
    /**
     * Length of the filter transition fade, in milliseconds.
     */
    private static final int ANIMATION_DURATION = 1333;

    private Bitmap transitionBitmap;
    private Bitmap filterBitmap;
    private Paint filterPaint;
    private Bitmap blurDarkBitmap;
    private Paint blurDarkPaint;
    /**
     * Kept only so replaceFilterBitmap never recycles the bitmap handed to setImageBitmap.
     */
    private Bitmap sourceBitmap;
    /**
     * Maps every layer bitmap into image space; onDraw applies it after the image matrix, so the
     * layers move with that matrix.
     */
    public Matrix drawMatrix;

    private Paint transitionPaint;
    private ValueAnimator animator;
    protected boolean showOriginalBitmap;
    private ImageRestoreListener restoreListener;
    private ShowOriginalListener showOriginalListener;
    private BlingTransitionOverlay animationHelper;

    public RealtimeFilterImageView(Context context) {
        super(context);
        showOriginalBitmap = false;
        drawMatrix = new Matrix();
        initPaints();
    }

    public RealtimeFilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showOriginalBitmap = false;
        drawMatrix = new Matrix();
        initPaints();
    }

    public RealtimeFilterImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        showOriginalBitmap = false;
        drawMatrix = new Matrix();
        initPaints();
    }

    @RequiresApi(21)
    public RealtimeFilterImageView(Context context, AttributeSet attrs, int defStyle, int defStyleExt) {
        super(context, attrs, defStyle, defStyleExt);
        showOriginalBitmap = false;
        drawMatrix = new Matrix();
        initPaints();
    }

    /**
     * Clamps to 0..1, then scales to a paint alpha and truncates: 0.5 gives 127, 1.5 gives 255,
     * and -0.2 gives 0.
     */
    private int toAlpha(float alpha) {
        if (alpha > 1F)    alpha = 1F;
        if (alpha < 0F)    alpha = 0F;

        return (int) (0xFF * alpha);
    }

    private void initPaints() {
        filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        filterPaint.setAlpha(0xFF);
        blurDarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        blurDarkPaint.setAlpha(0xFF);
        transitionPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The transition layer starts invisible; the transition animator later raises it from 125
        // to 255.
        transitionPaint.setAlpha(0);
    }

    private boolean isScaleAtOne() {
        // Compares the inherited x scale with 1 within 0.0001, so tiny float drift still counts as
        // unscaled.
        return Math.abs(getCurrentScaleX() - 1f) < 0.0001f;
    }

    public Bitmap getBlurDarkBitmap() {
        return blurDarkBitmap;
    }

    public Paint getBlurDarkPaint() {
        return blurDarkPaint;
    }

    public Bitmap getFilterBitmap() {
        return filterBitmap;
    }

    public Paint getFilterPaint() {
        return filterPaint;
    }

    public boolean getShowOriginalBitmap() {
        return this.showOriginalBitmap;
    }

    public void replaceBlurDarkBitmap(Bitmap newBlurDarkBitmap, boolean recycleOld) {
        Bitmap oldBlurDarkBitmap = this.blurDarkBitmap;
        this.blurDarkBitmap = newBlurDarkBitmap;
        // Recycles only when asked and when the old bitmap is a different object that is still
        // live, so passing the current bitmap again is harmless; unlike replaceFilterBitmap, this
        // does not invalidate.
        if (recycleOld
                && oldBlurDarkBitmap != null
                && !oldBlurDarkBitmap.isRecycled()
                && oldBlurDarkBitmap != this.blurDarkBitmap) {
            oldBlurDarkBitmap.recycle();
        }
    }

    public void replaceFilterBitmap(Bitmap newFilterBitmap, boolean recycleOld) {
        Bitmap oldFilterBitmap = this.filterBitmap;
        this.filterBitmap = newFilterBitmap;
        // On top of the checks used for the blur-dark layer, the old filter is also kept when it
        // is the source image that setImageBitmap gave the parent.
        if (recycleOld
                && oldFilterBitmap != null
                && !oldFilterBitmap.isRecycled()
                && oldFilterBitmap != this.filterBitmap
                && oldFilterBitmap != this.sourceBitmap) {
            oldFilterBitmap.recycle();
        }
        invalidate();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // When an inherited animation finishes at scale 1, the restore listener is notified.
        if (isScaleAtOne()
                && restoreListener != null) {
            restoreListener.onRestore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the overlay's animation once the view leaves the window.
        if (animationHelper != null) {
            animationHelper.stopAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Original mode skips every layer and lets the parent draw the source image alone.
        if (showOriginalBitmap) {
            super.onDraw(canvas);
            return;
        }

        // All later drawing happens in image coordinates, so drawMatrix is composed onto the image
        // matrix rather than replacing it.
        canvas.concat(getImageMatrix());

        // While the overlay animates, it draws in place of all three layers.
        if (animationHelper != null
                && animationHelper.isAnimating()) {
            animationHelper.draw(canvas);
            return;
        }

        // Order matters: blur-dark goes first, the filter goes over it at filterPaint's alpha, and
        // the transition layer goes on top. Recycled bitmaps are skipped; this matters on the
        // final transition frame, where the transition bitmap is recycled while the animator still
        // reports running.
        if (blurDarkBitmap != null && !blurDarkBitmap.isRecycled()) {
            canvas.drawBitmap(blurDarkBitmap, drawMatrix, blurDarkPaint);
        }

        if (filterBitmap != null && !filterBitmap.isRecycled()) {
            canvas.drawBitmap(filterBitmap, drawMatrix, filterPaint);
        }

        if (animator != null
                && animator.isRunning()
                && transitionBitmap != null
                && !transitionBitmap.isRecycled()) {
            canvas.drawBitmap(transitionBitmap, drawMatrix, transitionPaint);
        }
    }

    public void setBlurDarkBitmap(Bitmap bmp) {
        replaceBlurDarkBitmap(bmp, true);
    }

    /**
     * Changes filter strength without touching the bitmap; toAlpha clamps the value.
     */
    public void setFilterAlpha(float alpha) {
        int intAlpha = toAlpha(alpha);
        filterPaint.setAlpha(intAlpha);
        invalidate();
    }

    public void setFilterBitmap(Bitmap bmp) {
        replaceFilterBitmap(bmp, true);
    }

    @Override
    public void setImageBitmap(Bitmap bmp) {
        super.setImageBitmap(bmp);
        sourceBitmap = bmp;
    }

    public void setOnImageRestoreListener(ImageRestoreListener listener) {
        restoreListener = listener;
    }

    public void setOnShowOriBitmapListener(ShowOriginalListener listener) {
        showOriginalListener = listener;
    }

    /**
     * Notifies the listener and redraws, whereas setShowOriginalBitmapValue changes only the flag.
     */
    public void setShowOriginalBitmap(boolean showOriginal) {
        showOriginalBitmap = showOriginal;
        if (showOriginalListener != null) {
            showOriginalListener.onShowOriginalChanged(showOriginal);
        }
        invalidate();
    }

    public void setShowOriginalBitmapValue(boolean showOriginal) {
        showOriginalBitmap = showOriginal;
    }

    @Override
    public void resetTransform() {
        // If the image is already unscaled, the parent's reset is skipped and the restore listener
        // is told directly, as onAnimationEnd does.
        if (isScaleAtOne()) {
            if (restoreListener != null) {
                restoreListener.onRestore();
            }
            return;
        }
        super.resetTransform();
    }

    /**
     * Fades a new filter in over the current layers, then installs it as the filter layer at the
     * given strength. A null bitmap is ignored. A running transition is canceled and its
     * transition bitmap recycled before a new one is built.
     */
    public void startFilterTransition(final Bitmap filterBitmap, final float alpha) {
        if (filterBitmap == null) {
            return;
        }

        if (animator != null) {
            animator.cancel();
        }
        if (transitionBitmap != null && !transitionBitmap.isRecycled()) {
            transitionBitmap.recycle();
        }

        // The transition bitmap takes the new filter's size and pre-blends the blur-dark layer
        // with the new filter at the target alpha, so it matches the end state.
        transitionBitmap = Bitmap.createBitmap(filterBitmap.getWidth(),
                filterBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(transitionBitmap);
        canvas.drawBitmap(blurDarkBitmap, 0, 0, blurDarkPaint);

        // A local paint used only for compositing; it is separate from the field of the same name
        // that the animator fades.
        Paint transitionPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        transitionPaint.setAlpha(toAlpha(alpha));
        canvas.drawBitmap(filterBitmap, 0, 0, transitionPaint);

        // Animates the transition layer's alpha from 125 to 255 over 1333 ms with deceleration, so
        // the layer starts half visible.
        animator = ValueAnimator.ofInt(new int[]{0x7D, 0xFF});
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int transparency = ((Integer) animation.getAnimatedValue()).intValue();
                RealtimeFilterImageView.this.transitionPaint.setAlpha(transparency);
                // On the last frame, the target strength is applied, the transition bitmap is
                // freed and the new filter is installed through setFilterBitmap, which recycles
                // the old filter unless it is the same bitmap or the source image. For example, an
                // alpha of 0.8 leaves filterPaint at 204.
                if (animation.getAnimatedFraction() == 1.0F) {
                    RealtimeFilterImageView.this.filterPaint.setAlpha(toAlpha(alpha));
                    transitionBitmap.recycle();
                    RealtimeFilterImageView.this.setFilterBitmap(filterBitmap);
                }
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Creates the overlay on first use, bound to this view, and reuses it afterwards; onDraw and
     * onDetachedFromWindow consult the same instance.
     */
    public void postWhenReady(Runnable animation) {
        if (animationHelper == null) {
            animationHelper = new BlingTransitionOverlay(this);
        }
        animationHelper.show(animation);
    }

    public interface ShowOriginalListener {
        void onShowOriginalChanged(boolean isShow);
    }

    /**
     * Fired from resetTransform and onAnimationEnd whenever the scale is already 1.
     */
    public interface ImageRestoreListener {
        void onRestore();
    }
}
