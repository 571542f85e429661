/*
 * Binder interface with one remote call that takes a wrapper, a string, params and a version, and
 * returns an IBinder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface lj extends IInterface {
    IBinder m7(com.google.android.gms.dynamic.d_2 wrapper, String value, tb params, int version) throws RemoteException;
}
