/*
 * Runs jl1.r for its owner unless a run is already active, using the flag from m and l under the
 * lock from k. An Exception is reported to s with code 2023, and then the flag is cleared.
 */
package com.google.android.gms.internal.ads;

final class gn1 implements Runnable {
    private final jl1 a;

    gn1(jl1 owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        synchronized (jl1.k(this.a)) {
            if (jl1.m(this.a)) {
                return;
            }
            jl1.l(this.a, true);
        }
        try {
            jl1.r(this.a);
        } catch (Exception e) {
            jl1.s(this.a).b(2023, -1, e);
        }
        synchronized (jl1.k(this.a)) {
            jl1.l(this.a, false);
        }
    }
}
