/*
 * Interface that adds to l22 and Cloneable a single method, r8, which returns another u22.
 */
package com.google.android.gms.internal.ads;

public interface u22 extends l22, Cloneable {

    u22 r8();
}
