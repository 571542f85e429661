/*
 * A binder stub for a listener that receives a loaded ad view. asInterface turns an IBinder into a
 * j4, and p5 unpacks transaction 1 into a call to sa.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class i4 extends l82
    implements j4
{
    public i4()
    {
        super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    public static j4 asInterface(IBinder ibinder)
    {
        // A null binder yields null. A binder in this process is returned as its own j4; any other
        // is wrapped in an l4 proxy.
        if (ibinder == null)
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        if (iinterface instanceof j4)
        {
            return (j4)iinterface;
        } else
        {
            return new l4(ibinder);
        }
    }

    @Override
    protected final boolean p5(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        if (code != 1)
        {
            return false;
        } else
        {
            // Reads the two strong binders in the order the sender wrote them, converting the
            // first with on2.G5 and the second into an IObjectWrapper.
            sa(on2.G5(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }
    }
}
