/*
 * Proxies calls through an IBinder for the native ad view holder delegate interface; each method
 * takes a parcel from s(), writes any view wrapper with o82.c and sends it with B0 under a fixed
 * code.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class e3 extends m82 implements c3 {
    e3(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final void I(com.google.android.gms.dynamic.d_2 viewWrapper) throws RemoteException {
        Parcel parcel = s();
        o82.c(parcel, viewWrapper);
        B0(1, parcel);
    }

    @Override
    public final void O4() throws RemoteException {
        // Code 2 carries no argument.
        B0(2, s());
    }

    @Override
    public final void J0(com.google.android.gms.dynamic.d_2 viewWrapper) throws RemoteException {
        Parcel parcel = s();
        o82.c(parcel, viewWrapper);
        B0(3, parcel);
    }
}
