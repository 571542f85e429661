/*
 * Holds one BaseAdManager so its shown notification can be queued and run later as a Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerTaskB implements Runnable {

    public final BaseAdManager manager;

    public ManagerTaskB(BaseAdManager baseAdManager) {
        this.manager = baseAdManager;
    }

    @Override
    public final void run() {
        this.manager.notifyShowed();
    }
}
