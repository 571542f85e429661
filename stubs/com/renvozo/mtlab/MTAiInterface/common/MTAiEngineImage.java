// Stand-in for the native AI engine's image (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.common;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Factories keep only width, height and a Java buffer, ignoring format, orientation and stride,
 * which the SDK image carries to its native engine.
 */
public class MTAiEngineImage {
    private ByteBuffer buffer;
    private int width;
    private int height;

    /**
     * No native memory stands behind the pointer here, so the image holds no pixels.
     */
    public static MTAiEngineImage createImageFromFormatBytePointer(int width, int height, long pointer, int format, int orientation, int stride) {
        MTAiEngineImage image = new MTAiEngineImage();
        image.width = width;
        image.height = height;
        return image;
    }

    public static MTAiEngineImage createImageFromFormatByteBuffer(int width, int height, ByteBuffer buffer, int format, int orientation, int stride) {
        MTAiEngineImage image = new MTAiEngineImage();
        image.width = width;
        image.height = height;
        image.buffer = buffer;
        return image;
    }

    public static MTAiEngineImage createImageFromFormatByteArray(int width, int height, byte[] data, int format, int orientation, int stride) {
        return createImageFromFormatByteBuffer(width, height, data == null ? null : ByteBuffer.wrap(data), format, orientation, stride);
    }

    public static MTAiEngineImage createImageFromBitmap(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        buffer.rewind();
        return createImageFromFormatByteBuffer(bitmap.getWidth(), bitmap.getHeight(), buffer, 1, 1, bitmap.getWidth() * 4);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ByteBuffer getImageByteBuffer() {
        return buffer;
    }

    public void release() {
        buffer = null;
    }
}
