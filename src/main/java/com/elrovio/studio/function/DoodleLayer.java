package com.elrovio.studio.function;

import com.google.gson.annotations.SerializedName;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 手绘图 数据类
 */
@Metadata(bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u0007\n\u0002\b\u000b\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\u0015\n\u0002\b\u000b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b1\u00102R\"\u0010\b\u001a\u00020\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0003\u0010\u0005\"\u0004\b\u0006\u0010\u0007R\"\u0010\u0010\u001a\u00020\t8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\n\u0010\u000b\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\"\u0010\u0014\u001a\u00020\t8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0011\u0010\u000b\u001a\u0004\b\u0012\u0010\r\"\u0004\b\u0013\u0010\u000fR\"\u0010\u001a\u001a\u00020\u00158\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0012\u0010\u0016\u001a\u0004\b\n\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\"\u0010\u001d\u001a\u00020\t8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u001b\u0010\u000b\u001a\u0004\b\u0011\u0010\r\"\u0004\b\u001c\u0010\u000fR\"\u0010 \u001a\u00020\t8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u001e\u0010\u000b\u001a\u0004\b\u001b\u0010\r\"\u0004\b\u001f\u0010\u000fR\"\u0010'\u001a\u00020!8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\"\u0010#\u001a\u0004\b\"\u0010$\"\u0004\b%\u0010&R$\u0010-\u001a\u0004\u0018\u00010(8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\f\u0010)\u001a\u0004\b\u001e\u0010*\"\u0004\b+\u0010,R\"\u00100\u001a\u00020!8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b.\u0010#\u001a\u0004\b.\u0010$\"\u0004\b/\u0010&\u00a8\u00063", d2 = {"Lcom/elrovio/studio/function/f;", "", "", "f", "I", "()I", "p", "(I)V", "layerNumber", "", "e", "F", "a", "()F", "j", "(F)V", "angle", "b", "g", "r", "ratio", "", "Ljava/lang/String;", "()Ljava/lang/String;", "o", "(Ljava/lang/String;)V", "imageUrl", "c", "k", "centerX", "d", "l", "centerY", "", "h", "Z", "()Z", "n", "(Z)V", "isFlip", "", "[I", "()[I", "m", "([I)V", "doodleIds", "i", "q", "isNeedPaid", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class DoodleLayer {

    @Nullable
    private int[] doodleIds;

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

    @SerializedName("imageUrl")
    @NonNull
    private String imageUrl = "";
    @SerializedName("isFlip")
    private boolean isFlip;
    @SerializedName("isNeedPaid")
    private boolean isNeedPaid;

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
