/*
 * Runnable that passes its fixed index to its EventRelay's callback. The callback is fetched each
 * time run executes, not when the runnable is built.
 */
package com.google.android.gms.internal.ads;

final class IndexedRunnable implements Runnable {
    private final int index;
    private final EventRelay owner;

    IndexedRunnable(EventRelay relay, int i) {
        this.owner = relay;
        this.index = i;
    }

    @Override
    public final void run() {
        EventRelay.getCallback(this.owner).onEvent(this.index);
    }
}
