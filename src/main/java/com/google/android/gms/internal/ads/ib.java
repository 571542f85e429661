/*
 * Implements the rw methods by forwarding each one straight to the measurement object b, passing
 * arguments through and returning its results as given. The class keeps no state beyond b. Two
 * methods, Z3 and c5, receive a d_2 wrapper and convert it through f_2.B0 before the call,
 * substituting null when the wrapper is null. RemoteException appears only in the signatures,
 * since every body just delegates.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public final class ib extends rw {
    /**
     * Every call goes to this one instance, set in the constructor and never replaced.
     */
    private final com.google.android.gms.measurement.a.a b;

    ib(com.google.android.gms.measurement.a.a measurement) {
        this.b = measurement;
    }

    @Override
    public final long D7() throws RemoteException {
        return this.b.d();
    }

    @Override
    public final String J2() throws RemoteException {
        return this.b.i();
    }

    @Override
    public final int P0(String str) throws RemoteException {
        return this.b.m(str);
    }

    @Override
    public final String P3() throws RemoteException {
        return this.b.j();
    }

    @Override
    public final String Q8() throws RemoteException {
        return this.b.h();
    }

    @Override
    public final void S5(String str) throws RemoteException {
        this.b.c(str);
    }

    /**
     * The caller receives whatever list b.g returns; nothing is built here.
     */
    @Override
    public final List W0(String str, String str2) throws RemoteException {
        return this.b.g(str, str2);
    }

    @Override
    public final void Z3(com.google.android.gms.dynamic.d_2 wrapper, String str, String str2) throws RemoteException {
        com.google.android.gms.measurement.a.a measurement = this.b;
        Activity activity = null;
        // A null wrapper reaches u as a null Activity. A non-null one must convert to an Activity,
        // or the cast throws ClassCastException.
        if (wrapper != null) {
            activity = (Activity) com.google.android.gms.dynamic.f_2.B0(wrapper);
        }
        measurement.u(activity, str, str2);
    }

    @Override
    public final void c5(String str, String str2, com.google.android.gms.dynamic.d_2 wrapper) throws RemoteException {
        com.google.android.gms.measurement.a.a measurement = this.b;
        Object obj = null;
        // Unlike Z3, the converted object is passed on without a cast, so x receives any type.
        if (wrapper != null) {
            obj = com.google.android.gms.dynamic.f_2.B0(wrapper);
        }
        measurement.x(str, str2, obj);
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) throws RemoteException {
        this.b.b(str, str2, bundle);
    }

    @Override
    public final void e5(String str) throws RemoteException {
        this.b.a(str);
    }

    @Override
    public final void p4(Bundle bundle) throws RemoteException {
        this.b.t(bundle);
    }

    @Override
    public final Map p8(String str, String str2, boolean z) throws RemoteException {
        return this.b.n(str, str2, z);
    }

    @Override
    public final void q0(String str, String str2, Bundle bundle) throws RemoteException {
        this.b.o(str, str2, bundle);
    }

    @Override
    public final String r2() throws RemoteException {
        return this.b.f();
    }

    @Override
    public final void v1(Bundle bundle) throws RemoteException {
        this.b.q(bundle);
    }

    @Override
    public final Bundle w7(Bundle bundle) throws RemoteException {
        return this.b.r(bundle);
    }

    @Override
    public final String x8() throws RemoteException {
        return this.b.e();
    }
}
