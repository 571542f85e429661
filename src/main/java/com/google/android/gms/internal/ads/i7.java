/*
 * Proxies the IAdapterInitializationCallback interface, whose name is given to m82. Y hands code 2
 * and the bare parcel from s() to B0, while j0 first writes its string into the parcel and uses
 * code 3.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class i7 extends m82 implements g7 {
    i7(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void Y() throws RemoteException {
        B0(2, s());
    }

    @Override
    public final void j0(String str) throws RemoteException {
        Parcel s = s();
        s.writeString(str);
        B0(3, s);
    }
}
