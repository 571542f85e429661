/*
 * A server-side Binder stub for the IMediaContent interface. The constructor registers the
 * interface descriptor with l82. G5 turns a raw IBinder into a p2 for callers. p5 decodes each
 * incoming transaction code, calls the matching p2 method that a subclass supplies, and writes the
 * result into the reply parcel. It handles codes 2 through 9; any other code returns false,
 * meaning the transaction was not handled here.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class s2 extends l82 implements p2 {
    public s2() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    /**
     * A null binder gives null. If the binder is in this process and its local interface is
     * already a p2, that object is returned as is. Otherwise r2 wraps the remote binder as a
     * proxy.
     */
    public static p2 G5(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
        if (queryLocalInterface instanceof p2) {
            return (p2)queryLocalInterface;
        }
        return new r2(iBinder);
    }

    @Override
    protected final boolean p5(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            case 2: {
                final float p = this.P();
                reply.writeNoException();
                reply.writeFloat(p);
                break;
            }
            case 3: {
                // Code 3 reads one strong binder and converts it to an IObjectWrapper. Only the
                // no-exception header is written back.
                this.I1(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            case 4: {
                final IObjectWrapper wrapper = this.O7();
                reply.writeNoException();
                // o82.c writes an interface result into the reply. Codes 4 and 7 both return their
                // objects this way.
                o82.c(reply, wrapper);
                break;
            }
            case 5: {
                final float duration = this.getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                break;
            }
            case 6: {
                final float w = this.W();
                reply.writeNoException();
                reply.writeFloat(w);
                break;
            }
            case 7: {
                final dp2 videoController = this.getVideoController();
                reply.writeNoException();
                o82.c(reply, videoController);
                break;
            }
            case 8: {
                final boolean value = this.i0();
                reply.writeNoException();
                // The boolean goes through o82.a rather than a raw parcel write, keeping its
                // encoding in one helper.
                o82.a(reply, value);
                break;
            }
            case 9: {
                // The listener is resolved the same way G5 resolves a p2. A null binder stays
                // null, a same-process h4 is used directly, and anything else is wrapped in g4.
                final IBinder strongBinder = data.readStrongBinder();
                h4 listener;
                if (strongBinder == null) {
                    listener = null;
                }
                else {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    if (queryLocalInterface instanceof h4) {
                        listener = (h4)queryLocalInterface;
                    }
                    else {
                        listener = new g4(strongBinder);
                    }
                }
                this.l4(listener);
                reply.writeNoException();
                break;
            }
            // An unknown code falls through to false, so the true at the end is reached only by
            // handled codes.
            default: {
                return false;
            }
        }
        return true;
    }
}
