/*
 * d ignores its input and returns jq1.g applied to cn_2.d0 of the stored uri.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

final class bn implements xp1 {
    private final cn_2 a;
    private final Uri b;

    bn(cn_2 source, Uri uri) {
        this.a = source;
        this.b = uri;
    }

    @Override
    public final rq1 d(Object input) {
        return jq1.g(cn_2.d0(this.b));
    }
}
