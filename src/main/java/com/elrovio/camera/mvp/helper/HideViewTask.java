/*
 * Runnable that fades out a ViewAnimationHelper's container when run, so the fade can be posted to
 * a View's queue.
 */
package com.elrovio.camera.mvp.helper;

/**
 * 隐藏 View
 */
public final class HideViewTask implements Runnable {

    private final ViewAnimationHelper target;

    public HideViewTask(ViewAnimationHelper target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.fadeOut();
    }
}
