/*
 * Client-side Binder proxy for a remote native ad mapper, named by the interface descriptor passed
 * to the superclass. Each getter takes a request parcel from s(), sends it through Z with a fixed
 * transaction code, and reads one typed value from the reply. The void methods append their
 * arguments and send them through B0, and no reply is read here. Transaction codes and the order
 * of written arguments must match the numbering and read order of the remote implementation, or
 * calls return the wrong field or fail. Every reply parcel is recycled right after its value is
 * read.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class lc extends m82 implements jc {
    lc(IBinder iBinder) {
        // The descriptor string ties this proxy to the remote interface, and the remote side
        // checks incoming calls against it.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final String A() throws RemoteException {
        // Code 10 returns a string. The reply is recycled only after readString, because the
        // parcel must not be touched once it is recycled.
        Parcel parcel = Z(10, s());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final double B() throws RemoteException {
        // Code 8 returns a double, which the local adapter sets to -1.0 when no value exists.
        Parcel parcel = Z(8, s());
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final String C() throws RemoteException {
        Parcel parcel = Z(9, s());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final u2 D() throws RemoteException {
        Parcel parcel = Z(5, s());
        // The image arrives as a binder, not as data, and t2.G5 turns it into a u2 that calls into
        // the remote object.
        u2 image = t2.G5(parcel.readStrongBinder());
        parcel.recycle();
        return image;
    }

    @Override
    public final float D6() throws RemoteException {
        // Codes 23, 24 and 25 each return a float, read straight from the reply.
        Parcel parcel = Z(23, s());
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final void J(com.google.android.gms.dynamic.d_2 viewWrapper) throws RemoteException {
        Parcel parcel = s();
        // o82.c writes the wrapped view into the request, and code 20 sends it one way.
        o82.c(parcel, viewWrapper);
        B0(20, parcel);
    }

    @Override
    public final void N(com.google.android.gms.dynamic.d_2 viewWrapper) throws RemoteException {
        Parcel parcel = s();
        o82.c(parcel, viewWrapper);
        B0(22, parcel);
    }

    @Override
    public final boolean Q() throws RemoteException {
        Parcel parcel = Z(17, s());
        // o82.e decodes the boolean from the reply, as codes 17 and 18 do.
        boolean result = o82.e(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.dynamic.d_2 R() throws RemoteException {
        Parcel parcel = Z(14, s());
        // Remote object references come back as strong binders and are rewrapped as d_2 handles
        // through d_2.a.Z. Codes 13 and 15 use the same pattern.
        com.google.android.gms.dynamic.d_2 wrapper = com.google.android.gms.dynamic.d_2.a.Z(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final com.google.android.gms.dynamic.d_2 U() throws RemoteException {
        Parcel parcel = Z(13, s());
        com.google.android.gms.dynamic.d_2 wrapper = com.google.android.gms.dynamic.d_2.a.Z(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final boolean c0() throws RemoteException {
        Parcel parcel = Z(18, s());
        boolean result = o82.e(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final float g7() throws RemoteException {
        Parcel parcel = Z(25, s());
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel parcel = Z(16, s());
        // o82.b rebuilds the Bundle with Bundle.CREATOR.
        Bundle bundle = o82.b(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final dp2 getVideoController() throws RemoteException {
        Parcel parcel = Z(11, s());
        // The video controller is also a binder, turned into a dp2 proxy by cp2.G5.
        dp2 controller = cp2.G5(parcel.readStrongBinder());
        parcel.recycle();
        return controller;
    }

    @Override
    public final void h() throws RemoteException {
        // Code 19 carries no arguments beyond what s() writes.
        B0(19, s());
    }

    @Override
    public final void n(com.google.android.gms.dynamic.d_2 viewWrapper, com.google.android.gms.dynamic.d_2 firstMapWrapper,
            com.google.android.gms.dynamic.d_2 secondMapWrapper) throws RemoteException {
        Parcel parcel = s();
        // The three handles are written as view, first map, then second map. The remote reader
        // expects this order for code 21.
        o82.c(parcel, viewWrapper);
        o82.c(parcel, firstMapWrapper);
        o82.c(parcel, secondMapWrapper);
        B0(21, parcel);
    }

    @Override
    public final String p() throws RemoteException {
        Parcel parcel = Z(7, s());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final float s2() throws RemoteException {
        Parcel parcel = Z(24, s());
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final String u() throws RemoteException {
        Parcel parcel = Z(4, s());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String v() throws RemoteException {
        Parcel parcel = Z(6, s());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String w() throws RemoteException {
        Parcel parcel = Z(2, s());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final com.google.android.gms.dynamic.d_2 x() throws RemoteException {
        Parcel parcel = Z(15, s());
        com.google.android.gms.dynamic.d_2 wrapper = com.google.android.gms.dynamic.d_2.a.Z(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final m2 y() throws RemoteException {
        Parcel parcel = Z(12, s());
        // Code 12 yields a binder, which l2.G5 turns into an m2.
        m2 result = l2.G5(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final List z() throws RemoteException {
        Parcel parcel = Z(3, s());
        // o82.f reads the list payload for code 3 into an ArrayList before the parcel is recycled.
        ArrayList list = o82.f(parcel);
        parcel.recycle();
        return list;
    }
}
