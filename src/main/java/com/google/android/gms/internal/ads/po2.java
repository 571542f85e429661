/*
 * Binder proxy whose two getters each send an empty parcel from s() through Z, with codes 1 and 2,
 * read one string from the reply and then recycle it.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class po2 extends m82 implements no2 {
    po2(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getDescription() throws RemoteException {
        Parcel parcel = Z(1, s());
        String result = parcel.readString();
        // The parcel is recycled only after readString, so the string is taken before the parcel
        // goes back to the pool.
        parcel.recycle();
        return result;
    }


    @Override
    public final String y1() throws RemoteException {
        Parcel parcel = Z(2, s());
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }
}
