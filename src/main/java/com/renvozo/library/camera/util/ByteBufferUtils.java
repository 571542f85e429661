/*
 * Copies a byte buffer into a new direct buffer of the same capacity.
 */
package com.renvozo.library.camera.util;

import java.nio.ByteBuffer;

public class ByteBufferUtils {
    public static ByteBuffer copyRgba(ByteBuffer src) {
        if (src != null && CameraLog2.isEnabled()) {
            CameraLog2.log("MtBitmapUtils", "copyRgba orinalData this:" + src);
        }
        ByteBuffer dst = ByteBuffer.allocateDirect(src.capacity());
        // Rewinding copies from index 0 up to src's limit; the second rewind leaves src at
        // position 0, and flip makes dst readable from 0 to the copied length.
        src.rewind();
        dst.put(src);
        src.rewind();
        dst.flip();
        if (CameraLog2.isEnabled()) {
            CameraLog2.log("MtBitmapUtils", "copyRgba clone this:" + dst);
        }
        return dst;
    }
}
