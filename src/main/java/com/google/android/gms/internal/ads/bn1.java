/*
 * Connects to a service through the base class. l gives the action string that starts the service,
 * r gives the interface descriptor, and s turns the returned binder into the dn1 that k0 takes
 * from G. t reports the version given at construction.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class bn1 extends com.google.android.gms.ads.internal.b {
    private final int I;

    public bn1(Context context, Looper looper, com.google.android.gms.common.internal.e_2.a connectionCallbacks,
            com.google.android.gms.common.internal.e_2.b connectionFailedListener, int version) {
        super(context, looper, 116, connectionCallbacks, connectionFailedListener, null);
        this.I = version;
    }

    public final dn1 k0() throws DeadObjectException {
        return (dn1) super.G();
    }

    @Override
    protected final String l() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    protected final String r() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    protected final IInterface s(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // This descriptor must equal the one from r. A dn1 found in the local process is used as
        // it is; any other binder is wrapped in hn1.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        if (queryLocalInterface instanceof dn1) {
            return (dn1) queryLocalInterface;
        }
        return new hn1(binder);
    }

    @Override
    public final int t() {
        return this.I;
    }
}
