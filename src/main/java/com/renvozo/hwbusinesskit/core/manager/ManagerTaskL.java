/*
 * Holds one BaseAdManager so its loaded notification can be queued and run later as a Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerTaskL implements Runnable {

    public final BaseAdManager manager;

    public ManagerTaskL(BaseAdManager baseAdManager) {
        this.manager = baseAdManager;
    }

    @Override
    public final void run() {
        this.manager.notifyLoaded();
    }
}
