/*
 * Holds the application context and the version info, and builds a j9 from them plus a string
 * setting read through zm2 under key w.b.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.WeakHashMap;

@javax.annotation.l_2
public final class ph2 {
    private final Context d;
    private final zzbbd e;

    private final j9 f;

    private final Object a = new Object();

    private final WeakHashMap<Object, Object> b = new WeakHashMap<>();
    private final ArrayList<Object> c = new ArrayList<>();

    public ph2(Context context, zzbbd versionInfo) {
        this.d = context.getApplicationContext();
        this.e = versionInfo;
        // The parameter is replaced by its application context, so j9 receives that context and
        // not the one the caller passed in.
        context = context.getApplicationContext();
        h_2 setting = w.b;
        this.f = new j9(context, versionInfo, (String) zm2.e().c(setting));
    }

}
