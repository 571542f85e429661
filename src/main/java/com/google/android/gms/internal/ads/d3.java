/*
 * Client-side binder proxy for the INativeAdViewDelegateCreator interface: k3 marshals three
 * object wrappers and an int, makes the remote call and returns the IBinder from the reply.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class d3 extends m82 implements z2 {
    d3(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder k3(com.google.android.gms.dynamic.d_2 firstWrapper, com.google.android.gms.dynamic.d_2 secondWrapper, com.google.android.gms.dynamic.d_2 thirdWrapper, int renderFlags) throws RemoteException {
        // The arguments are written in this order, and the remote side must read them in the same
        // order.
        Parcel data = s();
        o82.c(data, firstWrapper);
        o82.c(data, secondWrapper);
        o82.c(data, thirdWrapper);
        data.writeInt(renderFlags);
        Parcel reply = Z(1, data);
        IBinder binder = reply.readStrongBinder();
        // The binder is read before the reply parcel is recycled.
        reply.recycle();
        return binder;
    }
}
