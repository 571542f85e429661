/*
 * Error-recovery step that applies the lk1 mapper to a Throwable input and wraps the mapped value
 * through jq1.g as an rq1.
 */
package com.google.android.gms.internal.ads;

final class xk1 implements xp1 {
    private final lk1 a;

    xk1(lk1 mapper) {
        this.a = mapper;
    }

    @Override // com.google.android.gms.internal.ads.xp1
    public final rq1 d(Object obj) throws Exception {
        return jq1.g(this.a.apply((Throwable) obj));
    }
}
