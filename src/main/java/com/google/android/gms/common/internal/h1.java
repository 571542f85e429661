/*
 * Declares the two certificate-data calls that i1 serves as transaction codes 1 and 2 and that j1
 * sends.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for certificate data.
 */
public interface h1 extends IInterface {
    public com.google.android.gms.dynamic.d_2 d() throws RemoteException;

    public int e() throws RemoteException;
}
