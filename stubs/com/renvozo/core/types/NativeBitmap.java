// Stand-in for the native image core's bitmap (com.renvozo.core SDK, not served): the pixels live in an android Bitmap.
package com.renvozo.core.types;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.nio.ByteBuffer;

public class NativeBitmap {
    private static final java.util.concurrent.atomic.AtomicLong HANDLES = new java.util.concurrent.atomic.AtomicLong();
    private Bitmap image;
    private final long handle = HANDLES.incrementAndGet();

    private NativeBitmap(Bitmap image) {
        this.image = image;
    }

    public static NativeBitmap createBitmap() {
        return new NativeBitmap(null);
    }

    public static NativeBitmap createBitmap(int width, int height) {
        return new NativeBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    public static NativeBitmap createBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new NativeBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    public static NativeBitmap createBitmap(int[] argb, int width, int height, int offset) {
        return new NativeBitmap(Bitmap.createBitmap(argb, offset, width, width, height, Bitmap.Config.ARGB_8888));
    }

    /**
     * Draws the source scaled to the whole destination.
     */
    public static void drawBitmap(Bitmap src, NativeBitmap dst) {
        Canvas canvas = new Canvas(dst.image);
        canvas.drawBitmap(src, null, new Rect(0, 0, dst.getWidth(), dst.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /**
     * Replaces the pixels with RGBA bytes of the given size.
     */
    public void setBytePixels(byte[] rgba, int width, int height, int offset) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba, offset, width * height * 4));
        image = bitmap;
    }

    public Bitmap getImage() {
        return image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
    }

    public int getWidth() {
        return image == null ? 0 : image.getWidth();
    }

    public int getHeight() {
        return image == null ? 0 : image.getHeight();
    }

    public NativeBitmap copy() {
        return createBitmap(image);
    }

    public NativeBitmap scale(int width, int height) {
        return new NativeBitmap(Bitmap.createScaledBitmap(image, width, height, true));
    }

    /**
     * The handle of the bitmap that holds the pixels: a number of its own while it holds one, 0
     * once it holds none (created from nothing, or recycled), as a native handle reads.
     */
    public long nativeInstance() {
        return isRecycled() ? 0 : handle;
    }

    /**
     * No native pixel buffer stands behind this bitmap, so the pointer is 0.
     */
    public long getPixelsPointer() {
        return 0;
    }

    public boolean isRecycled() {
        return image == null || image.isRecycled();
    }

    public void recycle() {
        if (image != null) {
            image.recycle();
            image = null;
        }
    }
}
