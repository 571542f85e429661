/*
 * Runs one online interstitial ad request for the slot through
 * S2sAdController.loadOnlineInterstitialAd, passing 0 as the third argument; the controller
 * reports the result through the given listener.
 */
package com.renvozo.hwbusinesskit.core.s2s;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;

/**
 * 请求广告
 */
class S2sAdFetchRunnable extends AbsNamedRunnable {

    final AdSlot adSlot;
    final S2sAdListener adListener;

    S2sAdFetchRunnable(String name, AdSlot slot, S2sAdListener listener) {
        super(name);
        this.adSlot = slot;
        this.adListener = listener;
    }

    @Override
    public void execute() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61081);
        S2sAdController.loadOnlineInterstitialAd(adSlot, adListener, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61081);
    }
}
