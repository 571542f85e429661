/*
 * Swaps the red and blue bytes of every ARGB_8888 pixel. The pixels are copied into a byte array,
 * bytes 0 and 2 of each 4-byte group are exchanged, and the bytes are copied back.
 */
package com.renvozo.mtmvcore.application;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BitmapConverter {

    private BitmapConverter() {
    }

    /**
     * 交换bitmap的rgba->bgra, 传入的bitmap必须是 ARGB_8888 格式
     */
    public static Bitmap swapRedAndBlue(Bitmap bitmap) {
        // Bitmaps in other configs are returned unchanged, not converted.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        Bitmap bitmapTmp = bitmap;
        //bitmap不可变
        if (!bitmapTmp.isMutable()) {
            // Immutable input is copied so the caller's bitmap is left untouched; mutable input is
            // modified in place and returned.
            bitmapTmp = bitmapTmp.copy(Bitmap.Config.ARGB_8888, true);
        }
        final int width = bitmapTmp.getWidth();
        final int height = bitmapTmp.getHeight();
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount()).order(ByteOrder.LITTLE_ENDIAN);
        bitmapTmp.copyPixelsToBuffer(byteBuffer);
        // copyPixelsToBuffer advanced the position, and rewinding lets copyPixelsFromBuffer read
        // from the start.
        byteBuffer.rewind();
        byte[] bytes = byteBuffer.array();
        for (int i = 0; i < bytes.length; i += 4) {
            byte temp = bytes[i];
            // E.g. bytes R,G,B,A become B,G,R,A, while green and alpha stay in place.
            bytes[i] = bytes[i + 2];
            bytes[i + 2] = temp;
        }
        bitmapTmp.copyPixelsFromBuffer(byteBuffer);
        return bitmapTmp;
    }
}
