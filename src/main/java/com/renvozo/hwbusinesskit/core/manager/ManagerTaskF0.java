/*
 * Holds one BaseAdManager so its destroyAdvert step can be queued and run later as a Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerTaskF0 implements Runnable {

    public final BaseAdManager manager;

    public ManagerTaskF0(BaseAdManager baseAdManager) {
        this.manager = baseAdManager;
    }

    @Override
    public final void run() {
        this.manager.destroyAdvert();
    }
}
