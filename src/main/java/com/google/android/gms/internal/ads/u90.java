/*
 * Interface with a single callback, f, which receives a zzvj.
 */
package com.google.android.gms.internal.ads;

@javax.annotation.l_2
public interface u90 {
    void f(zzvj adParcel);
}
