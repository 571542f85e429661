/*
 * Client-side Binder proxy for the remote IClientApi interface. Each method packs its arguments
 * into the parcel from s(), sends it through Z under a fixed transaction code, and turns the
 * strong binder in the reply into a typed interface. Arguments must be written in exactly the
 * order the remote side reads them, so reordering any write breaks the call. A returned binder
 * becomes either the in-process object found by queryLocalInterface or a new proxy, and a null
 * binder yields null. Each reply parcel is recycled once its binder has been read, so nothing may
 * touch it afterwards.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.d_2;

/**
 * The descriptor passed to the base constructor names the remote interface this proxy talks to.
 */
public final class bo2 extends m82 implements zn2 {
    bo2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * Transaction 4 sends only the wrapper. The reply binder is resolved against
     * IMobileAdsSettingManager, and a same-process object is preferred over wrapping the binder in
     * io2.
     */
    @Override
    public final go2 A5(d_2 wrapper) throws RemoteException {
        go2 settingManager;
        Parcel data = s();
        o82.c(data, wrapper);
        Parcel reply = Z(4, data);
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply means the service returned no manager, so null is returned
        // instead of a proxy.
        if (binder == null) {
            settingManager = null;
        } else {
            // queryLocalInterface hands back the real object when the service lives in this
            // process, so calls skip Binder. Otherwise a new io2 wraps the remote binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
            if (local instanceof go2) {
                settingManager = (go2) local;
            } else {
                settingManager = new io2(binder);
            }
        }
        // The reply is recycled only after the binder has been read out of it. If Z throws, the
        // RemoteException reaches the caller and this line never runs.
        reply.recycle();
        return settingManager;
    }

