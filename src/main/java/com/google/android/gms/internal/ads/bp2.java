/*
 * Server-side Binder stub for IResponseInfo that answers two string queries, plus a converter from
 * a raw binder to yo2.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class bp2 extends l82 implements yo2 {
    public bp2() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    /**
     * Code 1 answers with f() and code 2 with e9(). Any other code returns false without writing a
     * reply, and answered calls write the no-exception header before the string.
     */
    @Override
    protected final boolean p5(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String str;
        if (code == 1) {
            str = f();
        } else if (code != 2) {
            return false;
        } else {
            str = e9();
        }
        reply.writeNoException();
        reply.writeString(str);
        return true;
    }

    /**
     * A null binder gives null, a same-process object is returned directly, and a remote binder is
     * wrapped in a new ap2.
     */
    public static yo2 G5(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (local instanceof yo2) {
            return (yo2) local;
        }
        return new ap2(iBinder);
    }
}
