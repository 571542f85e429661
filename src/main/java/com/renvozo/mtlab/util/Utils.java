/*
 * Holds no members, and its private constructor keeps it from being instantiated.
 */
package com.renvozo.mtlab.util;

public final class Utils {
    private Utils() {
    }
}
