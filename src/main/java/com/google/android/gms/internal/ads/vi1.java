/*
 * Contract over dj1 tokens: a deprecated factory makes a token, c may return null, and b and e
 * return booleans.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public interface vi1 {
    @Deprecated
    dj1 a(zzve adRequest, String adUnitId, zzvo options);

    @Nullable
    ej1<?> c(dj1 token);

    boolean b(dj1 token);

    zzdms d();

    boolean e(dj1 token, ej1<?> slot);
}
