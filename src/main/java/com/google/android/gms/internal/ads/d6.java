package com.google.android.gms.internal.ads;

/**
 * Callback that takes a b of any type parameter together with an int code.
 */
public interface d6 {
    void a(b<?> target, int code);
}
