/*
 * Interface of two methods, each taking an ad format string and returning an rq1 of String.
 */
package com.google.android.gms.internal.ads;

public interface vl {
    rq1<String> a(String adFormat);

    rq1<String> b(String adFormat);
}
