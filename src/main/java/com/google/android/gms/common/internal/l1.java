/*
 * Binder interface with one call, h7, which takes a zzk and a d_2 wrapper and returns a boolean.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzk;

public interface l1 extends IInterface {
    public boolean h7(zzk info, com.google.android.gms.dynamic.d_2 wrapper) throws RemoteException;
}
