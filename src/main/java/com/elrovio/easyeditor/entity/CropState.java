/*
 * Holds the crop-and-rotate settings of one edit: a normalized crop rectangle in 0..1 image
 * coordinates, a rotation, a straighten value, a scale, an aspect ratio pair and a crop type. The
 * copy constructor and setCropRect copy rectangle values into this object's own RectF rather than
 * keeping the caller's. reset puts every field back to the values the field initializers give.
 * equals and hashCode use straighten, ratio, rotation and rectangle but not scale or cropType, so
 * states that differ only in those two compare equal.
 */
package com.elrovio.easyeditor.entity;

import android.graphics.RectF;

import com.elrovio.easyeditor.utils.opengl.Rotation;
import com.elrovio.util.common.GeometryUtils;

import java.util.Objects;

public class CropState {
    /**
     * Straighten amount; isTransformed treats any value other than 0 as a change.
     */
    private float straighten;
    /**
     * Scale defaults to 1 and is ignored by equals, hashCode, isTransformed and isCropped.
     */
    private float scale = 1.0f;
    private Rotation rotation = Rotation.NORMAL;
    /**
     * Aspect ratio kept as the pair ratioWidth:ratioHeight; the default is 1:1.
     */
    private int ratioWidth = 1;
    private int ratioHeight = 1;
    /**
     * (0,0,1,1) is the full image. This single instance is reused and only its values change, so a
     * RectF obtained from getCropRect reflects later setCropRect and reset calls.
     */
    private RectF cropRect = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    private CropEnum cropType = CropEnum.Free;

    public CropState(CropState other) {
        this.straighten = other.getStraighten();
        this.scale = other.getScale();
        this.rotation = other.getRotation();
        this.ratioWidth = other.getRatioWidth();
        this.ratioHeight = other.getRatioHeight();
        setCropRect(other.getCropRect());
        this.cropType = other.getCropType();
    }

    public CropState() {
    }

    public CropEnum getCropType() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39143);
        CropEnum cropEnum = this.cropType;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39143);
        return cropEnum;
    }

    /**
     * Returns the internal RectF itself, so changing the returned object changes this state.
     */
    public RectF getCropRect() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39131);
        RectF rectF = this.cropRect;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39131);
        return rectF;
    }

    public float getStraighten() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39127);
        float f = this.straighten;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39127);
        return f;
    }

    public int getRatioWidth() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39135);
        int i = this.ratioWidth;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39135);
        return i;
    }

    public int getRatioHeight() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39137);
        int i = this.ratioHeight;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39137);
        return i;
    }

    @Override
    public boolean equals(Object o) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39142);
        if (this == o) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(39142);
            return true;
        }
        if (!(o instanceof CropState)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(39142);
            return false;
        }
        CropState cropState = (CropState) o;
        // Float.compare separates 0.0 from -0.0, so two states with those straighten values are
        // unequal here, although isTransformed treats -0.0 as 0.
        boolean z = Float.compare(cropState.straighten, this.straighten) == 0 && this.ratioWidth == cropState.ratioWidth && this.ratioHeight == cropState.ratioHeight && this.rotation == cropState.rotation && GeometryUtils.isRectEqual(this.cropRect, cropState.cropRect);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39142);
        return z;
    }

    // Crop rect mapped into the normalized coordinates of the rotated image.
    public RectF getRotatedCropRect() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39146);
        RectF cropRect = getCropRect();
        RectF rectF = new RectF();
        // ROTATION_90 measures the new right edge from the old top and swaps width and height; for
        // example crop (0.1,0.2,0.5,0.6) becomes left 0.4, top 0.1, right 0.8, bottom 0.5.
        if (getRotation() == Rotation.ROTATION_90) {
            rectF.right = 1.0f - cropRect.top;
            rectF.left = rectF.right - cropRect.height();
            rectF.top = cropRect.left;
            rectF.bottom = rectF.top + cropRect.width();
        } else if (getRotation() == Rotation.ROTATION_270) {
            rectF.left = cropRect.top;
            rectF.right = rectF.left + cropRect.height();
            rectF.bottom = 1.0f - cropRect.left;
            rectF.top = rectF.bottom - cropRect.width();
        } else if (getRotation() == Rotation.ROTATION_180) {
            rectF.left = 1.0f - cropRect.right;
            rectF.right = rectF.left + cropRect.width();
            rectF.bottom = 1.0f - cropRect.top;
            rectF.top = rectF.bottom - cropRect.height();
        } else {
            rectF.set(cropRect);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(39146);
        return rectF;
    }

    public Rotation getRotation() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39129);
        Rotation rotation = this.rotation;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39129);
        return rotation;
    }

    public float getScale() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39139);
        float f = this.scale;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39139);
        return f;
    }

    @Override
    public int hashCode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39145);
        int iHash = Objects.hash(Float.valueOf(this.straighten), this.rotation, Integer.valueOf(this.ratioWidth), Integer.valueOf(this.ratioHeight), this.cropRect);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39145);
        return iHash;
    }

    public boolean isCropped() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39134);
        // A null rect counts as not cropped. Each edge is tested with GeometryUtils.isFloatEqual
        // instead of exact equality, and any edge away from the full-image bounds makes this true.
        boolean z = this.cropRect != null && (!GeometryUtils.isFloatEqual(this.cropRect.left, 0.0f) || !GeometryUtils.isFloatEqual(this.cropRect.top, 0.0f) || !GeometryUtils.isFloatEqual(this.cropRect.bottom, 1.0f) || !GeometryUtils.isFloatEqual(this.cropRect.right, 1.0f));
        com.renvozo.library.appcia.anr.AnrTracer.exit(39134);
        return z;
    }

    // True when straighten, rotation or ratio differ from their defaults.
    public boolean isTransformed() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39133);
        boolean z = this.straighten != 0.0f || this.rotation != Rotation.NORMAL || this.ratioWidth != 1 || this.ratioHeight != 1;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39133);
        return z;
    }

    public void reset() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39141);
        this.ratioHeight = 1;
        this.ratioWidth = 1;
        this.straighten = 0.0f;
        this.rotation = Rotation.NORMAL;
        // The rect is set in place rather than replaced, so references from getCropRect stay
        // attached to this state.
        this.cropRect.set(0.0f, 0.0f, 1.0f, 1.0f);
        this.scale = 1.0f;
        this.cropType = CropEnum.Free;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39141);
    }

    public void setCropType(CropEnum cropEnum) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39144);
        this.cropType = cropEnum;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39144);
    }

    public void setCropRect(RectF rectF) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39132);
        // Copies the values into the existing rect; the caller's RectF is not kept.
        this.cropRect.set(rectF);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39132);
    }

    public void setStraighten(float f) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39128);
        this.straighten = f;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39128);
    }

    public void setRatioWidth(int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39136);
        this.ratioWidth = i;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39136);
    }

    public void setRatioHeight(int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39138);
        this.ratioHeight = i;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39138);
    }

    public void setRotation(Rotation rotation) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39130);
        this.rotation = rotation;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39130);
    }

    public void setScale(float f) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39140);
        this.scale = f;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39140);
    }
}
