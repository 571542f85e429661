package com.elrovio.util;

/**
 * The name some callers use for MainThreadUtils' main-thread helpers.
 */
public class AsyncUtil extends MainThreadUtils {

    public static boolean isMainThread() {
        return isOnMainThread();
    }
}
