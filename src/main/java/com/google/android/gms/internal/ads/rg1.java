/*
 * Three int constants, 1, 2 and 3, also held in the private array d.
 */
package com.google.android.gms.internal.ads;

final class rg1 {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;
    private static final int[] d = {1, 2, 3};
}
