/*
 * Binder proxy for the rewarded-ad load callback interface. z6 sends transaction 1 with an empty
 * parcel, and S8 sends transaction 2 carrying the error code as an int.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class pj extends m82 implements nj {
    pj(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void S8(int errorCode) throws RemoteException {
        Parcel parcel = s();
        parcel.writeInt(errorCode);
        B0(2, parcel);
    }

    @Override
    public final void z6() throws RemoteException {
        B0(1, s());
    }
}
