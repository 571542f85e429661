/*
 * Relays remote ad callbacks to a single ui delegate and, for four of them, to a second listener
 * too. N1 and d8 also reach the fe0 in d, while u6 and y2 also reach the a90 in c. J5, c6 and g3
 * replace these targets. Every read and write of them happens under the instance lock, so setters
 * and callbacks on different threads do not interleave. A callback that arrives while a target is
 * null skips that target.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class vx0 extends yi implements x80 {

    @GuardedBy("this")
    private ui b;

    @GuardedBy("this")
    private a90 c;

    @GuardedBy("this")
    private fe0 d;

    @Override
    public final void B2(com.google.android.gms.dynamic.d_2 adProxy) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.B2(adProxy);
        }
    }

    /**
     * Replaces the ui delegate under the lock; passing null stops all forwarding to it.
     */
    public final void J5(ui adListener) {
        synchronized (this) {
            this.b = adListener;
        }
    }

    @Override
    public final void N1(com.google.android.gms.dynamic.d_2 adProxy, int errorCode) throws RemoteException {
        synchronized (this) {
            // The delegate runs first. If it throws RemoteException, the method exits and d.a is
            // not reached. So d sees the error code only when the delegate is absent or succeeds.
            if (this.b != null) this.b.N1(adProxy, errorCode);
            if (this.d != null) this.d.a(errorCode);
        }
    }

    @Override
    public final void Q9(com.google.android.gms.dynamic.d_2 adProxy) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.Q9(adProxy);
        }
    }

    @Override
    public final void X5(com.google.android.gms.dynamic.d_2 adProxy, zzaub reward) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.X5(adProxy, reward);
        }
    }

    @Override
    public final void a0(Bundle bundle) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.a0(bundle);
        }
    }

    public final void c6(fe0 adCloseListener) {
        synchronized (this) {
            this.d = adCloseListener;
        }
    }

    @Override
    public final void d8(com.google.android.gms.dynamic.d_2 adProxy) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.d8(adProxy);
            // Y on d follows the delegate call and is skipped if that call throws.
            if (this.d != null) this.d.Y();
        }
    }

    @Override
    public final void f9(com.google.android.gms.dynamic.d_2 adProxy) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.f9(adProxy);
        }
    }

    @Override
    public final void g3(a90 adLoadListener) {
        synchronized (this) {
            this.c = adLoadListener;
        }
    }

    @Override
    public final void k7(com.google.android.gms.dynamic.d_2 adProxy) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.k7(adProxy);
        }
    }

    @Override
    public final void q8(com.google.android.gms.dynamic.d_2 adProxy) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.q8(adProxy);
        }
    }

    @Override
    public final void ra(com.google.android.gms.dynamic.d_2 adProxy) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.ra(adProxy);
        }
    }

    @Override
    public final void u6(com.google.android.gms.dynamic.d_2 adProxy) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.u6(adProxy);
            // onAdLoaded follows the forwarded u6 and runs even when no ui delegate is set.
            if (this.c != null) this.c.onAdLoaded();
        }
    }

    @Override
    public final void y2(com.google.android.gms.dynamic.d_2 adProxy, int errorCode) throws RemoteException {
        synchronized (this) {
            if (this.b != null) this.b.y2(adProxy, errorCode);
            // The load listener gets the same error code the delegate received, after the delegate
            // call returns.
            if (this.c != null) this.c.a(errorCode);
        }
    }
}
