package com.elrovio.studio.function.relight;

import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One light of the manual relight: where it sits (in view-port pixels), the region it may be
 * dragged in, and its intensity, range and softness (0..100).
 */
public final class LightParams {
    private float lightX;
    private float lightY;
    private float scale;
    private int intensity;
    private int range;
    private int softness;
    private final RectF region = new RectF();
    private float minX = -Float.MAX_VALUE;
    private float maxX = Float.MAX_VALUE;

    public LightParams(float lightX, float lightY, float scale, int intensity, int range, int softness) {
        this.lightX = lightX;
        this.lightY = lightY;
        this.scale = scale;
        this.intensity = intensity;
        this.range = range;
        this.softness = softness;
    }

    public LightParams(float lightX, float lightY, float scale, int intensity, int range, int softness, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0F : lightX, (mask & 2) != 0 ? 0.0F : lightY, scale, intensity, range, softness);
    }

    public float getLightX() {
        return lightX;
    }

    public float getLightY() {
        return lightY;
    }

    public float getScale() {
        return scale;
    }

    public int getIntensity() {
        return intensity;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getSoftness() {
        return softness;
    }

    public void setSoftness(int softness) {
        this.softness = softness;
    }

    /**
     * The region the light may move in: width x height around (centerX, centerY).
     */
    public void setRegion(float centerX, float centerY, float width, float height) {
        region.set(centerX - width / 2.0F, centerY - height / 2.0F, centerX + width / 2.0F, centerY + height / 2.0F);
    }

    public RectF getRegion() {
        return region;
    }

    public PointF getRegionCenter() {
        return new PointF(region.centerX(), region.centerY());
    }

    public PointF getCenterPoint() {
        return getRegionCenter();
    }

    public void setMinX(float minX) {
        this.minX = minX;
    }

    public void setMaxX(float maxX) {
        this.maxX = maxX;
    }

    /**
     * Moves the light; x stays between the min and max x set for this light.
     */
    public void setLightPosition(float x, float y) {
        this.lightX = Math.max(minX, Math.min(maxX, x));
        this.lightY = y;
    }
}
