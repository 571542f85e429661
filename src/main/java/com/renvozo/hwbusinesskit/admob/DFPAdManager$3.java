/*
 * Ad listener that forwards each lifecycle callback to a static DFPAdManager helper. A successful
 * load passes along the DFPModelContainer given at construction. A failed load passes the fixed
 * code 1202 plus the SDK error code as text. Open and close events pass only the manager.
 */
package com.renvozo.hwbusinesskit.admob;

import com.renvozo.library.appcia.anr.AnrTracer;

class DFPAdManager$3 extends com.google.android.gms.ads.b {
    final DFPModelContainer dfpModelContainer;
    final DFPAdManager manager;

    DFPAdManager$3(DFPAdManager manager, DFPModelContainer dfpModelContainer) {
        super();
        this.manager = manager;
        this.dfpModelContainer = dfpModelContainer;
    }

    @Override // com.google.android.gms.ads.b
    public void onAdClosed() {
        AnrTracer.recordExit(61393);
        DFPAdManager._access$600(manager);
        AnrTracer.recordEnter(61393);
    }

    @Override // com.google.android.gms.ads.b
    public void onAdFailedToLoad(int errorCode) {
        AnrTracer.recordExit(61391);
        // The SDK's int code is converted with String.valueOf, so 3 is passed on as "3".
        DFPAdManager._access$400(manager, 1202, String.valueOf(errorCode));
        AnrTracer.recordEnter(61391);
    }

    @Override // com.google.android.gms.ads.b
    public void onAdLoaded() {
        AnrTracer.recordExit(61390);
        DFPAdManager._access$300(manager, dfpModelContainer);
        AnrTracer.recordEnter(61390);
    }

    @Override // com.google.android.gms.ads.b
    public void onAdOpened() {
        AnrTracer.recordExit(61392);
        DFPAdManager._access$500(manager);
        AnrTracer.recordEnter(61392);
    }
}
