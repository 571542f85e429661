/*
 * Second stage of a two-step help animation: once the six animators that StartAnimationListener
 * plays together have finished, it puts the animated views' properties back to neutral values and
 * hides the view. It then restores the overlay background that the first stage removed and hands
 * control back to the activity.
 */
package com.elrovio.helpcapture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

/**
 * 动画播放完后复位动画视图并恢复蒙层背景
 */
class EndAnimationListener extends AnimatorListenerAdapter {
    final StartAnimationListener parentListener;

    EndAnimationListener(StartAnimationListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Alpha 1, scale 1 and translation 0 are the identity values, so no animated offset or
        // fade lingers on these views after the set ends.
        HelpSelfieActivity.getBindingForAnchor(parentListener.activity).animatedView.setAlpha(1f);
        HelpSelfieActivity.getBindingForHint(parentListener.activity).animatedView.setScaleX(1f);
        HelpSelfieActivity.getBindingForFlash(parentListener.activity).animatedView.setScaleY(1f);
        HelpSelfieActivity.getBindingForHandover(parentListener.activity).animatedView.setTranslationX(0f);
        HelpSelfieActivity.getBindingForShoot(parentListener.activity).animatedView.setTranslationY(0f);
        HelpSelfieActivity.getBindingForLayout(parentListener.activity).animatedView.setVisibility(View.GONE);
        ViewGroup viewGroup = (ViewGroup) HelpSelfieActivity.getBindingForMode(parentListener.activity).overlay.container;
        viewGroup.setBackgroundResource(R.color.color_e6000000);
        HelpSelfieActivity.resetAfterAnimation(parentListener.activity);
    }
}
