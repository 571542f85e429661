/*
 * Integer constants 1, 2 and 3 defined twice, as a to c and e to g, each trio also held in a
 * private array.
 */
package com.google.android.gms.internal.ads;

public final class u11 {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;
    private static final int[] d = new int[]{a, b, c};
    public static final int e;
    public static final int f;
    public static final int g;
    private static final int[] h;

    static {
        e = 1;
        f = 2;
        g = 3;
        // h repeats the literal values of e, f and g rather than reading them.
        h = new int[]{1, 2, 3};
    }
}
