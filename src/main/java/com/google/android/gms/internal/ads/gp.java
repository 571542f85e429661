/*
 * a() creates one shared instance on first use, and its string field a starts out null.
 */
package com.google.android.gms.internal.ads;

@android.annotation.TargetApi(17)
public final class gp {
    private static gp b;
    String a;

    private gp() {
    }

    public static gp a() {
        if (b == null) {
            b = new gp();
        }
        return b;
    }
}
