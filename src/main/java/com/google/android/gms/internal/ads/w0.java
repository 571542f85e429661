/*
 * Declares one call taking a Context and a string and returning an rq1 of String.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface w0 {

    rq1<String> a(Context context, String url);
}
