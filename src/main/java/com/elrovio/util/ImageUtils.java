package com.elrovio.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Crops for Glide transformations: the source is scaled to fill width x height (the larger of the
 * two ratios) and the overflow is cut so that one edge stays: the bottom edge (horizontally
 * centred), the start (left) edge or the end (right) edge (both vertically centred). A bitmap
 * already of the target size is returned as it is.
 */
public final class ImageUtils {

    private static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;

    private static final int ALIGN_BOTTOM = 0;
    private static final int ALIGN_START = 1;
    private static final int ALIGN_END = 2;

    private ImageUtils() {
    }

    public static Bitmap bottomCrop(@NonNull BitmapPool pool, @NonNull Bitmap source, int width, int height) {
        return crop(pool, source, width, height, ALIGN_BOTTOM);
    }

    public static Bitmap startCrop(@NonNull BitmapPool pool, @NonNull Bitmap source, int width, int height) {
        return crop(pool, source, width, height, ALIGN_START);
    }

    public static Bitmap endCrop(@NonNull BitmapPool pool, @NonNull Bitmap source, int width, int height) {
        return crop(pool, source, width, height, ALIGN_END);
    }

    private static Bitmap crop(BitmapPool pool, Bitmap source, int width, int height, int align) {
        if (source.getWidth() == width && source.getHeight() == height) {
            return source;
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        float scaledWidth = source.getWidth() * scale;
        float scaledHeight = source.getHeight() * scale;
        float dx;
        float dy;
        if (align == ALIGN_BOTTOM) {
            dx = (width - scaledWidth) * 0.5f;
            dy = height - scaledHeight;
        } else {
            dx = align == ALIGN_START ? 0f : width - scaledWidth;
            dy = (height - scaledHeight) * 0.5f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        TransformationUtils.setAlpha(source, result);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, matrix, new Paint(PAINT_FLAGS));
        canvas.setBitmap(null);
        return result;
    }
}
