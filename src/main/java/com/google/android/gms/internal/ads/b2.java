package com.google.android.gms.internal.ads;

/**
 * Typed lookups by string key, each taking a default of the matching type.
 */
public interface b2 {
    Double b(String str, double ddef);

    Long getLong(String str, long ldef);

    String a(String str, String sdef);

    Boolean c(String str, boolean bdef);
}
