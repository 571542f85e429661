/*
 * Declares one method, G3, taking no arguments and returning nothing.
 */
package com.google.android.gms.internal.ads;

public interface bj2 {
    void G3();
}
