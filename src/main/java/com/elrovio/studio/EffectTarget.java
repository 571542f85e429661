package com.elrovio.studio;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * The picture an editing effect works on, with its size.
 */
public final class EffectTarget {

    @NonNull
    private final Bitmap bitmap;

    public EffectTarget(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @NonNull
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
