// Stand-in for the native image core's image loader (com.renvozo.core SDK, not served): images are read with BitmapFactory, scaled to fit the target size, and written as JPEG.
package com.renvozo.core.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvozo.core.types.NativeBitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class MteImageLoader {
    private static Bitmap fit(Bitmap bitmap, int targetSize, boolean autoScale) {
        if (bitmap == null || !autoScale || targetSize <= 0) {
            return bitmap;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= targetSize) {
            return bitmap;
        }
        float scale = targetSize / (float) longSide;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    public static Bitmap loadImageFromFileToBitmap(String path, int targetSize, boolean autoRotate, boolean autoScale) {
        return fit(BitmapFactory.decodeFile(path), targetSize, autoScale);
    }

    public static NativeBitmap loadImageFromFileToNativeBitmap(String path, int targetSize, boolean autoRotate, boolean autoScale) {
        return NativeBitmap.createBitmap(loadImageFromFileToBitmap(path, targetSize, autoRotate, autoScale));
    }

    public static NativeBitmap loadImageFromMemoryToNativeBitmap(byte[] data, int targetSize, boolean autoRotate, boolean autoScale) {
        return NativeBitmap.createBitmap(fit(BitmapFactory.decodeByteArray(data, 0, data.length), targetSize, autoScale));
    }

    public static boolean saveImageToDisk(NativeBitmap bitmap, String path, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.getImage().compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
