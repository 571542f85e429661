/*
 * A builder-style interface. Methods a, c and d each take a module and return an s31, which allows
 * chained calls, and b produces the t31.
 */
package com.google.android.gms.internal.ads;

public interface s31 {
    s31 a(hc0 module);

    t31 b();

    s31 c(j41 module);

    s31 d(z60 module);
}
