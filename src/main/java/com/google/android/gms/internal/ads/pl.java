/*
 * Binder proxy for the signal callback interface. Each method packs its arguments into a parcel
 * obtained from s() and sends it with B0 under code 1, 2 or 3.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class pl extends m82 implements nl {
    pl(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void R5(String data, String extra) throws RemoteException {
        Parcel parcel = s();
        parcel.writeString(data);
        parcel.writeString(extra);
        B0(1, parcel);
    }

    @Override
    public final void d0(String errorMessage) throws RemoteException {
        Parcel parcel = s();
        parcel.writeString(errorMessage);
        B0(2, parcel);
    }

    @Override
    public final void o0(String data, String extra, Bundle bundle) throws RemoteException {
        Parcel parcel = s();
        parcel.writeString(data);
        parcel.writeString(extra);
        // The bundle is written after both strings, so the receiving side must read the two
        // strings first and then the bundle.
        o82.d(parcel, bundle);
        B0(3, parcel);
    }
}
