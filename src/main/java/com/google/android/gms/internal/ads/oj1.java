package com.google.android.gms.internal.ads;

/**
 * Callback that reports an outcome to its nj1 owner, always holding the owner's monitor. A failure
 * is handed to two of the owner's helpers. A success is handed to two helpers, and the value f
 * returns is then set to cj1.g.
 */
final class oj1 implements gq1 {
    private final nj1 a;

    oj1(nj1 owner) {
        this.a = owner;
    }

    @Override
    public final void a(Throwable th) {
        synchronized (this.a) {
            nj1.b(this.a).a(th);
            nj1.m(this.a).j(th);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ej1 result = (ej1) obj;
        synchronized (this.a) {
            nj1.b(this.a).c(result);
            // Record the result against h(owner).a() unless f is currently cj1.h; if f already
            // equals cj1.g, also call c with h(owner) before the reset.
            if (nj1.f(this.a) != cj1.h) {
                nj1.k(this.a).e(nj1.h(this.a).a(), result);
            }
            if (nj1.f(this.a) == cj1.g) {
                nj1.c(this.a, nj1.h(this.a));
            }
            nj1.a(this.a, cj1.g);
            nj1.m(this.a).i(result);
        }
    }
}
