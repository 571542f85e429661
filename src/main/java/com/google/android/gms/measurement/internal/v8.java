/*
 * Fetches conditional properties from the remote service, converts the reply with ia.p0 and always
 * delivers the resulting list to the callback through h().R. A missing service or a
 * RemoteException is logged, and the callback then gets the empty list.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.nb;

import java.util.ArrayList;

final class v8 implements Runnable {
    private final String a;
    private final String b;
    private final zzm c;
    private final nb d;
    private final d8 f;

    v8(d8 service, String origin, String name, zzm callInfo, nb callback) {
        this.f = service;
        this.a = origin;
        this.b = name;
        this.c = callInfo;
        this.d = callback;
    }

    @Override
    public final void run() {
        // Starts empty so the not-connected return and the exception path both leave an empty list
        // for the finally block.
        ArrayList list = new ArrayList<>();
        try {
            g4 remote = d8.i0(this.f);
            if (remote == null) {
                this.f.w().G().c("Failed to get conditional properties; not connected to service", this.a, this.b);
                // Returning here still runs the finally block.
                return;
            }
            list = ia.p0(remote.D2(this.a, this.b, this.c));
            // Runs only when D2 returned without throwing.
            d8.j0(this.f);
        } catch (RemoteException e) {
            this.f.w().G().d("Failed to get conditional properties; remote exception", this.a, this.b, e);
        } finally {
            // the callback always receives a list, empty on failure
            this.f.h().R(this.d, list);
        }
    }
}
