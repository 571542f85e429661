/*
 * Shows at most one tip view at a time: a shown tip slides down from 40dp above while fading in,
 * and a hidden one slides back up and fades out. currentView is the state shared between
 * toggleView calls. playPulse runs a separate two-second sweep in which a view fades in, moves
 * right and fades out again.
 */
package com.elrovio.easyeditor.facelift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.renvozo.library.device.DeviceUtils;

public class TipAnimator {
    private static final int ANIM_DURATION = 200;
    private static final int OFFSET_Y = DeviceUtils.dpToPx(40.0F);
    private static final int OFFSET_X = DeviceUtils.dpToPx(20.0F);
    /**
     * The tip most recently shown by toggleView, or null after it is hidden.
     */
    private View currentView;
    /**
     * Created on the first playPulse call and then reused, with its update and end listeners bound
     * to the view passed on that first call.
     */
    private ValueAnimator pulseAnimator;

    public void toggleView(boolean show, View view, Runnable callback) {
        // Captured so that the hide listener acts on the view that was current, even after
        // currentView has been reset.
        final View previous = currentView;
        if (show && view != null) {
            if (previous != null) {
                previous.setVisibility(View.GONE);
            }
            // Clearing the listener before cancelling stops a pending hide from setting this view
            // to GONE and running an old callback.
            view.animate().setListener(null).cancel();
            view.setVisibility(View.VISIBLE);
            view.setTranslationY(-OFFSET_Y);
            view.setAlpha(0.0f);
            // On show, the callback runs at once while the view is visible but transparent; on
            // hide, it runs only after the fade-out ends. Showing a null view, or hiding when no
            // tip is current, does nothing and skips the callback.
            if (callback != null) {
                callback.run();
            }
            view.animate().translationY(0).alpha(1f).setDuration(ANIM_DURATION)
                    .setListener(null).start();
            currentView = view;
        } else if (!show && previous != null) {
            previous.animate().setListener(null).cancel();
            this.currentView.animate().translationY(-OFFSET_Y).alpha(0f).setDuration(ANIM_DURATION)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            previous.setVisibility(View.GONE);
                            if (callback != null) {
                                callback.run();
                            }
                        }
                    }).start();
            // Cleared immediately, not when the fade ends, so a show during the fade-out does not
            // hide the fading view a second time.
            currentView = null;
        }
    }

    public View getCurrentView() {
        return currentView;
    }

    public void playPulse(View view) {
        if (pulseAnimator == null) {
            // The animated value runs from 0 to 2 over 2000 ms.
            pulseAnimator = ValueAnimator.ofFloat(0f, 2f).setDuration(2000);
            pulseAnimator.addUpdateListener(animation -> applyAnimationFrame(view, animation));
            pulseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        // cancel fires the end listener, which sets the view to GONE, so the view has to be made
        // visible after this call.
        pulseAnimator.cancel();
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationX(-OFFSET_X);
        pulseAnimator.start();
    }

    static void applyAnimationFrame(View view, ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        // From 0 to 0.5 the view fades in (0.25 gives alpha 0.5). From 1.5 to 2 it fades out (1.75
        // gives 0.5). In between, alpha is left where the fade-in ended. Translation moves
        // linearly with the value from -OFFSET_X to +OFFSET_X and is 0 at 1.
        if (value <= 0.5f) {
            view.setAlpha(value * 2);
        } else if (value >= 1.5f) {
            view.setAlpha((2.0f - value) * 2);
        }
        view.setTranslationX((value - 1.0f) * OFFSET_X);
    }

}
