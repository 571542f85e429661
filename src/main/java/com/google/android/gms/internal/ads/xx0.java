/*
 * Adapts a yx0 to xp1: d forwards each input to a.c together with the three values fixed at
 * construction.
 */
package com.google.android.gms.internal.ads;

final class xx0 implements xp1 {
    private final yx0 a;
    private final ug1 b;
    private final co0 c;
    private final fh1 d;

    xx0(yx0 source, ug1 appConfig, co0 adConfig, fh1 network) {
        this.a = source;
        this.b = appConfig;
        this.c = adConfig;
        this.d = network;
    }

    @Override
    public final rq1 d(Object input) throws Exception {
        return a.c(b, c, d, input);
    }
}
