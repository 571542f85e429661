/*
 * Two-method contract: a returns a long, and b takes a long and returns a boolean.
 */
package com.google.android.gms.internal.ads;

public interface re2 {
    long a();

    boolean b(long value);
}
