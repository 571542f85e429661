/*
 * Drives two camera-screen animations on views from one AutoCameraBinding. The first is an entry
 * guide, where a hand fades in and out while a phone swings. The second is a capture effect that
 * maps a normalized rect onto the preview, flashes the segment view there, then moves it onto the
 * thumbnail. The preview size is read once at the first pre-draw, so animateToRect should run
 * after layout. setOrientation and setCaptureMode only store values that later calls read.
 */
package com.elrovio.autocamera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elrovio.beautyplus.databinding.AutoCameraBinding;
import com.elrovio.material.ImageSegmentExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;

public class CaptureAnimator {

    /**
     * -1 turns off the entrance guide in playEntranceAnimation; other values let it run.
     */
    @AutoCameraActivity.CountDownDelay
    private int captureMode;
    /**
     * Only 90 and -90 change animateToRect's mapping; any other value keeps the rect as given.
     */
    private int orientation;
    AutoCameraBinding binding;
    /**
     * Reused scratch rects: sourceRect keeps a copy of the caller's rect, targetRect its pixel
     * version.
     */
    private RectF sourceRect = new RectF();
    private RectF targetRect = new RectF();
    /**
     * Stay 0 until the first pre-draw, so an earlier animateToRect maps every rect to the origin.
     */
    private int previewWidth;
    private int previewHeight;
    private boolean animating;

    public CaptureAnimator(AutoCameraBinding binding) {
        this.binding = binding;
        // Runs once: the listener removes itself and returns false, which cancels that one draw
        // pass.
        binding.contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                AnrTracer.enter(35542);
                if (CaptureAnimator.this.binding != null) {
                    CaptureAnimator.this.binding.contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    previewWidth = CaptureAnimator.this.binding.previewView.getWidth();
                    previewHeight = CaptureAnimator.this.binding.previewView.getHeight();
                }
                AnrTracer.exit(35542);
                return false;
            }
        });
    }

    /**
     * True from the start of the entrance guide until its hand fade ends.
     */
    public boolean isAnimating() {
        AnrTracer.enter(18492);
        boolean animating = this.animating;
        AnrTracer.exit(18492);
        return animating;
    }

    public void setCaptureMode(@AutoCameraActivity.CountDownDelay int captureMode) {
        AnrTracer.enter(18494);
        this.captureMode = captureMode;
        AnrTracer.exit(18494);
    }

    public void setOrientation(int orientation) {
        AnrTracer.enter(18493);
        this.orientation = orientation;
        AnrTracer.exit(18493);
    }

    public void playEntranceAnimation() {
        AnrTracer.enter(18491);
        // The guide plays only when a mode is set and image segmentation is available; otherwise
        // nothing here changes.
        if ((captureMode != -1) && ImageSegmentExecutor.isAvailable()) {
            animating = true;
            binding.thumbnailView.setAlpha(0f);
            binding.guideLayout.setVisibility(View.VISIBLE);

            // Twelve evenly spaced keyframes over 2500 ms: fade in over the first eleventh (about
            // 227 ms), hold, then fade out over the last eleventh.
            ObjectAnimator handAnimator = ObjectAnimator.ofFloat(binding.handView, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0f);
            handAnimator.setDuration(2500L);
            // Only the hand animator clears animating and brings the thumbnail back, fading it in
            // over 200 ms.
            handAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    AnrTracer.enter(749);
                    super.onAnimationEnd(animation);
                    animating = false;
                    binding.thumbnailView.setVisibility(View.VISIBLE);
                    binding.thumbnailView.animate().alpha(1f).setDuration(200L).start();
                    AnrTracer.exit(749);
                }
            });
            handAnimator.start();
            // Swings the phone ±20 degrees twice, then ±10, settling at 0 over 1300 ms, well
            // before the hand fade ends.
            ObjectAnimator phoneAnimator = ObjectAnimator.ofFloat(binding.phoneView, "Rotation", -20f, 20f, -20f, 20f, -10f, 10f, 0f);
            phoneAnimator.setDuration(1300L);
            phoneAnimator.start();
        }
        AnrTracer.exit(18491);
    }

    public void animateToRect(RectF segmentRect, Runnable onEnd) {
        // The action runs once the move to the thumbnail has ended.
        animateToRect(segmentRect, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
    }

    public void animateToRect(RectF segmentRect, AnimatorListenerAdapter listener) {
        AnrTracer.enter(18490);
        // A null rect returns at once, so the listener is never called.
        if (segmentRect == null) {
            AnrTracer.exit(18490);
            return;
        }
        // The caller's rect is rewritten in place below; sourceRect keeps the original so every
        // field reads the unrotated values.
        sourceRect.set(segmentRect);
        // Rotate the normalized rect to match the device orientation.
        if (orientation == 90) {
            // E.g. (0.1, 0.2, 0.3, 0.4) becomes (0.2, 0.7, 0.4, 0.9).
            segmentRect.set(sourceRect.top, 1 -sourceRect.right, sourceRect.bottom, 1 -sourceRect.left);
        } else if (orientation == -90) {
            segmentRect.set(1 -sourceRect.bottom, sourceRect.left, 1 -sourceRect.top, sourceRect.right);
        }

        // Scales to preview pixels: with a 1080x1920 preview, (0.2, 0.7, 0.4, 0.9) becomes (216,
        // 1344, 432, 1728).
        targetRect.set(segmentRect.left*previewWidth, segmentRect.top*previewHeight, segmentRect.right*previewWidth, segmentRect.bottom*previewHeight);

        // Centers come from layout positions, which ignore translation, so the offsets below are
        // measured from where each view rests.
        int startX = binding.segmentView.getLeft() + binding.segmentView.getWidth() / 2;
        int startY = binding.segmentView.getTop() + binding.segmentView.getHeight() / 2;
        int endX = binding.thumbnailView.getLeft() + binding.thumbnailView.getWidth() / 2;
        int endY = binding.thumbnailView.getTop() + binding.thumbnailView.getHeight() / 2;

        // Takes the rect's longer side; in the example, max(216, 384) gives 384.
        int size = (int) Math.max(targetRect.width(), targetRect.height());
        float xoffset = targetRect.centerX() - startX;
        float yoffset = targetRect.centerY() - startY;
        binding.segmentView.setTranslationX(xoffset);
        binding.segmentView.setTranslationY(yoffset);
        // Relative to the view's laid-out width, which must be non-zero; a width of 400 gives
        // 0.96, so scaleX 0.48 and scaleY about 0.454.
        float imageScale = ((float)size) / binding.segmentView.getWidth();
        binding.segmentView.setScaleX(imageScale/2);
        binding.segmentView.setScaleY(imageScale * 0.945f/2);
        // Blinks the view twice over 500 ms; MoveBackListener then carries it to the thumbnail
        // center and attaches the caller's listener to that move.
        ObjectAnimator flashAnimator = ObjectAnimator.ofFloat(binding.segmentView, "alpha", 0f, 1f, 0f, 1f).setDuration(500L);
        flashAnimator.addListener(new MoveBackListener(this, endX - startX, endY - startY, listener));
        flashAnimator.start();
        AnrTracer.exit(18490);
    }

}
