package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface with seven remote calls. h1 takes one d_2 wrapper and returns another, and G7
 * takes two and returns one. F6 and i7 each send a Uri list with a wrapper and a bg callback. Y2
 * sends a wrapper alone, X3 a zzark, and W8 a wrapper with a zzawx and an nl callback.
 */
public interface ol extends IInterface {
    com.google.android.gms.dynamic.d_2 h1(com.google.android.gms.dynamic.d_2 wrapper) throws RemoteException;

    void F6(List<Uri> uris, com.google.android.gms.dynamic.d_2 wrapper, bg callback) throws RemoteException;

    void i7(List<Uri> uris, com.google.android.gms.dynamic.d_2 wrapper, bg callback) throws RemoteException;

    void Y2(com.google.android.gms.dynamic.d_2 wrapper) throws RemoteException;

    void X3(zzark params) throws RemoteException;

    void W8(com.google.android.gms.dynamic.d_2 wrapper, zzawx request, nl callback) throws RemoteException;

    com.google.android.gms.dynamic.d_2 G7(com.google.android.gms.dynamic.d_2 first, com.google.android.gms.dynamic.d_2 second)
            throws RemoteException;
}
