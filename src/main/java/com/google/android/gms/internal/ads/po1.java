/*
 * Argument checks. a rejects a null key or a null value with NullPointerException. b returns any
 * non-negative int unchanged, so b(0, "n") returns 0, while b(-1, "n") throws "n cannot be
 * negative but was: -1".
 */
package com.google.android.gms.internal.ads;

final class po1 {
    static void a(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    static int b(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
