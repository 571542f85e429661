/*
 * Holds one BaseAdManager so its show-time-up notification can be queued and run later as a
 * Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerTaskD implements Runnable {

    public final BaseAdManager manager;

    public ManagerTaskD(BaseAdManager baseAdManager) {
        this.manager = baseAdManager;
    }

    @Override
    public final void run() {
        this.manager.notifyShowTimeUp();
    }
}
