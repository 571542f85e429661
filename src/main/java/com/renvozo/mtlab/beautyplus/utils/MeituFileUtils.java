/*
 * Saves Bitmaps as image files in two ways. In Java, toRgbBytes packs the pixels into RGB bytes,
 * and writePpmFile writes them after a PPM header. Otherwise, the bitmap and its width and height
 * go to native writers that produce PPM or BMP output and report success as a boolean.
 */
package com.renvozo.mtlab.beautyplus.utils;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The static block loads gnustl_shared before beautyplusJNI in separate tries, so a gnustl_shared
 * failure does not skip beautyplusJNI.
 */
public class MeituFileUtils {
    private static native boolean nativeImageToBMPFile(String str, Bitmap bitmap, int i, int i2);

    private static native boolean native_save_rgba_as_ppm(String str, Bitmap bitmap, int i, int i2);

    static {
        AnrTracer.enter(62337);
        try {
            System.loadLibrary("gnustl_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            System.loadLibrary("beautyplusJNI");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnrTracer.exit(62337);
    }

    public static byte[] toRgbBytes(Bitmap bitmap) {
        AnrTracer.enter(62333);
        // The buffer is sized by getByteCount, so it holds the whole pixel array in the bitmap's
        // memory order.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bytes = buffer.array();
        // Four bytes per pixel are assumed, and the fourth byte of each group is dropped. For a
        // 2x1 bitmap, 8 bytes give 6, keeping source bytes 0, 1, 2 and 4, 5, 6.
        byte[] rgbBytes = new byte[(bytes.length / 4 * 3)];
        int i = 0;
        while (i < bytes.length / 4) {
            rgbBytes[i * 3] = bytes[i * 4];
            rgbBytes[(i * 3) + 1] = bytes[(i * 4) + 1];
            rgbBytes[(i * 3) + 2] = bytes[(i * 4) + 2];
            i++;
        }
        AnrTracer.exit(62333);
        return rgbBytes;
    }

    /**
     * Writes a binary P6 header and then the RGB bytes. On success the bitmap is recycled, so
     * callers must not use it afterwards. On an IO error the file stream is closed but the bitmap
     * is not recycled.
     */
    public static boolean writePpmFile(String outPath, Bitmap bitmap) {
        AnrTracer.enter(62334);
        // The size is read before conversion because the header needs it.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        byte[] bytes = toRgbBytes(bitmap);
        try (FileOutputStream fos = new FileOutputStream(new File(outPath))) {

            BufferedOutputStream writer = new BufferedOutputStream(fos);
            // For a 640x480 bitmap the header text is P6, then 640 480, then 255, each ending in a
            // newline. The 255 sets the maximum value of each byte.
            writer.write(String.format("P6\n%d %d\n255\n", new Object[]{Integer.valueOf(w), Integer.valueOf(h)}).getBytes());
            writer.write(bytes);
            writer.flush();
            writer.close();
            fos.close();
            // Recycling comes last, after both writes and the flush have completed.
            if (bitmap != null) {
                bitmap.recycle();
            }
            AnrTracer.exit(62334);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            AnrTracer.exit(62334);
            return false;
        } catch (IOException e2) {
            e2.printStackTrace();
            AnrTracer.exit(62334);
            return false;
        }
    }

    public static boolean saveRgbaAsPpm(String outputPath, Bitmap src) {
        AnrTracer.enter(62335);
        // The bitmap's own width and height are passed along, so a null src throws
        // NullPointerException before the native call.
        boolean native_save_rgba_as_ppm = native_save_rgba_as_ppm(outputPath, src, src.getWidth(), src.getHeight());
        AnrTracer.exit(62335);
        return native_save_rgba_as_ppm;
    }

    public static boolean saveAsBmp(String outputPath, Bitmap src) {
        AnrTracer.enter(62336);
        // Same shape as saveRgbaAsPpm but calls the BMP writer; the returned boolean comes
        // straight from native code.
        boolean nativeImageToBMPFile = nativeImageToBMPFile(outputPath, src, src.getWidth(), src.getHeight());
        AnrTracer.exit(62336);
        return nativeImageToBMPFile;
    }
}
