/*
 * Listens to a ValueAnimator and hands each update, together with the stored listener, to
 * ScaleAnimator.dispatchAnimationUpdate, so that method decides how the listener is reached. Both
 * references are fixed at construction.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.animation.ValueAnimator;

/**
 * 将动画的更新回调转发给目标动画器。
 */
public final class AnimationUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {

    public final ScaleAnimator target;
    public final ValueAnimator.AnimatorUpdateListener listener;

    public AnimationUpdateForwarder( ScaleAnimator target,
        ValueAnimator.AnimatorUpdateListener listener ) {
        this.target = target;
        this.listener = listener;
    }


    @Override
    public final void onAnimationUpdate( ValueAnimator proxy ) {
        target.dispatchAnimationUpdate( listener, proxy );
    }



}
