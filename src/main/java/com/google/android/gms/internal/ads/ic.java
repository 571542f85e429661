/*
 * Binder interface, as IInterface marks it, in which every call may throw RemoteException. It
 * groups string getters, two boolean queries, and getters for d_2 wrappers, extras, a video
 * controller, u2, m2 and a list. It also has calls that take one or three d_2 wrappers.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ic extends IInterface {
    void J(com.google.android.gms.dynamic.d_2 wrapper) throws RemoteException;

    void K0(com.google.android.gms.dynamic.d_2 wrapper) throws RemoteException;

    void N(com.google.android.gms.dynamic.d_2 wrapper) throws RemoteException;

    boolean Q() throws RemoteException;

    com.google.android.gms.dynamic.d_2 R() throws RemoteException;

    com.google.android.gms.dynamic.d_2 U() throws RemoteException;

    boolean c0() throws RemoteException;

    u2 e1() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    dp2 getVideoController() throws RemoteException;

    void h() throws RemoteException;

    void n(com.google.android.gms.dynamic.d_2 wrapper, com.google.android.gms.dynamic.d_2 wrapper2,
            com.google.android.gms.dynamic.d_2 wrapper3) throws RemoteException;

    String p() throws RemoteException;

    String u() throws RemoteException;

    String v() throws RemoteException;

    String w() throws RemoteException;

    com.google.android.gms.dynamic.d_2 x() throws RemoteException;

    m2 y() throws RemoteException;

    /**
     * z returns a raw List, so callers must cast its elements themselves.
     */
    List z() throws RemoteException;
}
