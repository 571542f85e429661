/*
 * Describes one sticker placed in a draft: which sticker by integer id, its scale ratio, centre
 * coordinates, angle, layer number and flip flag. Gson maps each field to the JSON key named in
 * its @SerializedName, and the accessors only read or write fields between AnrTracer.begin and
 * AnrTracer.end calls.
 */
package com.elrovio.studio.function;

import com.google.gson.annotations.SerializedName;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 贴纸图 数据类
 */
public final class StickerItem {

    /**
     * An int, so a JSON object without "stickerId" yields 0.
     */
    @SerializedName("stickerId")
    private int stickerId;

    /**
     * Gson runs this initializer through the implicit no-argument constructor, so a missing
     * "ratio" key keeps 1.0.
     */
    @SerializedName("ratio")
    private float ratio = 1.0f;

    @SerializedName("centerX")
    private float centerX;

    @SerializedName("centerY")
    private float centerY;

    @SerializedName("angle")
    private float angle;

    @SerializedName("layerNumber")
    private int layerNumber;

    @SerializedName("isFlip")
    private boolean isFlip;

    /**
     * Tracer ids pair up per field here with the getter on the odd id and the setter on the next
     * even one, as 4305 and 4306 for angle.
     */
    public final float getAngle() {
        AnrTracer.begin(4305);
        float f2 = this.angle;
        AnrTracer.end(4305);
        return f2;
    }

    public final float getCenterX() {
        AnrTracer.begin(4301);
        float f2 = this.centerX;
        AnrTracer.end(4301);
        return f2;
    }

    public final float getCenterY() {
        AnrTracer.begin(4303);
        float f2 = this.centerY;
        AnrTracer.end(4303);
        return f2;
    }

    public final int getLayerNumber() {
        AnrTracer.begin(4307);
        int i = this.layerNumber;
        AnrTracer.end(4307);
        return i;
    }

    public final float getRatio() {
        AnrTracer.begin(4299);
        float f2 = this.ratio;
        AnrTracer.end(4299);
        return f2;
    }

    public final int getStickerId() {
        AnrTracer.begin(4297);
        int i = this.stickerId;
        AnrTracer.end(4297);
        return i;
    }

    public final boolean isFlip() {
        AnrTracer.begin(4309);
        boolean z = this.isFlip;
        AnrTracer.end(4309);
        return z;
    }

    public final void setAngle(float f2) {
        AnrTracer.begin(4306);
        this.angle = f2;
        AnrTracer.end(4306);
    }

    public final void setCenterX(float f2) {
        AnrTracer.begin(4302);
        this.centerX = f2;
        AnrTracer.end(4302);
    }

    public final void setCenterY(float f2) {
        AnrTracer.begin(4304);
        this.centerY = f2;
        AnrTracer.end(4304);
    }

    public final void setFlip(boolean z) {
        AnrTracer.begin(4310);
        this.isFlip = z;
        AnrTracer.end(4310);
    }

    public final void setLayerNumber(int i) {
        AnrTracer.begin(4308);
        this.layerNumber = i;
        AnrTracer.end(4308);
    }

    public final void setRatio(float f2) {
        AnrTracer.begin(4300);
        this.ratio = f2;
        AnrTracer.end(4300);
    }

    /**
     * No range check: any int is stored, including 0 and negatives.
     */
    public final void setStickerId(int i) {
        AnrTracer.begin(4298);
        this.stickerId = i;
        AnrTracer.end(4298);
    }
}
