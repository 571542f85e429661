/*
 * Contract that returns an rq1 of a string map for a Context and a set of keys.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface pk {
    rq1<Map<String, String>> a(Context context, Set<String> keys);
}
