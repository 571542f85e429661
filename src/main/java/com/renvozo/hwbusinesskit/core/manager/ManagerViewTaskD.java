/*
 * Pairs a manager with one ad view so the manager's addAdView call for that view can be queued and
 * run later as a Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

import com.renvozo.hwbusinesskit.core.widget.BaseAdView;

public final class ManagerViewTaskD implements Runnable {

    public final BaseAdManager manager;
    public final BaseAdView adView;

    public ManagerViewTaskD(BaseAdManager baseAdManager, BaseAdView baseAdView) {
        this.manager = baseAdManager;
        this.adView = baseAdView;
    }

    @Override
    public final void run() {
        this.manager.addAdView(this.adView);
    }
}
