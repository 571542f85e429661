/*
 * Holds the application context plus values copied from an optional config object. Without a
 * config, h stays true, f stays zero and the other fields stay null.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;

@com.google.android.gms.common.util.d0
public final class v6 {
    String b;
    Boolean e;
    /**
     * Defaults to true and is overwritten only when a config is given.
     */
    boolean h = true;
    final Context a;
    long f;
    com.google.android.gms.internal.measurement.zzv g;
    String d;
    String c;

    @com.google.android.gms.common.util.d0
    public v6(Context context, com.google.android.gms.internal.measurement.zzv config) {
        super();
        com.google.android.gms.common.internal.b0.k(context);
        // The application context is kept rather than the context passed in.
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.b0.k(applicationContext);
        this.a = applicationContext;
        if (config != null) {
            g = config;
            b = config.g;
            c = config.f;
            d = config.d;
            h = config.c;
            f = config.b;
            Bundle bundle = config.p;
            // e stays null when the config has no bundle, which differs from an explicit false or
            // true.
            if (bundle != null) {
                // A bundle lacking the key yields true, not false.
                e = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
