/*
 * A client proxy for IInstreamAd. Each method writes its arguments into a parcel from s and sends
 * it under a fixed transaction code, using Z for calls that read a reply and B0 for calls that do
 * not.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class s7 extends m82 implements q7
{
    s7(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAd");
    }

    @Override
    public final p2 F0() throws RemoteException {
        // The reply's strong binder is read and turned into a p2 through s2.G5 before the reply
        // parcel is recycled.
        final Parcel reply = this.Z(7, this.s());
        final p2 content = s2.G5(reply.readStrongBinder());
        reply.recycle();
        return content;
    }

    @Override
    public final void destroy() throws RemoteException {
        this.B0(4, this.s());
    }

    @Override
    public final dp2 getVideoController() throws RemoteException {
        final Parcel reply = this.Z(3, this.s());
        // The video controller comes back the same way, converted through cp2.G5, and is read
        // before the reply is recycled.
        final dp2 controller = cp2.G5(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final void n4(final IObjectWrapper wrapper) throws RemoteException {
        final Parcel data = this.s();
        o82.c(data, wrapper);
        this.B0(6, data);
    }

    @Override
    public final void q9(final IObjectWrapper wrapper, final v7 callback) throws RemoteException {
        final Parcel data = this.s();
        o82.c(data, wrapper);
        // The wrapper is written before the callback, and the receiver must read them in that same
        // order.
        o82.c(data, callback);
        this.B0(5, data);
    }
}
