/*
 * Contract extending IInterface so it can be served over Binder. Every method declares
 * RemoteException, which callers must handle when a cross-process call fails. The methods split
 * into setters that take one listener or options object, getters that return state, and
 * no-argument calls.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface pn2 extends IInterface {
    /**
     * Setters like this one take a single object. The getters P7 and s7 return objects of the same
     * types that B9 and m5 accept.
     */
    void B9(cn2 adListener) throws RemoteException;

    void E6(boolean manualImpressionsEnabled) throws RemoteException;

    void H8(zzaaa videoOptions) throws RemoteException;

    void L1(p0 adMetadataListener) throws RemoteException;

    boolean L8(zzve adRequest) throws RemoteException;

    void M5(zzvo adRequestOptions) throws RemoteException;

    void P6(zzvh adSize) throws RemoteException;

    cn2 P7() throws RemoteException;

    void R1(hj2 renderedAdListener) throws RemoteException;

    void S(xo2 onPaidEventListener) throws RemoteException;

    void Y6(uf videoListener) throws RemoteException;

    void a6() throws RemoteException;

    void b1(sn2 fullScreenContentCallback) throws RemoteException;

    void destroy() throws RemoteException;

    void ea(bn2 adSizeListener) throws RemoteException;

    String f() throws RemoteException;

    /**
     * g4 returns a zzvh, the same type that P6 accepts.
     */
    zzvh g4() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    dp2 getVideoController() throws RemoteException;

    void i(String userId) throws RemoteException;

    boolean isLoading() throws RemoteException;

    boolean isReady() throws RemoteException;

    void j1(String customData) throws RemoteException;

    void l(boolean immersiveMode) throws RemoteException;

    void m5(yn2 adEventCallback) throws RemoteException;

    yo2 o() throws RemoteException;

    /**
     * The only method with two arguments: an ag callback plus an encoded string.
     */
    void o1(ag callback, String encodedData) throws RemoteException;

    void o8(eo2 onAdMetadataListener) throws RemoteException;

    void pa(zzyo adInspectorSettings) throws RemoteException;

    void pause() throws RemoteException;

    Bundle q() throws RemoteException;

    com.google.android.gms.dynamic.d_2 r5() throws RemoteException;

    void resume() throws RemoteException;

    String s0() throws RemoteException;

    yn2 s7() throws RemoteException;

    void showInterstitial() throws RemoteException;

    void v0(oi videoEventListener) throws RemoteException;

    void w8() throws RemoteException;

}
