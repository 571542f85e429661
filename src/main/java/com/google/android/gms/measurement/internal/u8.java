/*
 * Fetches user properties from the remote service into a shared AtomicReference and then notifies
 * any thread waiting on that reference. Every path stores a list, empty when the service is
 * missing or the call throws RemoteException, and the finally block wakes the waiter whichever
 * path ran.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class u8 implements Runnable {
    private final AtomicReference a;
    private final String b;
    private final String c;
    private final String d;
    private final boolean f;
    private final zzm g;
    private final d8 p;

    u8(d8 owner, AtomicReference result, String packageName, String origin, String name, boolean includeInternal, zzm callInfo) {
        this.p = owner;
        this.a = result;
        this.b = packageName;
        this.c = origin;
        this.d = name;
        this.f = includeInternal;
        this.g = callInfo;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is what lets the finally block call notify without an
        // IllegalMonitorStateException.
        synchronized (this.a) {
            try {
                g4 service = d8.i0(this.p);
                if (service == null) {
                    p.w().G().d("(legacy) Failed to get user properties; not connected to service", o4.x(b), c, d);
                    a.set(Collections.emptyList());
                    // This return still runs the finally block, so the waiter is woken here too.
                    return;
                }
                // An empty or null package name selects V2, which takes the call info; otherwise
                // Q1 is keyed by the package name.
                if (TextUtils.isEmpty(b)) {
                    a.set(service.V2(c, d, f, g));
                } else {
                    a.set(service.Q1(b, c, d, f));
                }
                // Reached only after a successful remote call.
                d8.j0(p);
            } catch (RemoteException e) {
                p.w().G().d("(legacy) Failed to get user properties; remote exception", o4.x(b), c, e);
                a.set(Collections.emptyList());
            } finally {
                // wakes the thread waiting for the result
                a.notify();
            }
        }
    }
}
