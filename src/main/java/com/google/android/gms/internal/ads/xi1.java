/*
 * Table filled once when the class loads, sized by the number of cj1 constants.
 */
package com.google.android.gms.internal.ads;

// Maps the cj1 constants to switch case indices.
final class xi1 {
    static final int[] a;

    static {
        int[] values = new int[cj1.a().length];
        a = values;
        try {
            // Constants are used as 1-based, so constant k fills slot k - 1 with 1, 2 or 3. Each
            // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
            values[cj1.a - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[cj1.b - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[cj1.c - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
