/*
 * Binder interface with one call, Q4, taking a dynamic d_2 and an sw.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface vw extends IInterface {
    void Q4(com.google.android.gms.dynamic.d_2 adapterProxy, sw appEventSink) throws RemoteException;
}
