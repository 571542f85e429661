/*
 * Remote interface extending IInterface whose fifteen methods all declare RemoteException. They
 * take or return strings, floats, booleans, a zzaic list, a zzzu config, dynamic wrappers and
 * listeners. g6 and k8 take a wrapper and a string in opposite orders, so each call must match its
 * own signature.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface go2 extends IInterface {
    void initialize() throws RemoteException;

    void D4(String value) throws RemoteException;

    void x9(float value) throws RemoteException;

    float K8() throws RemoteException;

    List<zzaic> M2() throws RemoteException;

    void b2() throws RemoteException;

    void d7(zzzu config) throws RemoteException;

    void F7(String value) throws RemoteException;

    void g2(boolean enabled) throws RemoteException;

    void g6(com.google.android.gms.dynamic.d_2 wrapper, String value) throws RemoteException;

    void k8(String value, com.google.android.gms.dynamic.d_2 wrapper) throws RemoteException;

    void q7(l7 listener) throws RemoteException;

    boolean u3() throws RemoteException;

    String x3() throws RemoteException;

    void A9(tb listener) throws RemoteException;
}
