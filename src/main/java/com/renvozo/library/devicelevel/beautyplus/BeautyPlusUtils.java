/*
 * Non-instantiable holder: the private constructor blocks construction, and it declares nothing
 * else.
 */
package com.renvozo.library.devicelevel.beautyplus;

public final class BeautyPlusUtils {
    private BeautyPlusUtils() {
    }
}
