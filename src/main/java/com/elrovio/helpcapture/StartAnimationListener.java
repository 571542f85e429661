/*
 * First stage of a two-step help animation: when the lead animator starts, it swaps a static view
 * for an animated one and clears the overlay background. When that animator ends, it plays six
 * more animators at once. EndAnimationListener, given this listener, reaches the activity through
 * it to undo those changes.
 */
package com.elrovio.helpcapture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 首段动画结束后，同时播放后续六个动画
 */
class StartAnimationListener extends AnimatorListenerAdapter {
    /**
     * The activity is passed to its static binding getters and is also read by
     * EndAnimationListener.
     */
    final HelpSelfieActivity activity;
    final ObjectAnimator firstAnimator;
    final ObjectAnimator secondAnimator;
    final ObjectAnimator thirdAnimator;
    final ObjectAnimator fourthAnimator;
    final ObjectAnimator fifthAnimator;
    final ObjectAnimator sixthAnimator;

    StartAnimationListener(HelpSelfieActivity activity, ObjectAnimator firstAnimator, ObjectAnimator secondAnimator, ObjectAnimator thirdAnimator, ObjectAnimator fourthAnimator, ObjectAnimator fifthAnimator, ObjectAnimator sixthAnimator) {
        this.activity = activity;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
        this.thirdAnimator = thirdAnimator;
        this.fourthAnimator = fourthAnimator;
        this.fifthAnimator = fifthAnimator;
        this.sixthAnimator = sixthAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        HelpSelfieActivity.getBindingForRetake(activity).staticView.setVisibility(View.GONE);
        HelpSelfieActivity.getBindingForTip(activity).animatedView.setVisibility(View.VISIBLE);
        ViewGroup viewGroup = (ViewGroup) HelpSelfieActivity.getBindingForResult(activity).overlay.container;
        // Cleared here; EndAnimationListener sets it back after the second stage.
        viewGroup.setBackground(null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Playing all six together starts them at once, and the set's end callback, which
        // EndAnimationListener receives, comes only after the last of them finishes.
        animatorSet.playTogether(firstAnimator, secondAnimator, thirdAnimator, fourthAnimator, fifthAnimator, sixthAnimator);
        animatorSet.addListener(new EndAnimationListener(this));
        animatorSet.start();
    }
}
