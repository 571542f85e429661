/*
 * Binder proxy for the IAdMetadataListener descriptor; X sends transaction code 1 with the parcel
 * from s through B0.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

public final class vn2 extends m82 implements sn2 {
    vn2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void X() throws RemoteException {
        B0(1, s());
    }
}
