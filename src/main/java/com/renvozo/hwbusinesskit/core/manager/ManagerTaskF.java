/*
 * Holds one BaseAdManager so its app wall success notification can be queued and run later as a
 * Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerTaskF implements Runnable {

    public final BaseAdManager manager;

    public ManagerTaskF(BaseAdManager baseAdManager) {
        this.manager = baseAdManager;
    }

    @Override
    public final void run() {
        this.manager.notifyAppWallShowSuccess();
    }
}
