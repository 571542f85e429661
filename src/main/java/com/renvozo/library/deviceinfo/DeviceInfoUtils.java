/*
 * Holder with a private constructor and no members, so it cannot be instantiated.
 */
package com.renvozo.library.deviceinfo;

public final class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

}
