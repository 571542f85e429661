/*
 * Callback that calls p.c() and then passes the stored context, the key and each received string
 * to the static cn_2.G.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

final class gn implements qp {
    private final Context a;
    private final String b;

    gn(cn_2 owner, Context context, String key) {
        this.a = context;
        this.b = key;
    }

    @Override
    public final void a(String value) {
        com.google.android.gms.ads.internal.p.c();
        cn_2.G(this.a, this.b, value);
    }
}
