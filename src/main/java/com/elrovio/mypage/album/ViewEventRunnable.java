/*
 * Runnable that calls flushPendingScales on the ScaleItemAnimator it holds, so pending scale
 * animations can be flushed from a posted task.
 */
package com.elrovio.mypage.album;

public final class ViewEventRunnable implements Runnable {
    public final ScaleItemAnimator itemAnimator;

    public ViewEventRunnable(ScaleItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.itemAnimator.flushPendingScales();
    }
}
