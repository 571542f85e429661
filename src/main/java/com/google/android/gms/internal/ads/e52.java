/*
 * Every message goes to Log.d under the fixed tag isoparser, as name:message; e.g. name box and
 * message ok give box:ok, and null parts print as null.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Logs messages to logcat, prefixed with the given name.
 */
public final class e52 extends l52 {
    private String a;

    public e52(String tag) {
        this.a = tag;
    }

    @Override
    public final void a(String message) {
        String logTag = a;
        Log.d("isoparser", new StringBuilder(String.valueOf(logTag).length() + 1 + String.valueOf(message).length())
                .append(logTag).append(":").append(message).toString());

    }
}
