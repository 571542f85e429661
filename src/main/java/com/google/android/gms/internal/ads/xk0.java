/*
 * Function that pairs a fixed string with its h2 input, returning a new al0 on each call.
 */
package com.google.android.gms.internal.ads;

final class xk0 implements ao1 {
    private final String a;

    xk0(String str) {
        this.a = str;
    }

    @Override // com.google.android.gms.internal.ads.ao1
    public final Object apply(Object obj) {
        return new al0(this.a, (h2) obj);
    }
}
