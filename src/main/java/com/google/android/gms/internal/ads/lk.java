/*
 * Holds one pk reference, set by the constructor and never read within this class.
 */
package com.google.android.gms.internal.ads;

public final class lk {
    private pk a;

    public lk(pk a) {
        this.a = a;
    }
}
