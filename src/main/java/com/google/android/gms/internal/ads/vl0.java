/*
 * Adapts two native-ad sources to the i3 interface. Most getters forward to the vh0 in d. The
 * three Bundle-taking methods, destroy and the object wrapped by E go to the oh0 in c. f returns
 * the string given at construction, which may be null. Nothing is cached, so every call reads from
 * the delegates at the moment it runs.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;

public final class vl0 extends i3 {
    @Nullable
    private final String b;
    private final oh0 c;
    private final vh0 d;

    public vl0(@Nullable String str, oh0 nativeAdData, vh0 nativeAdDelegate) {
        this.b = str;
        this.c = nativeAdData;
        this.d = nativeAdDelegate;
    }

    @Override
    public final String A() throws RemoteException {
        return this.d.k();
    }

    @Override
    public final double B() throws RemoteException {
        return this.d.l();
    }

    @Override
    public final String C() throws RemoteException {
        return this.d.m();
    }

    @Override
    public final com.google.android.gms.dynamic.d_2 E() throws RemoteException {
        // Wraps the oh0 itself, not the vh0, as a dynamic object for the caller.
        return com.google.android.gms.dynamic.f_2.a1(this.c);
    }

    @Override
    public final boolean H(Bundle bundle) throws RemoteException {
        // Of the three Bundle methods, only H returns a result from c; K and O pass the Bundle on
        // with no return value.
        return this.c.G(bundle);
    }

    @Override
    public final void K(Bundle bundle) throws RemoteException {
        this.c.F(bundle);
    }

    @Override
    public final void O(Bundle bundle) throws RemoteException {
        this.c.D(bundle);
    }

    @Override
    public final u2 D() throws RemoteException {
        return this.d.a0();
    }

    @Override
    public final com.google.android.gms.dynamic.d_2 x() throws RemoteException {
        // Returns the dynamic object that d already supplies, unlike E, which wraps c here with
        // f_2.a1.
        return this.d.c0();
    }

    @Override
    public final m2 y() throws RemoteException {
        return this.d.b0();
    }

    @Override
    public final List<?> z() throws RemoteException {
        return this.d.h();
    }

    @Override
    public final void destroy() throws RemoteException {
        // destroy calls a on c only; nothing is called on d.
        this.c.a();
    }

    @Override
    public final String f() throws RemoteException {
        // Answered from the constructor argument, not from either delegate, so this may be null.
        return this.b;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        return this.d.f();
    }

    @Override
    public final dp2 getVideoController() throws RemoteException {
        return this.d.n();
    }

    @Override
    public final String u() throws RemoteException {
        return this.d.c();
    }

    @Override
    public final String v() throws RemoteException {
        return this.d.d();
    }

    @Override
    public final String w() throws RemoteException {
        return this.d.g();
    }
}
