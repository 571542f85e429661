package com.elrovio.studio.effect;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

/**
 * Result of one studio editing function: the effect's settings (in the subclasses), and once
 * confirmed, the rendered picture, its size and where it is cached.
 */
public abstract class StudioEffect extends PayableEffect {
    /**
     * How the effect is applied; makeup sets 0, every other effect keeps 1.
     */
    private int effectMode = 1;
    private WeakReference<Bitmap> imageRef;
    private int widthRatio;
    private int heightRatio;
    /**
     * Whether the effect is on; an effect that starts off sets false.
     */
    private boolean active = true;

    public final int getEffectMode() {
        return effectMode;
    }

    public final void setEffectMode(int effectMode) {
        this.effectMode = effectMode;
    }

    /**
     * Whether the settings differ from the untouched picture.
     */
    public boolean hasChanges() {
        return false;
    }

    /**
     * An effect is worth applying when it changes something.
     */
    @Override
    public boolean isApplicable() {
        return hasChanges();
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final WeakReference<Bitmap> getImageRef() {
        return imageRef;
    }

    public final void setImageRef(WeakReference<Bitmap> imageRef) {
        this.imageRef = imageRef;
    }

    public final int getWidthRatio() {
        return widthRatio;
    }

    public final void setWidthRatio(int widthRatio) {
        this.widthRatio = widthRatio;
    }

    public final int getHeightRatio() {
        return heightRatio;
    }

    public final void setHeightRatio(int heightRatio) {
        this.heightRatio = heightRatio;
    }
}
