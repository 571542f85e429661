/*
 * Declares three y0 settings from a key and a Long default. The keys name millisecond timeouts, so
 * 60000L is one minute and 30000L is thirty seconds.
 */
package com.google.android.gms.internal.ads;

public final class w1 {
    private static y0<Long> a =
            y0.c("gads:ad_loader:timeout_ms", 60000L);
    public static y0<Long> b =
            y0.c("gads:rendering:timeout_ms", 60000L);
    private static y0<Long> c =
            y0.c("gads:resolve_future:default_timeout_ms", 30000L);
}
