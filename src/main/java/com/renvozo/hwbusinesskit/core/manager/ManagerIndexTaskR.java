/*
 * Captures a manager and an index so the manager's requestAdAtIndex call can run later as a
 * Runnable with that index.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerIndexTaskR implements Runnable {

    public final BaseAdManager manager;
    public final int index;

    public ManagerIndexTaskR(BaseAdManager baseAdManager, int i) {
        this.manager = baseAdManager;
        this.index = i;
    }

    @Override
    public final void run() {
        this.manager.requestAdAtIndex(this.index);
    }
}
