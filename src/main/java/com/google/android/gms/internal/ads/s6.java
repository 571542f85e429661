/*
 * A client for the HTTP assets cache service, built on the ads subclass of BaseGmsClient. The
 * constructor passes a context from bi.c, the looper, a fixed client number and the callbacks up
 * to the superclass. l and r return the service action and interface descriptor strings, and s
 * turns the connected binder into a w6. k0 returns that connected interface cast to w6.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class s6 extends com.google.android.gms.ads.internal.b
{
    s6(final Context context, final Looper looper, final BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, final BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
        super(bi.c(context), looper, 166, connectionCallbacks, failedListener, null);
    }
    
    /**
     * Declared to throw DeadObjectException, which passes up from G when the service connection is
     * gone.
     */
    public final w6 k0() throws DeadObjectException {
        return (w6)super.G();
    }
    
    @Override
    @com.google.android.gms.common.util.d0
    protected final String l() {
        return "com.google.android.gms.ads.service.HTTP";
    }
    
    @Override
    @com.google.android.gms.common.util.d0
    protected final String r() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }
    
    @Override
    @com.google.android.gms.common.util.d0
    protected final IInterface s(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // This descriptor must stay identical to the string r returns, or the local lookup would
        // never match.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
        if (queryLocalInterface instanceof w6) {
            return (w6)queryLocalInterface;
        }
        return new z6(binder);
    }
}
