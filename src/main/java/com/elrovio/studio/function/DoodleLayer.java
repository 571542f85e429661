/*
 * Describes one hand-drawn layer of a draft: scale ratio, centre coordinates, angle, layer number,
 * image URL, flip and paid flags, and an optional array of doodle ids. Gson maps the fields to
 * JSON keys, and every getter and setter only reads or writes its field between AnrTracer.begin
 * and AnrTracer.end calls.
 */
package com.elrovio.studio.function;

import com.google.gson.annotations.SerializedName;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 手绘图 数据类
 */
public final class DoodleLayer {

    @Nullable
    private int[] doodleIds;

    /**
     * Because the class has an implicit no-argument constructor, Gson runs this initializer, so a
     * JSON object without "ratio" leaves the value at 1.0 rather than 0.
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

    /**
     * The initializer keeps the getter non-null for new instances, but Gson writes fields by
     * reflection, so an explicit JSON null reaches this field without passing the setter's check.
     */
    @SerializedName("imageUrl")
    @NonNull
    private String imageUrl = "";
    @SerializedName("isFlip")
    private boolean isFlip;
    @SerializedName("isNeedPaid")
    private boolean isNeedPaid;

    /**
     * Tracer ids pair up per field, with the getter on the even id and the setter on the next odd
     * one, as 2448 and 2449 for angle; each id appears once in this class.
     */
    public final float getAngle() {
        AnrTracer.begin(2448);
        float f2 = this.angle;
        AnrTracer.end(2448);
        return f2;
    }

    public final float getCenterX() {
        AnrTracer.begin(2444);
        float f2 = this.centerX;
        AnrTracer.end(2444);
        return f2;
    }

    public final float getCenterY() {
        AnrTracer.begin(2446);
        float f2 = this.centerY;
        AnrTracer.end(2446);
        return f2;
    }

    /**
     * Returns the stored array itself, so writes into it change this layer.
     */
    @Nullable
    public final int[] getDoodleIds() {
        AnrTracer.begin(2440);
        int[] iArr = this.doodleIds;
        AnrTracer.end(2440);
        return iArr;
    }

    @NonNull
    public final String getImageUrl() {
        AnrTracer.begin(2452);
        String str = this.imageUrl;
        AnrTracer.end(2452);
        return str;
    }

    public final int getLayerNumber() {
        AnrTracer.begin(2450);
        int i = this.layerNumber;
        AnrTracer.end(2450);
        return i;
    }

    public final float getRatio() {
        AnrTracer.begin(2442);
        float f2 = this.ratio;
        AnrTracer.end(2442);
        return f2;
    }

    public final boolean isFlip() {
        AnrTracer.begin(2454);
        boolean z = this.isFlip;
        AnrTracer.end(2454);
        return z;
    }

    public final boolean isNeedPaid() {
        AnrTracer.begin(2456);
        boolean z = this.isNeedPaid;
        AnrTracer.end(2456);
        return z;
    }

    public final void setAngle(float f2) {
        AnrTracer.begin(2449);
        this.angle = f2;
        AnrTracer.end(2449);
    }

    public final void setCenterX(float f2) {
        AnrTracer.begin(2445);
        this.centerX = f2;
        AnrTracer.end(2445);
    }

    public final void setCenterY(float f2) {
        AnrTracer.begin(2447);
        this.centerY = f2;
        AnrTracer.end(2447);
    }

    public final void setDoodleIds(@Nullable int[] iArr) {
        AnrTracer.begin(2441);
        this.doodleIds = iArr;
        AnrTracer.end(2441);
    }

    public final void setFlip(boolean z) {
        AnrTracer.begin(2455);
        this.isFlip = z;
        AnrTracer.end(2455);
    }

    public final void setImageUrl(@NonNull String str) {
        AnrTracer.begin(2453);
        // Rejects null with a Kotlin exception before the field is touched.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.imageUrl = str;
        AnrTracer.end(2453);
    }

    public final void setLayerNumber(int i) {
        AnrTracer.begin(2451);
        this.layerNumber = i;
        AnrTracer.end(2451);
    }

    public final void setNeedPaid(boolean z) {
        AnrTracer.begin(2457);
        this.isNeedPaid = z;
        AnrTracer.end(2457);
    }

    public final void setRatio(float f2) {
        AnrTracer.begin(2443);
        this.ratio = f2;
        AnrTracer.end(2443);
    }
}
