/*
 * Client proxy for a remote native ad image, bound to its interface name. Each getter takes a
 * parcel from s and passes it to Z with a fixed code. It then reads one value from the parcel Z
 * returns and recycles that parcel before returning.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class w2 extends m82 implements u2 {

    w2(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final double B1() throws RemoteException {
        Parcel parcel = s();
        // The code passed to Z selects the remote method and must match the numbering on the
        // serving side: 3 here, 1 for H2, 2 for getUri, 4 for width and 5 for height.
        parcel = Z(3, parcel);
        double result = parcel.readDouble();
        parcel.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.dynamic.d_2 H2() throws RemoteException {
        Parcel parcel = s();
        parcel = Z(1, parcel);
        // The strong binder is turned back into a d_2 by its a.Z helper before the parcel is
        // recycled.
        com.google.android.gms.dynamic.d_2 result = com.google.android.gms.dynamic.d_2.a.Z(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final int getHeight() throws RemoteException {
        Parcel parcel = s();
        parcel = Z(5, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final Uri getUri() throws RemoteException {
        Parcel parcel = s();
        parcel = Z(2, parcel);
        // o82.b reads the Uri with Uri.CREATOR, and the read must finish before recycle releases
        // the parcel.
        Uri result = o82.b(parcel, Uri.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final int getWidth() throws RemoteException {
        Parcel parcel = s();
        parcel = Z(4, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }
}
