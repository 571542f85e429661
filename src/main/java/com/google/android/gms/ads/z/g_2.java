/*
 * Fixed b implementation, used as b.a, returning an empty type string and an r value of 1.
 */
package com.google.android.gms.ads.z;

final class g_2 implements b {
    @Override
    public final String getType() {
        return "";
    }

    @Override
    public final int r() {
        return 1;
    }
}
