/*
 * Holds one eagerly created r10 instance that a() returns on every call.
 */
package com.google.android.gms.internal.ads;

final class u10 {
    private static final r10 a = new r10();

    static r10 a() {
        return a;
    }
}
