/*
 * Ad listener subclass that keeps its own reference to the mb0 it also passes up to c01.
 */
package com.google.android.gms.internal.ads;

public final class w01 extends c01 {

    private final mb0 N;

    public w01(
            n70 eventContext,
            g80 animationController,
            p80 appInfo,
            z80 adViewHelper,
            v70 renderer,
            pb0 analytics,
            he0 reporter,
            n90 tracker,
            yd0 adState,
            mb0 adEventHandler) {
        super(
                eventContext,
                animationController,
                appInfo,
                adViewHelper,
                renderer,
                analytics,
                reporter,
                tracker,
                adState,
                adEventHandler);
        this.N = adEventHandler;
    }

    @Override
    public final void onAdImpression() {
        N.H0();
    }
}
