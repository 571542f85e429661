/*
 * Interface with a single no-argument method, X, for implementers to supply.
 */
package com.google.android.gms.ads.z;

public interface a {

    void X();
}
