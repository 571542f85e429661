/*
 * Abstract two-string operation with three shared instances a, b and c, backed by g0, f0 and i0;
 * the first argument may be null.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public abstract class d0 {
    public static final d0 a = new g0();
    public static final d0 b = new f0();
    public static final d0 c = new i0();

    public abstract String a(@Nullable String value, String other);
}
