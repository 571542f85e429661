/*
 * Binder interface with one remote call that maps a dynamic wrapper to an IBinder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface lf extends IInterface {
  IBinder H7(com.google.android.gms.dynamic.d_2 wrapper) throws RemoteException;
}
