/*
 * Single shared function that wraps an oh0 with jq1.g and returns it as a one-element immutable
 * list.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;

final class vy0 implements ao1 {

    static final ao1 a = new vy0();

    private vy0() {
    }

    @Override
    public final Object apply(Object nativeAds) {
        // A non-oh0 argument throws ClassCastException here.
        return Collections.singletonList(
                jq1.g((oh0) nativeAds));
    }

}
