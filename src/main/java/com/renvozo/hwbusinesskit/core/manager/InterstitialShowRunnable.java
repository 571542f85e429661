/*
 * Holds one BaseAdManager so its interstitial show step can be queued and run later as a Runnable.
 */
package com.renvozo.hwbusinesskit.core.manager;

public final class InterstitialShowRunnable implements Runnable {

    public final BaseAdManager manager;

    public InterstitialShowRunnable(BaseAdManager baseAdManager) {
        this.manager = baseAdManager;
    }

    @Override
    public final void run() {
        this.manager.doShowInterstitialAdvert();
    }
}
