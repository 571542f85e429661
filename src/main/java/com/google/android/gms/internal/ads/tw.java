/*
 * Turns an IBinder into a vw: null gives null, a local object for the measurement-manager
 * descriptor is returned as is, and anything else is wrapped in a ww proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class tw extends l82 implements vw {
    public static vw G5(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        if (queryLocalInterface instanceof vw) {
            return (vw) queryLocalInterface;
        }
        return new ww(iBinder);
    }
}
