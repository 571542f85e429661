/*
 * a() hands l71 to the uq1 through q0, and b() builds the n71. That n71 gets cn_2.I and cn_2.J for
 * the context, and between them a consent string that is read only when w.e4 is true and is empty
 * otherwise.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.p;

public final class i71 implements ga1<n71> {
    private final Context a;
    private final uq1 b;

    i71(Context context2, uq1 executor) {
        this.a = context2;
        this.b = executor;
    }

    @Override
    public final rq1<n71> a() {
        return this.b.q0(new l71(this));
    }

    final n71 b() throws Exception {
        p.c();
        String primary = cn_2.I(this.a);
        h_2 key = w.e4;
        String str;
        if (((Boolean) zm2.e().c(key)).booleanValue()) {
            // Mode 0 is Context.MODE_PRIVATE, and a missing fc_consent key yields the empty
            // default.
            str = this.a.getSharedPreferences("mobileads_consent", 0).getString("fc_consent", "");
        } else {
            str = "";
        }
        p.c();
        return new n71(primary, str, cn_2.J(this.a), null);
    }
}
