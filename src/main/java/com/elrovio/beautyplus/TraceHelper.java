package com.elrovio.beautyplus;

import com.renvozo.library.util.Debug.Debug;

/**
 * Writes timing and user-step marks to the debug log under one tag, so a trace of a session can be
 * read in order.
 */
public final class TraceHelper {

    private static final String TAG = "TraceHelper";

    private TraceHelper() {
    }

    public static void trace(String message) {
        Debug.d(TAG, message);
    }
}
