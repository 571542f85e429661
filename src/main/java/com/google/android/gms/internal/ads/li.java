/*
 * Client proxy that writes a wrapper, a params object and a version int into a parcel and sends it
 * as transaction code 1. It then returns the binder read from the reply.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class li extends m82 implements mi {
    li(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
    }

    @Override
    public final IBinder G4(com.google.android.gms.dynamic.d_2 wrapper, tb params, int version) throws RemoteException {
        Parcel parcel = ((m82)this).s();
        o82.c(parcel, wrapper);
        o82.c(parcel, params);
        parcel.writeInt(version);
        parcel = ((m82)this).Z(1, parcel);
        IBinder binder = parcel.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it.
        parcel.recycle();
        return binder;
    }
}
