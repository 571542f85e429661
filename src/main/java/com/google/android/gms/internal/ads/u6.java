/*
 * Binder interface with one remote call, Z6, which takes a ParcelFileDescriptor and may throw
 * RemoteException.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface u6 extends IInterface {
    void Z6(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException;
}
