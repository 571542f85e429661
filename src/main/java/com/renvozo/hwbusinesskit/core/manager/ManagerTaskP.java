/*
 * Holds one BaseAdManager so its click notification can be queued and run later as a Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerTaskP implements Runnable {

    public final BaseAdManager manager;

    public ManagerTaskP(BaseAdManager baseAdManager) {
        this.manager = baseAdManager;
    }

    @Override
    public final void run() {
        this.manager.notifyClick();
    }
}
