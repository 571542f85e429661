/*
 * Adapts a separately supplied h_2 client into a k_2 client. The k_2 base drives the connection,
 * while M, l, r and s hand each service-specific step to the wrapped delegate L, and q0 gives
 * callers that delegate back. The delegate is fixed at construction and never replaced.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * A connection client that forwards its service-specific calls to a wrapped client.
 *
 * @param <T> - The type of {@link IInterface}
 */
public class g0<T extends IInterface> extends k_2<T> {
    private final com.google.android.gms.common.api.a.h_2<T> L;

    public g0(Context context, Looper looper, int id, com.google.android.gms.common.api.i_2.b connectedListener, com.google.android.gms.common.api.i_2.c_2 connectionFailedListener, f_2 settings, com.google.android.gms.common.api.a.h_2<T> delegate) {
        // The base constructor takes settings before the two listeners, so the arguments are
        // passed here in that order.
        super(context, looper, id, settings, connectedListener, connectionFailedListener);
        this.L = delegate;
    }

    @Override
    protected void M(int what, T iInterface) {
        L.p(what, iInterface);
    }

    @Override
    protected String l() {
        return L.l();
    }

    public com.google.android.gms.common.api.a.h_2<T> q0() {
        return L;
    }

    @Override
    protected String r() {
        return L.r();
    }

    @Override
    protected T s(IBinder binder) {
        return L.s(binder);
    }

    @Override
    public int t() {
        return super.t();
    }
}
