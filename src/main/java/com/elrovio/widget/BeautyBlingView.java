/*
 * Animates a left-to-right reveal that swaps a source bitmap for a target bitmap. Both bitmaps are
 * center-cropped to the view, and a narrow gradient strip softens the moving edge. setImages or
 * setImagesWithAlpha must run first, because onDraw draws nothing until both bitmaps are set.
 * After that, scheduleBling or startBling drives a 0..1 ValueAnimator. applyProgress turns each
 * progress value into the source and destination rects that onDraw reads. A child overlay view
 * plays an animated WebP that slides along with the sweep, and the listener fires when progress
 * reaches 1.
 */
package com.elrovio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrovio.beautyplus.ImageManagers;
import com.elrovio.beautyplus.R;
import com.renvozo.library.device.DeviceUtils;

public class BeautyBlingView extends FrameLayout {

    /**
     * Used for both the sweep animator and the overlay slide, so the two finish close together.
     */
    private static final int BLING_DURATION_MS = 1333;

    private Paint fadeOutPaint;
    private Paint fadeInPaint;
    private Paint blingPaint;
    /**
     * Cached gradient for the full-width strip; drawBlingFrame builds a new one only while the
     * strip is narrower.
     */
    private LinearGradient edgeGradient;
    private Bitmap sourceBitmap;
    private Bitmap targetBitmap;

    /**
     * Width in view pixels of the edge strip, capped at maxBlingWidth.
     */
    private int currentWidth = 0;
    /**
     * X position in view pixels of the sweep edge; the strip ends here.
     */
    private int currentOffset = 0;

    private View overlayView;
    private int maxBlingWidth;
    /**
     * Bitmap pixels per view pixel, used to convert view offsets into source-rect offsets.
     */
    private float bitmapScale;
    /**
     * Center-cropped region of the bitmaps that maps onto the whole view.
     */
    private Rect baseRect = new Rect();
    private Rect sourceRightRect = new Rect();
    private Rect viewRect = new Rect();
    private Rect blingSourceRect = new Rect();
    private Rect leftDestRect = new Rect();
    private Rect blingClipRect = new Rect();
    private Rect blingDestRect = new Rect();

    private AnimatorEndListener endListener;
    /**
     * Lets a late-loading overlay drawable start its animation if a sweep is already under way.
     */
    private boolean animating;

    public interface AnimatorEndListener {
        void onBlingEnd();
    }

    public BeautyBlingView(Context context) {
		this(context, null);
	}

	public BeautyBlingView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

