/*
 * Null-aware helpers for reading from and writing to an Android Bundle, which skip a put when the
 * value is null or the include flag is false.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ph1 {
    public static Bundle a(Bundle bundle, String key) {
        Bundle value = bundle.getBundle(key);
        // A missing key yields a new empty Bundle, so callers never get null back from this read.
        return (value != null) ? value : new Bundle();
    }

    public static void b(Bundle bundle, String key, Bundle value) {
        if (value != null) {
            bundle.putBundle(key, value);
        }
    }

    public static void c(Bundle bundle, String key, Boolean value, boolean include) {
        if (include) {
            // The Boolean is unboxed here, so a null value passed with include set to true throws
            // NullPointerException.
            bundle.putBoolean(key, value);
        }
    }

    public static void d(Bundle bundle, String key, Integer value, boolean include) {
        if (include) {
            bundle.putInt(key, value);
        }
    }

    public static void e(Bundle bundle, String key, String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    public static void f(Bundle bundle, String key, String value, boolean include) {
        if (include) {
            bundle.putString(key, value);
        }
    }

    public static void g(Bundle bundle, String key, List<String> value) {
        if (value != null) {
            // A copy of the list is stored, so later changes to the caller's list do not reach the
            // bundle.
            bundle.putStringArrayList(key, new ArrayList<>(value));
        }
    }
}
