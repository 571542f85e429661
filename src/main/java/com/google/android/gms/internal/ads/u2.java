/*
 * Binder interface exposing a double from B1, a d_2 object from H2, width and height as ints, and
 * a Uri; each call may throw RemoteException.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface u2 extends IInterface {
    double B1() throws RemoteException;

    com.google.android.gms.dynamic.d_2 H2() throws RemoteException;

    int getHeight() throws RemoteException;

    Uri getUri() throws RemoteException;

    int getWidth() throws RemoteException;
}
