/*
 * Offers three ways to create the ad. a calls r3 on a remote zn2 with the context wrapped by
 * f_2.a1. c reports "interstitial" to im2.j and returns a new bq2. d builds the ad through im2.d
 * on the parent.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

final class pm2 extends wm2 {
    private final Context b;
    private final zzvh c;
    private final String d;
    private final tb e;
    private final im2 f;

    pm2(im2 parent, Context context, zzvh adSize,
        String adUnitId, tb adRequest) {
        this.f = parent;
        this.b = context;
        this.c = adSize;
        this.d = adUnitId;
        this.e = adRequest;
    }

    @Override
    public final Object a(zn2 remote) throws RemoteException {
        return remote.r3(com.google.android.gms.dynamic.f_2.a1(this.b), this.c, this.d, this.e, 201604000);
    }

    @Override
    public final Object c() {
        im2.j(this.b, "interstitial");
        return new bq2();
    }

    @Override
    public final Object d() throws RemoteException {
        return im2.d(this.f).c(this.b, this.c, this.d, this.e, 2);
    }
}
