/*
 * Callback interface whose single method takes a flag and a Context and may throw zzcap.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface xf0 {
    void a(boolean flag, Context context) throws zzcap;
}
