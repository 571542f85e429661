/*
 * Binder interface with a single call, onAdClicked, which may throw RemoteException.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface bn2 extends IInterface {
    void onAdClicked() throws RemoteException;
}
