/*
 * Declares B, which takes two ints and returns ob2, plus C and D, which takes an mb2.
 */
package com.google.android.gms.internal.ads;

public interface ib2 {
    ob2 B(int i, int i2);

    void C();

    void D(mb2 callback);
}
