/*
 * Runs the second stage of CaptureAnimator.animateToRect. When the flash animator ends, it cancels
 * any pending property animation on the segment view. It then moves the view to the stored
 * offsets, the thumbnail's center less the segment view's layout center, and shrinks it to 0.64
 * over 500 ms. The caller's listener is attached to this move, so its end callback fires only
 * after the view reaches the thumbnail.
 */
package com.elrovio.autocamera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renvozo.library.appcia.anr.AnrTracer;

class MoveBackListener extends AnimatorListenerAdapter {

    final float targetX;
    final float targetY;
    final AnimatorListenerAdapter listener;
    final CaptureAnimator outer;

    MoveBackListener(CaptureAnimator outer, float targetX, float targetY, AnimatorListenerAdapter listener) {
        this.outer = outer;
        this.targetX = targetX;
        this.targetY = targetY;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnrTracer.enter(5266);
        super.onAnimationEnd(animation);
        outer.binding.segmentView.animate().cancel();
        outer.binding.segmentView.animate()
                .translationX(targetX)
                .translationY(targetY)
                .scaleX(0.64f)
                .scaleY(0.64f)
                .setDuration(500L)
                .setListener(listener)
                .start();
        AnrTracer.exit(5266);
    }

}
