/*
 * Utility holder that cannot be instantiated, as its constructor is private.
 */
package com.renvozo.countrylocation;

public final class LocationUtils {

    private LocationUtils() {
    }
}
