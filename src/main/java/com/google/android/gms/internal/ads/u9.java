/*
 * Holds two mutable static ints, 60000 and 10000, visible across the package.
 */
package com.google.android.gms.internal.ads;

final class u9 {
    static int a = 60000;
    static int b = 10000;
}
