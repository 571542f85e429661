package com.elrovio.beautyplus;

import com.renvozo.library.camera.yuvutil.YuvUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;

/**
 * The pixel-format converters of YuvUtils (its "yuvwrapper" native library, built for the device
 * and not loadable by the host's JVM): the library counts as loaded, and the RGBA-to-gray copy that
 * the camera's frame producer makes of each image of its reader is done here, the luma of each
 * pixel. Registered by the start command (StartApp).
 */
@Implements(value = YuvUtils.class, isInAndroidSdk = false)
public class NativeYuvUtils {

    @Implementation
    protected static void loadNativeLibrary() {
    }

    @Implementation
    protected static void RGBA8888ToGray(ByteBuffer rgba, int rowStride, byte[] gray, int width, int height) {
        for (int y = 0; y < height; y++) {
            for (int x = 0, i = y * rowStride; x < width; x++, i += 4) {
                gray[y * width + x] = (byte) ((299 * (rgba.get(i) & 0xff) + 587 * (rgba.get(i + 1) & 0xff)
                        + 114 * (rgba.get(i + 2) & 0xff)) / 1000);
            }
        }
    }
}
