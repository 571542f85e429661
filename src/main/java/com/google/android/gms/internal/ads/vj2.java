/*
 * Failure callback for an rj2 that, under the monitor from rj2.j, clears a field through rj2.g. It
 * clears another through rj2.f only when rj2.k is non-null, then wakes all waiting threads.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

final class vj2 implements com.google.android.gms.common.internal.e_2.b {
    private final rj2 a;

    vj2(rj2 connectionOwner) {
        this.a = connectionOwner;
    }

    @Override
    public final void a1(@NonNull ConnectionResult connectionResult) {
        synchronized (rj2.j(this.a)) {
            rj2.g(this.a, null);
            if (rj2.k(this.a) != null) {
                rj2.f(this.a, null);
            }
            // notifyAll needs the same monitor held, which the enclosing synchronized block
            // provides.
            rj2.j(this.a).notifyAll();
        }
    }
}