    /**
     * Works like A5, but it uses transaction 9 and appends version after the wrapper, so the
     * remote side reads one extra int.
     */
    @Override
    public final go2 M9(d_2 wrapper, int version) throws RemoteException {
        go2 settingManager;
        Parcel data = s();
        o82.c(data, wrapper);
        data.writeInt(version);
        Parcel reply = Z(9, data);
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            settingManager = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
            if (local instanceof go2) {
                settingManager = (go2) local;
            } else {
                settingManager = new io2(binder);
            }
        }
        reply.recycle();
        return settingManager;
    }

    /**
     * Transaction 7 sends just the wrapper, and yf.G5 converts the reply binder to vf.
     */
    @Override
    public final vf N4(d_2 wrapper) throws RemoteException {
        Parcel data = s();
        o82.c(data, wrapper);
        Parcel reply = Z(7, data);
        vf result = yf.G5(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transaction 13 sends wrapper, ad size, string, request params and version in that order and
     * resolves the reply to an IAdManager. r3 and f4 send the identical argument list under codes
     * 2 and 1.
     */
    @Override
    public final pn2 P2(d_2 wrapper, zzvh adSize, String str, tb requestParams, int version) throws RemoteException {
        pn2 adManager;
        Parcel data = s();
        o82.c(data, wrapper);
        o82.d(data, adSize);
        data.writeString(str);
        o82.c(data, requestParams);
        data.writeInt(version);
        Parcel reply = Z(13, data);
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            adManager = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (local instanceof pn2) {
                adManager = (pn2) local;
            } else {
                adManager = new rn2(binder);
            }
        }
        reply.recycle();
        return adManager;
    }

    /**
     * Transaction 14 sends wrapper, request params and version, and rl.G5 converts the reply
     * binder to ol.
     */
    @Override
    public final ol Y3(d_2 wrapper, tb requestParams, int version) throws RemoteException {
        Parcel data = s();
        o82.c(data, wrapper);
        o82.c(data, requestParams);
        data.writeInt(version);
        Parcel reply = Z(14, data);
        ol result = rl.G5(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Takes the same argument list as Y3 but uses transaction 6, with ki.G5 converting the result
     * to hi.
     */
    @Override
    public final hi Y5(d_2 wrapper, tb requestParams, int version) throws RemoteException {
        Parcel data = s();
        o82.c(data, wrapper);
        o82.c(data, requestParams);
        data.writeInt(version);
        Parcel reply = Z(6, data);
        hi result = ki.G5(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Like P2 but without request params: wrapper, ad size, string and version go out under
     * transaction 10.
     */
    @Override
    public final pn2 a3(d_2 wrapper, zzvh adSize, String str, int version) throws RemoteException {
        pn2 adManager;
        Parcel data = s();
        o82.c(data, wrapper);
        o82.d(data, adSize);
        data.writeString(str);
        data.writeInt(version);
        Parcel reply = Z(10, data);
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            adManager = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (local instanceof pn2) {
                adManager = (pn2) local;
            } else {
                adManager = new rn2(binder);
            }
        }
        reply.recycle();
        return adManager;
    }

    /**
     * Transaction 11 carries three wrappers in argument order, and f3.G5 converts the reply to c3.
     */
    @Override
    public final c3 d4(d_2 wrapper, d_2 secondWrapper, d_2 thirdWrapper) throws RemoteException {
        Parcel data = s();
        o82.c(data, wrapper);
        o82.c(data, secondWrapper);
        o82.c(data, thirdWrapper);
        Parcel reply = Z(11, data);
        c3 result = f3.G5(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final pn2 f4(d_2 wrapper, zzvh adSize, String str, tb requestParams, int version) throws RemoteException {
        pn2 adManager;
        Parcel data = s();
        o82.c(data, wrapper);
        o82.d(data, adSize);
        data.writeString(str);
        o82.c(data, requestParams);
        data.writeInt(version);
        Parcel reply = Z(1, data);
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            adManager = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (local instanceof pn2) {
                adManager = (pn2) local;
            } else {
                adManager = new rn2(binder);
            }
        }
        reply.recycle();
        return adManager;
    }

    /**
     * Transaction 5 sends two wrappers, and x2.G5 converts the reply.
     */
    @Override
    public final y2 j8(d_2 wrapper, d_2 secondWrapper) throws RemoteException {
        Parcel data = s();
        o82.c(data, wrapper);
        o82.c(data, secondWrapper);
        Parcel reply = Z(5, data);
        y2 result = x2.G5(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transaction 12 writes wrapper, string, request params and version, and ej.G5 turns the reply
     * into the fj result.
     */
    @Override
    public final fj ka(d_2 wrapper, String str, tb requestParams, int version) throws RemoteException {
        Parcel data = s();
        o82.c(data, wrapper);
        data.writeString(str);
        o82.c(data, requestParams);
        data.writeInt(version);
        Parcel reply = Z(12, data);
        fj result = ej.G5(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final pn2 r3(d_2 wrapper, zzvh adSize, String str, tb requestParams, int version) throws RemoteException {
        pn2 adManager;
        Parcel data = s();
        o82.c(data, wrapper);
        o82.d(data, adSize);
        data.writeString(str);
        o82.c(data, requestParams);
        data.writeInt(version);
        Parcel reply = Z(2, data);
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            adManager = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (local instanceof pn2) {
                adManager = (pn2) local;
            } else {
                adManager = new rn2(binder);
            }
        }
        reply.recycle();
        return adManager;
    }

    /**
     * Transaction 8 sends only the wrapper, and jf.G5 converts the reply to kf.
     */
    @Override
    public final kf t0(d_2 wrapper) throws RemoteException {
        Parcel data = s();
        o82.c(data, wrapper);
        Parcel reply = Z(8, data);
        kf result = jf.G5(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transaction 3 sends wrapper, string, request params and version and resolves the reply
     * against IAdLoaderBuilder, wrapping a remote binder in kn2.
     */
    @Override
    public final in2 z9(d_2 wrapper, String str, tb requestParams, int version) throws RemoteException {
        in2 loaderBuilder;
        Parcel data = s();
        o82.c(data, wrapper);
        data.writeString(str);
        o82.c(data, requestParams);
        data.writeInt(version);
        Parcel reply = Z(3, data);
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            loaderBuilder = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
            if (local instanceof in2) {
                loaderBuilder = (in2) local;
            } else {
                loaderBuilder = new kn2(binder);
            }
        }
        reply.recycle();
        return loaderBuilder;
    }
}
