/*
 * Declares an empty final class whose private constructor prevents instantiation.
 */
package com.renvozo.mtlab.util2;

public final class Utils {
    private Utils() {
    }

}
