/*
 * Declares seven calls, including onStopped, and g, which takes an array of j92 with a ue2 and a
 * jf2.
 */
package com.google.android.gms.internal.ads;

public interface i92 {
    void a();

    mf2 f();

    void g(j92[] items, ue2 source, jf2 target);

    boolean h(long j, boolean loading);

    boolean i(long j);

    void j();

    void onStopped();
}
