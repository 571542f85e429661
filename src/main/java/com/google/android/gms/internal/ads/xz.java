/*
 * Declares a single method that maps a zzasm request and an int index to a ya1.
 */
package com.google.android.gms.internal.ads;

public interface xz {
    ya1 a(zzasm request, int index);
}
