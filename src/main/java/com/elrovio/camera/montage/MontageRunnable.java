/*
 * Wraps a MontageAdjustFragment so its refresh() runs wherever a Runnable is accepted.
 */
package com.elrovio.camera.montage;

public final class MontageRunnable implements Runnable {

    public final MontageAdjustFragment target;

    public MontageRunnable(MontageAdjustFragment target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.refresh();
    }

}
