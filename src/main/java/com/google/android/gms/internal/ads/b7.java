package com.google.android.gms.internal.ads;

/**
 * Async step that calls the w6 loader's m3 with the request and an a7 callback built around a new
 * lq, then returns that lq.
 */
final class b7 implements xp1 {
    private final zzaho a;

    b7(y6 owner, zzaho request) {
        this.a = request;
    }

    @Override
    public final rq1 d(Object obj) throws Exception {
        w6 loader = (w6) obj;
        lq future = new lq<>();
        loader.m3(this.a, new a7(this, future));
        return future;
    }
}
