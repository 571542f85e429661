/*
 * Declares an empty interface; e1.a accepts a value of this type.
 */
package com.google.android.gms.internal.ads;

public interface e2 {

}
