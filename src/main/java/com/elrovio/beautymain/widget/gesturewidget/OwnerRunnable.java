/*
 * Defers a call to BlingTransitionOverlay.startAnimation: when run, it passes the stored action to
 * the stored overlay, so the overlay receives it only at that moment.
 */
package com.elrovio.beautymain.widget.gesturewidget;

/**
 * <p>
 * 调用BlingTransitionOverlay.startAnimation的Runnable容器类
 * </p>
 */
public final class OwnerRunnable implements Runnable {
  public OwnerRunnable(BlingTransitionOverlay owner, Runnable action) {
    this.owner = owner;
    this.action = action;
  }

  @Override
  public final void run() {
    owner.startAnimation(action);
  }

  public final BlingTransitionOverlay owner;
  public final Runnable action;
}
