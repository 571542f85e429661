/*
 * Declares a single callback method, a(), that takes no arguments and returns nothing.
 */
package com.google.android.gms.internal.ads;

public interface lf2 {
    void a();
}
