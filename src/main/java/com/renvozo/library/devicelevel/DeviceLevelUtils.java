/*
 * Non-instantiable holder: the private constructor blocks construction, and it has no other
 * members.
 */
package com.renvozo.library.devicelevel;

public final class DeviceLevelUtils {
    private DeviceLevelUtils() {
    }
}