    public BeautyBlingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bitmapScale = 1F;
        initViews();
	}

    private void initViews() {
        maxBlingWidth = DeviceUtils.dpToPx(getContext(), 30F);
        currentWidth = maxBlingWidth;
        fadeOutPaint = new Paint();
        fadeInPaint = new Paint();
        blingPaint = new Paint();
        edgeGradient = new LinearGradient(0,
                0,
                currentWidth,
                0,
                Color.WHITE & 0xFFFFFF,
                Color.WHITE,
                Shader.TileMode.CLAMP
        );
        blingPaint.setShader(edgeGradient);
        // With MULTIPLY, the result alpha is source alpha times layer alpha. The layer therefore
        // stays opaque at the gradient's opaque white end and fades to clear at its transparent
        // end.
        blingPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        // A ViewGroup skips onDraw by default, so drawing is switched back on.
        setWillNotDraw(false);
        overlayView = new View(getContext());
        overlayView.setVisibility(GONE);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageManagers.getContextRequestManager(getContext()).
                load(R.drawable.bling_transition).
                into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource,
                            Transition<? super Drawable> transition) {
                        overlayView.setBackground(resource);
                        // If startBling ran before the drawable arrived, the overlay is restarted
                        // here so it still plays.
                        if (animating) {
                            playOverlayAnimation();
                        }
                    }
                });
    }

    private void updateBounds() {
        // Without a size or a source bitmap the crop cannot be computed, so the rects keep their
        // old values.
        if (getWidth() == 0 || getHeight() == 0 || sourceBitmap == null) {
            return;
        }
        float metopForW;
        float metopForH;
        int originWidth = getWidth();
        int originHeight = getHeight();
        int bW = sourceBitmap.getWidth();
        int bH = sourceBitmap.getHeight();
        // The view is relatively wider than the bitmap, so the bitmap is cropped top and bottom.
        // Example: a 100x100 view and a 200x400 bitmap give 40000 > 20000. That makes metopForH
        // (400-200)/2 = 100, scale 2 and baseRect (0,100,200,300).
        if (originWidth * bH > originHeight * bW) {
            metopForW = 0;
            metopForH = (bH - originHeight * bW * 1.0f / originWidth) / 2;
            bitmapScale = bW * 1.0f / originWidth;
        } else {
            metopForW = (bW - originWidth * bH * 1.0f / originHeight) / 2;
            metopForH = 0;
            bitmapScale = bH * 1.0f / originHeight;
        }
        baseRect.set(Math.round(metopForW),
                Math.round(metopForH),
                Math.round(bW - metopForW),
                Math.round(bH - metopForH)
        );
        sourceRightRect.set(baseRect);
        viewRect.set(0, 0, getWidth(), getHeight());
        // Until progress starts, sourceRightRect and viewRect make the source fill the whole view.
        blingDestRect.set(0, 0, currentWidth, getHeight());
    }

    void handleAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        applyProgress(value);
        // Only the last frame reaches exactly 1, so the end work runs once per animator.
        if (value == 1F) {
            if (endListener != null) {
                endListener.onBlingEnd();
            }
            overlayView.setVisibility(GONE);
            animating = false;
        }
    }

    void startBling() {
        ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
        animator.addUpdateListener(this::handleAnimationUpdate);
        animator.setDuration(BLING_DURATION_MS);
        animator.start();
        // animating is set after the overlay call, so onResourceReady only replays the overlay for
        // drawables that load later.
        playOverlayAnimation();
        animating = true;
    }

    private void applyProgress(float progress) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // Example: width 1000 and progress 0.5 give rightOffset 500. currentWidth becomes min(500,
        // maxBlingWidth), and with scale 2 currentBoundWidth is 1000 bitmap pixels.
        int rightOffset = Math.round(getWidth() * progress);
        currentWidth = Math.min(rightOffset, maxBlingWidth);
        currentOffset = rightOffset;
        int currentBoundWidth = Math.round(currentOffset * bitmapScale);

        //right
        sourceRightRect.set(baseRect);
        // The part of the crop right of the edge is still shown from the source bitmap.
        sourceRightRect.left += currentBoundWidth;
        viewRect.set(currentOffset, 0, getWidth(), getHeight());

        //left
        blingSourceRect.set(baseRect);
        // The part left of the edge is drawn from both bitmaps into leftDestRect.
        blingSourceRect.right = blingSourceRect.left + currentBoundWidth;
        leftDestRect.set(0, 0, currentOffset, getHeight());

        //bling
        blingClipRect.set(blingSourceRect);
        // The strip samples the last currentWidth view pixels of the revealed region, converted to
        // bitmap pixels.
        blingClipRect.left = blingClipRect.right -
                Math.round(currentWidth * bitmapScale);
        blingDestRect.set(0, 0, currentWidth, getHeight());

        invalidate();
    }

    private void playOverlayAnimation() {
        overlayView.setVisibility(VISIBLE);
        Drawable drawable = overlayView.getBackground();
        if (drawable instanceof WebpDrawable) {
            WebpDrawable anim = (WebpDrawable) drawable;
            if (anim.isRunning()) {
                anim.stop();
            }
            // Plays the WebP once per sweep, restarting from the beginning if it was still
            // running.
            anim.setLoopCount(1);
            anim.start();
        }
        overlayView.setTranslationX(0F);
        overlayView.setAlpha(0.5F);
        // Slides the overlay to four fifths of the width while its alpha rises from 0.5 to 1,
        // after a 133 ms delay.
        overlayView.animate().
                translationX(getWidth() * 4 / 5).
                alpha(1).
                setStartDelay(133).
                setDuration(BLING_DURATION_MS).
                start();
    }

    public void setImages(Bitmap source, Bitmap target) {
        setImagesWithAlpha(source, target, 1F);
    }

    public void setImagesWithAlpha(Bitmap source, Bitmap target, float alpha) {
        sourceBitmap = source;
        targetBitmap = target;
        // The two alphas add up to roughly full opacity. Example: alpha 0.3 gives fadeIn 76 and
        // fadeOut 178, so the left side shows a mix of both images.
        fadeInPaint.setAlpha((int) (alpha * 255F));
        fadeOutPaint.setAlpha((int) ((1F - alpha) * 255F));
        updateBounds();
    }

    public void scheduleBling() {
        // Waits 500 ms on the view's handler before starting the sweep.
        postDelayed(this::startBling, 500);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (sourceBitmap == null || targetBitmap == null) {
            return;
        }
        canvas.drawBitmap(sourceBitmap, sourceRightRect, viewRect, null);
        canvas.drawBitmap(sourceBitmap, blingSourceRect, leftDestRect, fadeOutPaint);
        canvas.drawBitmap(targetBitmap, blingSourceRect, leftDestRect, fadeInPaint);
        // The strip is drawn into its own layer so that MULTIPLY only changes the strip's own
        // pixels, not the images already on the canvas. The translate lets drawBlingFrame draw
        // from x = 0.
        int saveCount = canvas.saveLayer(currentOffset - currentWidth, 0, currentOffset, getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.translate(currentOffset - currentWidth, 0);
        drawBlingFrame(canvas);
        canvas.restoreToCount(saveCount);
    }

    private void drawBlingFrame(Canvas canvas) {
        // While the strip is still growing at the start of the sweep, the gradient has to span the
        // smaller width.
        if (currentWidth == maxBlingWidth) {
            blingPaint.setShader(edgeGradient);
        } else {
            blingPaint.setShader(new LinearGradient(0,
                    0,
                    currentWidth,
                    0,
                    Color.WHITE & 0xFFFFFF,
                    Color.WHITE,
                    Shader.TileMode.CLAMP
            ));
        }
        canvas.drawBitmap(sourceBitmap, blingClipRect, blingDestRect, null);
        // The rect covers the strip and fades it from clear on the left to the unchanged source on
        // the right.
        canvas.drawRect(0, 0, currentWidth, canvas.getHeight(), blingPaint);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The overlay keeps the full height and is half as wide as the view is tall.
        overlayView.getLayoutParams().width = h / 2;
        overlayView.setLayoutParams(overlayView.getLayoutParams());
        updateBounds();
    }

    public void setOnAnimatorEndListener(AnimatorEndListener listener) {
        endListener = listener;
    }
}
