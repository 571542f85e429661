/*
 * Captures a listener and one MakeupEntity so that dispatchEntityUpdate receives that entity only
 * when run executes, on whichever thread runs it.
 */
package com.elrovio.camera.makeup;

public final class DispatchEntityUpdateRunnable implements Runnable {
    public final MakeupRepository.ItemListener listener;
    public final MakeupEntity item;

    public DispatchEntityUpdateRunnable(MakeupRepository.ItemListener listener, MakeupEntity item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void run() {
        this.listener.dispatchEntityUpdate(this.item);
    }
}
