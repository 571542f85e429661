/*
 * Deferred task that asks an ExpandManager to smooth-scroll to a stored position; setExpanded
 * posts it 100 ms after expanding.
 */
package com.renvozo.puckerrecyclerview;

public final class ScrollRunnable implements Runnable {
    public final ExpandManager manager;
    public final int position;

    public ScrollRunnable(ExpandManager manager, int position) {
        this.manager = manager;
        this.position = position;
    }

    @Override
    public final void run() {
        manager.scrollToPosition(position);
    }
}
