/*
 * Holds one shared p10 instance, created when the class loads, and a returns it.
 */
package com.google.android.gms.internal.ads;

final class s10 {
    static p10 a() {
        return a;
    }

    private static final p10 a = new p10();
}
