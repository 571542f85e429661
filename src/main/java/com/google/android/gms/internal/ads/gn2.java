/*
 * Server-side binder stub for the IAdLoader interface named in the constructor. p5 reads each
 * transaction's arguments from parcel, calls the matching hn2 method and writes the result to
 * reply.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class gn2 extends l82 implements hn2 {
    public gn2() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    // Dispatches incoming binder transactions by their code.
    @Override
    protected final boolean p5(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes 1 and 5 read a zzve through o82.b, and code 5 then reads an int, in that order.
        if (code == 1) {
            ga(o82.b(parcel, zzve.CREATOR));
            reply.writeNoException();
        } else if (code == 2) {
            String value = f();
            reply.writeNoException();
            reply.writeString(value);
        } else if (code == 3) {
            boolean isLoading = isLoading();
            reply.writeNoException();
            o82.a(reply, isLoading);
        } else if (code == 4) {
            String value = s0();
            reply.writeNoException();
            reply.writeString(value);
        } else if (code != 5) {
            return false;
        } else {
            x4(o82.b(parcel, zzve.CREATOR), parcel.readInt());
            reply.writeNoException();
        }
        return true;
    }
}
