/*
 * Holds one jd0 created when the class loads and returns that same instance from a().
 */
package com.google.android.gms.internal.ads;

final class id0 {
    private static final jd0 a = new jd0();

    static jd0 a() {
        return a;
    }
}
