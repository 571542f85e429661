/*
 * A client proxy for the IUnconfirmedClickListener Binder interface. Both methods send one-way
 * requests through B0 on a parcel from s: y0 adds a string and sends transaction 1, and c1 adds
 * nothing and sends transaction 2.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class s4 extends m82 implements q4
{
    s4(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void c1() throws RemoteException {
        this.B0(2, this.s());
    }

    @Override
    public final void y0(final String s) throws RemoteException {
        final Parcel data = this.s();
        data.writeString(s);
        this.B0(1, data);
    }
}
