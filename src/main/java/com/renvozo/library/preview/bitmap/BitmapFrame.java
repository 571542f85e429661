/*
 * Wraps a Bitmap and a rotation value as a FrameInfo. Width and height are read from the bitmap on
 * each call, while rotation is returned exactly as passed to the constructor. Every getter is
 * bracketed by an AnrTracer enter/exit pair with its own id.
 */
package com.renvozo.library.preview.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;

//一帧 Bitmap 数据
public class BitmapFrame implements FrameInfo {

    private Bitmap bitmap;
    private int rotation;

    public BitmapFrame(@NonNull Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    @Override
    public int getRotation() {
        AnrTracer.enter(45897);
        AnrTracer.exit(45897);
        return rotation;
    }

    public Bitmap getBitmap() {
        AnrTracer.enter(45898);
        AnrTracer.exit(45898);
        return bitmap;
    }

    @Override
    public int getHeight() {
        AnrTracer.enter(45896);
        // The size is read from the bitmap on each call, so it follows the bitmap rather than a
        // value cached at construction.
        int height = bitmap.getHeight();
        AnrTracer.exit(45896);
        return height;
    }

    @Override
    public int getWidth() {
        AnrTracer.enter(45895);
        int width = bitmap.getWidth();
        AnrTracer.exit(45895);
        return width;
    }
}
