/*
 * Compares two timestamps and returns a negative, zero or positive int exactly as Long.compare
 * does.
 */
package com.renvozo.hwbusinesskit.core.utils;

public class DateUtil {
    public static int compareTimestamp(long curr, long target) {
        return Long.compare(curr, target);
    }
}
