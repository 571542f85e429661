/*
 * Turns a captured JPEG into an engine NativeBitmap in one static pass. It reads the header for
 * the picture size, clamps the asked region to the picture, and cuts it in the middle to the
 * chosen ratio. It then decodes only that region at a power-of-two subsample and applies one
 * matrix that scales to the exact target size and turns the picture by its EXIF orientation. The
 * intermediate Bitmaps are recycled once NativeBitmap.createBitmap has been given the result, and
 * any failure along the way returns null.
 */
package com.elrovio.camera.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.exifinterface.media.ExifInterface;

import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.camera.MTCamera;

import java.io.IOException;

/**
 * Bitmaps of the camera's captured pictures.
 */
public class BitmapUtils {

    /**
     * Decodes the camera's JPEG: the region (x, y, width, height) of it (the whole picture when the
     * region is empty), cut in the middle to the picture ratio chosen at the shutter, scaled by
     * {@code scale} and turned upright by its EXIF orientation (which already holds the screen's
     * orientation at the shutter). Returns null when the data can't be decoded.
     */
    public static NativeBitmap createScaledNativeBitmap(int x, int y, int width, int height, MTCamera.AspectRatio ratio,
                                                        int exif, int screenOrientation, byte[] data, float scale) {
        if (data == null || data.length == 0) {
            return null;
        }
        // This pass only reads the JPEG header for its size and allocates no pixels; a zero or
        // negative size means the data isn't a picture that can be decoded.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // intersect trims the region to the picture, so x=3000, width=1000 on a 3264-wide picture
        // ends at 3264; an empty size or no overlap falls back to the whole picture.
        Rect region = new Rect(x, y, x + width, y + height);
        if (width <= 0 || height <= 0 || !region.intersect(0, 0, bounds.outWidth, bounds.outHeight)) {
            region.set(0, 0, bounds.outWidth, bounds.outHeight);
        }
        if (ratio != null && ratio.width > 0 && ratio.height > 0) {
            // The ratio is long side to short side; the cut keeps the region's own orientation.
            float target = (float) Math.max(ratio.width, ratio.height) / Math.min(ratio.width, ratio.height);
            int w = region.width();
            int h = region.height();
            // For a landscape region the width is capped first and the height follows: 4000x3000
            // at 16:9 keeps w=min(4000, 5333)=4000 and h=min(3000, 2250)=2250.
            if (w >= h) {
                w = Math.min(w, Math.round(h * target));
                h = Math.min(h, Math.round(w / target));
            } else {
                h = Math.min(h, Math.round(w * target));
                w = Math.min(w, Math.round(h / target));
            }
            // This centres the cut in the region; in the example above top moves down by
            // (3000-2250)/2=375.
            int left = region.left + (region.width() - w) / 2;
            int top = region.top + (region.height() - h) / 2;
            region.set(left, top, left + w, top + h);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = 1;
        // Picks the largest power of two that still decodes at least the target size: scale 0.3
        // stops at 2, scale 0.5 also gives 2, and scale 1 keeps 1. The scale > 0 check keeps a
        // zero or negative scale from looping forever.
        while (scale > 0 && scale * options.inSampleSize * 2 <= 1f) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try {
            // Only the cut region is decoded, so the pixels outside it are never allocated.
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);
            decoded = decoder.decodeRegion(region, options);
            decoder.recycle();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        if (decoded == null) {
            return null;
        }
        // The size comes from the region, not the decoded bitmap, because subsampling rounds: a
        // 4000x2250 region at 0.3 is 1200x675, and the 2000x1125 decode is scaled by 0.6. Each
        // side is at least 1 pixel.
        int targetWidth = Math.max(1, Math.round(region.width() * scale));
        int targetHeight = Math.max(1, Math.round(region.height() * scale));
        Matrix matrix = new Matrix();
        matrix.postScale((float) targetWidth / decoded.getWidth(), (float) targetHeight / decoded.getHeight());
        // A transpose is a 90 degree turn followed by a horizontal mirror, and a transverse is a
        // 270 degree turn followed by a mirror. Normal and unknown orientations only scale.
        switch (exif) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postRotate(270);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            default:
                break;
        }
        // With a matrix, createBitmap places the transformed bounds at the origin, so turns about
        // (0,0) need no translation.
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(result);
        // createBitmap can hand back decoded itself when nothing changes; this check keeps that
        // bitmap from being recycled twice.
        if (result != decoded) {
            result.recycle();
        }
        decoded.recycle();
        return nativeBitmap;
    }
}
