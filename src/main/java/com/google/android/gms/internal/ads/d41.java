/*
 * Async step that passes each input, cast to fm0, to the service's W7 along with the fixed fm0
 * array and name, and returns W7's future.
 */
package com.google.android.gms.internal.ads;

final class d41 implements xp1 {
    private final v31 a;
    private final fm0[] b;
    private final String c;

    d41(v31 service, fm0[] items, String name) {
        this.a = service;
        this.b = items;
        this.c = name;
    }

    @Override
    public final rq1 d(Object nativeComponent) throws Exception {
        return this.a.W7(this.b, this.c, (fm0) nativeComponent);
    }
}
