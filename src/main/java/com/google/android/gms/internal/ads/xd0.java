/*
 * Callback interface with a single method, a, that takes no arguments and returns nothing.
 */
package com.google.android.gms.internal.ads;

public interface xd0 {
    void a();
}
