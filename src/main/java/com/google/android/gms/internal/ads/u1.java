/*
 * Holds one y0 string setting keyed by the given flag name, with an empty default.
 */
package com.google.android.gms.internal.ads;

public final class u1 {
    public static y0<String> a = y0.e("gads:pan:experiment_id", "");
}
