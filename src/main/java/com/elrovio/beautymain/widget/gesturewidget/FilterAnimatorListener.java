/*
 * Forwards every update from the ValueAnimator it is registered on to the owning
 * BlingTransitionOverlay's onAnimationUpdate, passing the animator through unchanged so the
 * overlay can read its current value.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.animation.ValueAnimator;

/**
 * <p>
 * 把动画更新转发给BlingTransitionOverlay的监听器
 * </p>
 */
public final class FilterAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public FilterAnimatorListener(BlingTransitionOverlay owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    owner.onAnimationUpdate(animator);
  }

  public final BlingTransitionOverlay owner;
}
