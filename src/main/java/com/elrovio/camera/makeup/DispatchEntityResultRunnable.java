/*
 * Captures a listener and one MakeupEntity so that dispatchEntityResult is called with that entity
 * only when run executes, on whichever thread runs it.
 */
package com.elrovio.camera.makeup;

public final class DispatchEntityResultRunnable implements Runnable {
    public final MakeupRepository.ItemListener listener;
    public final MakeupEntity item;

    public DispatchEntityResultRunnable(MakeupRepository.ItemListener listener, MakeupEntity item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void run() {
        this.listener.dispatchEntityResult(this.item);
    }
}
