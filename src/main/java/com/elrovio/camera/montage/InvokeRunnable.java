/*
 * Runnable that calls animateShow on the stored material fragment each time it runs, so the call
 * can be posted or delayed.
 */
package com.elrovio.camera.montage;

public final class InvokeRunnable implements Runnable {
    public final MontageMaterialFragment fragment;

    public InvokeRunnable(MontageMaterialFragment montageMaterialFragment) {
        this.fragment = montageMaterialFragment;
    }

    @Override
    public final void run() {
        this.fragment.animateShow();
    }
}
