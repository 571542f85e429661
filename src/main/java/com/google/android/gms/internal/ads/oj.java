package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with one remote call, C6, which takes an aj callback and two strings.
 */
public interface oj extends IInterface {
  void C6(aj callback, String first, String second) throws RemoteException;
}
