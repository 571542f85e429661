/*
 * Holds one BaseAdManager so its closed notification can be queued and run later as a Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerTaskZ implements Runnable {

    public final BaseAdManager manager;

    public ManagerTaskZ(BaseAdManager baseAdManager) {
        this.manager = baseAdManager;
    }

    @Override
    public final void run() {
        this.manager.notifyClosed();
    }
}
