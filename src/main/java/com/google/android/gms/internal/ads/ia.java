/*
 * Extends i8 and g9 with g and i, which take a name and a g6 handler for ia.
 */
package com.google.android.gms.internal.ads;

public interface ia extends i8, g9 {
    void g(String str, g6<? super ia> gmsgHandler);

    void i(String str, g6<? super ia> gmsgHandler);
}
