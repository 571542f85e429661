/*
 * Glide bitmap transformation that rounds an image's corners, then draws it inside a larger canvas
 * filled with a rounded rectangle in the border color, giving a framed image. The radius and
 * border color together drive equals, hashCode and the disk cache key, so Glide reuses a cached
 * result only for an identical radius and color.
 */
package com.elrovio.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedBorderTransformation extends BitmapTransformation {
    private final int radius;
    /**
     * borderColor is part of equals, hashCode and the cache key, so transformations that differ
     * only in color keep separate cached results.
     */
    private final int borderColor;
    private static final String TRANSFORM_ID = "com.elrovio.camera.RoundedBorderCorners";
    private static final byte[] TRANSFORM_ID_BYTES;

    public RoundedBorderTransformation(int radius) {
        // The single-argument constructor defaults the border to white.
        this(radius, Color.WHITE);
    }

    public RoundedBorderTransformation(int radius, int borderColor) {
        // Preconditions.checkArgument throws IllegalArgumentException for a zero or negative
        // radius.
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        this.radius = radius;
        this.borderColor = borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the ID bytes followed by the radius and then the color, each as four
        // big-endian bytes; changing the order or contents makes earlier cached results
        // unreachable.
        messageDigest.update(TRANSFORM_ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
        messageDigest.update(ByteBuffer.allocate(4).putInt(borderColor).array());
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        Bitmap roundBitmap = TransformationUtils.roundedCorners(pool, source, radius);

        // 四周各留出 10px 绘制边框
        Bitmap target = Bitmap.createBitmap(roundBitmap.getWidth() + 20, roundBitmap.getHeight() + 20, roundBitmap.getConfig());

        Paint paint = new Paint();
        Canvas canvas = new Canvas(target);

        paint.setColor(borderColor);
        RectF mRectF = new RectF(0, 0, target.getWidth(), target.getHeight());
        // The background uses the same corner radius as the image, so the border band follows the
        // curve of the corners.
        canvas.drawRoundRect(mRectF, radius, radius, paint);
        canvas.drawBitmap(roundBitmap, 10.0F, 10.0F, paint);
        // The intermediate rounded bitmap is recycled once it has been drawn, because only target
        // is returned.
        if (!roundBitmap.isRecycled()) {
            roundBitmap.recycle();
        }
        return target;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedBorderTransformation) {
            RoundedBorderTransformation other = (RoundedBorderTransformation) o;
            return this.radius == other.radius && this.borderColor == other.borderColor;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals, which compares the radius and the border color.
        return Util.hashCode(1413326420, Util.hashCode(this.radius, Util.hashCode(this.borderColor)));
    }

    static {
        // Encodes the same text as TRANSFORM_ID with Glide's Key.CHARSET to form the fixed prefix
        // of the disk cache key.
        TRANSFORM_ID_BYTES = "com.elrovio.camera.RoundedBorderCorners".getBytes(Key.CHARSET);
    }
}
