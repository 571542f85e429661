package com.elrovio.studio;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.elrovio.camera.detect.RegionState;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;

/**
 * The picture an editing effect works on, with its size.
 */
public final class EffectTarget {

    @NonNull
    private final Bitmap bitmap;

    /**
     * The region the render proxies work in: the whole picture.
     */
    private final RegionState regionData = new RegionState();

    /**
     * Frame data handed to the render proxies; a still picture's detection is done before any
     * effect runs, so it counts as ready.
     */
    private final FrameCache effectFrameData = new FrameCache();

    public EffectTarget(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
        Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        regionData.setBounds(bounds);
        regionData.setClipRect(new Rect(bounds));
        regionData.setInnerRect(new RectF(0f, 0f, 1f, 1f));
        regionData.setCenter(new Point(bounds.centerX(), bounds.centerY()));
        // Enabled marks a camera ratio switch in progress, during which the AR render passes frames
        // through; a still picture never switches.
        regionData.setEnabled(false);
        effectFrameData.width = bitmap.getWidth();
        effectFrameData.height = bitmap.getHeight();
        effectFrameData.dirty = true;
    }

    @NonNull
    public RegionState getRegionData() {
        return regionData;
    }

    @NonNull
    public FrameCache getEffectFrameData() {
        return effectFrameData;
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
