/*
 * Provides a null-safe equality check for two strings.
 */
package com.elrovio.util;

public class StringUtils {
    public static boolean isEqual(String left, String right) {
        // The same reference, including both null, is equal; exactly one null is unequal.
        if (left == right) {
            return true;
        } else if (left == null || right == null) {
            return false;
        } else {
            return left.equals(right);
        }
    }
}
