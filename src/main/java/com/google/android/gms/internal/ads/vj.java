/*
 * Static factory that loads the rewarded-ad creator by class name through yp.a and asks it, via
 * m7, for an IBinder. If the binder's local interface is already an fj, it is returned directly;
 * otherwise the binder is wrapped in a new hj. A null binder, a zzbbb or a RemoteException gives
 * null.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class vj {
    public static fj a(Context context, String str, tb adRequestParams) {
        com.google.android.gms.dynamic.d_2 wrappedContext = com.google.android.gms.dynamic.f_2.a1(context);
        try {
            IBinder binder = ((lj) yp.a(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", uj.a)).m7(wrappedContext, str, adRequestParams, 201604000);
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            return queryLocalInterface instanceof fj ? (fj) queryLocalInterface : new hj(binder);
        } catch (zzbbb | RemoteException e) {
            aq.e("#007 Could not call remote method.", e);
            return null;
        }
    }
}
