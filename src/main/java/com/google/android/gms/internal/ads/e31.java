/*
 * Load callbacks for f31: both lock on the parent and pass false to f31.e; success also passes the
 * result's d() to f31.c and then calls its b().
 */
package com.google.android.gms.internal.ads;

/**
 * Callback that updates {@link f31} when a load completes.
 */
final class e31 implements l31 {
    private final f31 a;

    e31(f31 parent) {
        a = parent;
    }

    @Override
    public final void a() {
        synchronized (a) {
            f31.e(a, false);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        b40 c = (b40) obj;
        synchronized (a) {
            f31.e(a, false);
            f31.c(a, c.d());
            c.b();
        }
    }
}
