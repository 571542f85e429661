/*
 * a returns jb1.b's result, so that work waits until a is called.
 */
package com.google.android.gms.internal.ads;

final class ib1 implements vp1 {
    private final jb1 a;

    ib1(jb1 source) {
        this.a = source;
    }

    @Override
    public final rq1 a() throws Exception {
        return this.a.b();
    }
}
