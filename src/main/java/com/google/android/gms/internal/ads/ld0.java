/*
 * Declares two no-argument operations, a and b, for implementers to provide.
 */
package com.google.android.gms.internal.ads;

public interface ld0 {
    void a();

    void b();
}
