/*
 * Base class for the receiving side of a binder interface whose p5 handles two codes. Code 1 calls
 * I6 with no arguments, and code 2 reads one int and passes it to j4. Both then write an empty
 * success reply, and every other code returns false without touching the reply.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class u7 extends l82 implements v7 {

    public u7() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    protected final boolean p5(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            I6();
        } else if (i != 2) {
            return false;
        } else {
            j4(parcel.readInt());
        }
        parcel2.writeNoException();
        return true;
    }
}
