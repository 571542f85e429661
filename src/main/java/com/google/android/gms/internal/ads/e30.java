package com.google.android.gms.internal.ads;

/**
 * Holds the shared {@link b30} instance.
 */
final class e30 {
    /**
     * Created once when the class loads and shared by every caller.
     */
    private static final b30 a = new b30();

    static b30 a() {
        return a;
    }
}
