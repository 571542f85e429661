/*
 * Runs setupPager on the fragment it was constructed with, wrapping that call as a Runnable for
 * whatever executes it.
 */
package com.elrovio.camera.montage;

public final class MontageDismissTask implements Runnable {
    public final MontageMaterialFragment fragment;

    public MontageDismissTask(MontageMaterialFragment abTestDialogFragment) {
        this.fragment = abTestDialogFragment;
    }

    @Override
    public final void run() {
        this.fragment.setupPager();
    }
}
