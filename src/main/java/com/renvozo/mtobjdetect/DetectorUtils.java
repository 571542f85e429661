/*
 * Final class with only a private constructor, so it can't be instantiated from outside or
 * subclassed.
 */
package com.renvozo.mtobjdetect;

public final class DetectorUtils {
    private DetectorUtils() {

    }
}
