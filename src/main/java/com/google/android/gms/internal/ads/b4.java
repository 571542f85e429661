package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with one call that takes an r3 and a string.
 */
public interface b4 extends IInterface {
    void S0(r3 nativeAd, String str) throws RemoteException;
}
