/*
 * Base class for the receiving side of a binder listener interface. G5 turns an IBinder into a v3:
 * it reuses a same-process implementation when queryLocalInterface finds one, and otherwise wraps
 * the binder in x3. p5 serves incoming transactions but recognises only code 1. For that code it
 * reads one binder argument, converts it to a j3 in the same way, calls i2 and writes an empty
 * success reply.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class u3 extends l82 implements v3 {

    public u3() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    public static v3 G5(IBinder iBinder) {
        // A null binder yields null rather than a proxy, so callers of G5 must handle a null
        // result.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (queryLocalInterface instanceof v3) {
            return (v3) queryLocalInterface;
        }
        return new x3(iBinder);
    }

    @Override
    protected final boolean p5(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any code other than 1 is reported as unhandled by returning false, and the parcels are
        // left untouched.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        j3 nativeAppInstallAd;
        // A null binder in the request is passed on to i2 as null instead of being wrapped.
        if (readStrongBinder == null) {
            nativeAppInstallAd = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
            if (queryLocalInterface instanceof j3) {
                nativeAppInstallAd = (j3) queryLocalInterface;
            } else {
                nativeAppInstallAd = new l3(readStrongBinder);
            }
        }
        i2(nativeAppInstallAd);
        // The no-exception header is written only after i2 returns, so an exception thrown by i2
        // leaves the reply without it.
        parcel2.writeNoException();
        return true;
    }
}
