/*
 * Binder stub that dispatches incoming transactions. Code 1 runs c7() and writes a reply carrying
 * no exception and no other data.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class lj2 extends l82 implements mj2 {
    public lj2() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }

    @Override
    protected final boolean p5(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false, so the transaction is reported as not handled here.
        if (code != 1) {
            return false;
        } else {
            ((mj2)this).c7();
            reply.writeNoException();
            return true;
        }
    }
}
