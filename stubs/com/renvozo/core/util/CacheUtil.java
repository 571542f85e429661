// Stand-in for the native image core's bitmap cache files (com.renvozo.core SDK, not served): bitmaps are kept as PNG files.
package com.renvozo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvozo.core.types.NativeBitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class CacheUtil {
    public static boolean androidBitmap2Cache(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static Bitmap cache2AndroidBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    public static boolean image2cache(NativeBitmap bitmap, String path) {
        return bitmap != null && androidBitmap2Cache(bitmap.getImage(), path);
    }

    public static NativeBitmap cache2image(String path) {
        return NativeBitmap.createBitmap(cache2AndroidBitmap(path));
    }
}
