/*
 * Fetches the advertising ID info for the stored context and hands it to callback b; if that
 * fails, it hands b the exception and logs it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

final class bm implements Runnable {
    private final Context a;
    private final lq b;

    bm(yl owner, Context context, lq callback) {
        this.a = context;
        this.b = callback;
    }

    @Override
    public final void run() {
        try {
            // getAdvertisingIdInfo blocks while it reaches Google Play services, so run this off
            // the main thread. Because b.a sits inside the try, the four listed exceptions also
            // reach b.c when b.a throws them.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.a);
            b.a(advertisingIdInfo);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Exception exception = e;
            b.c(exception);
            aq.c("Exception while getting advertising Id info", exception);
        }
    }
}
