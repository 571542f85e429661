/*
 * Holds one BaseAdManager so its rewarded-completed notification can be queued and run later as a
 * Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class ManagerTaskX implements Runnable {

    public final BaseAdManager manager;

    public ManagerTaskX(BaseAdManager baseAdManager) {
        this.manager = baseAdManager;
    }

    @Override
    public final void run() {
        this.manager.notifyRewardedCompleted();
    }
}
