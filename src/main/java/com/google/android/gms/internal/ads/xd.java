/*
 * Client-side proxy for a remote rewarded callback. Each method builds a Parcel from s(), appends
 * its arguments and sends it over the wrapped IBinder through B0. D0 uses transaction code 2 with
 * no arguments, and m uses code 3 with its string.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class xd extends m82 implements vd {
    xd(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override // com.google.android.gms.internal.ads.vd
    public final void D0() throws RemoteException {
        B0(2, s());
    }

    @Override // com.google.android.gms.internal.ads.vd
    public final void m(String str) throws RemoteException {
        Parcel data = s();
        data.writeString(str);
        B0(3, data);
    }
}
