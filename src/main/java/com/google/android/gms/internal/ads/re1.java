/*
 * Immutable pair of a possibly null zzasm and a dj1. The package-visible constructor ignores its
 * pe1 argument and delegates to the private one.
 */
package com.google.android.gms.internal.ads;

import javax.annotation.Nullable;

public final class re1 {
    @Nullable
    public final zzasm a;
    public final dj1 b;

    private re1(@Nullable zzasm request, dj1 token) {
        this.a = request;
        this.b = token;
    }

    re1(zzasm request, dj1 token, pe1 ignored) {
        this(request, token);
    }
}
