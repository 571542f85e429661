/*
 * Binder interface with one call, i9, that takes an n3 and may throw RemoteException.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface w3 extends IInterface {
  void i9(n3 content) throws RemoteException;
}
