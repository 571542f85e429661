/*
 * Only a private constructor, so it cannot be instantiated.
 */
package com.renvozo.library.camera.yuvutil;

public final class YuvUtilsStatics {
    private YuvUtilsStatics() {
    }
}
