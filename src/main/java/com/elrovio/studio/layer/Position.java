package com.elrovio.studio.layer;

import android.graphics.PointF;

import com.elrovio.studio.MatrixBox;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0014\u0018\u00002\u00020\u0001B\t\b\u0016\u00a2\u0006\u0004\b)\u0010*B\u0011\b\u0016\u0012\u0006\u0010+\u001a\u00020\0\u00a2\u0006\u0004\b)\u0010,B\u0011\b\u0016\u0012\u0006\u0010-\u001a\u00020\u0016\u00a2\u0006\u0004\b)\u0010.J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J5\u0010\r\u001a\u00020\f2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u00072\u0006\u0010\u000b\u001a\u00020\u0007\u00a2\u0006\u0004\b\r\u0010\u000eJ-\u0010\u0012\u001a\u00020\u00052\u0006\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u000f2\u0006\u0010\b\u001a\u00020\u000f2\u0006\u0010\t\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001a\u0010\u0017\u001a\u00020\u00162\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u0096\u0002\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u000f\u0010\u0019\u001a\u00020\u000fH\u0016\u00a2\u0006\u0004\b\u0019\u0010\u001aR\u0019\u0010\u001c\u001a\u00020\u001b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001c\u0010\u001d\u001a\u0004\b\u001e\u0010\u001fR\"\u0010 \u001a\u00020\u00078\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b \u0010!\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\"\u0010&\u001a\u00020\u00078\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b&\u0010!\u001a\u0004\b'\u0010#\"\u0004\b(\u0010%\u00a8\u0006/"},
        d2 = {"Lcom/elrovio/studio/layer/Position;", "Ljava/io/Serializable;", "", "toString", "()Ljava/lang/String;", "Lcom/elrovio/studio/MatrixBox;", "matrixBox", "", "canvasWidth", "canvasHeight", "imgWidth", "imgHeight", "Lcotlin/t1;", "set", "(Lcom/elrovio/studio/MatrixBox;FFFF)V", "", "imageWidth", "imageHeight", "toMatrixBox", "(IIII)Lcom/elrovio/studio/MatrixBox;", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "hashCode", "()I", "Landroid/graphics/PointF;", "centerOffset", "Landroid/graphics/PointF;", "getCenterOffset", "()Landroid/graphics/PointF;", "ratio", "F", "getRatio", "()F", "setRatio", "(F)V", "rotate", "getRotate", "setRotate", "<init>", "()V", "position", "(Lcom/elrovio/studio/layer/Position;)V", "needRandom", "(Z)V", "app_googleplayRelease"},
        k = 1,
        mv = {1, 1, 15}
)
public final class Position implements Serializable {
    private final PointF centerOffset = new PointF(0.5F, 0.5F);
    private float ratio = 1.0F;
    private float rotate;

    @Override
    public boolean equals(Object other) {
        AnrTracer.enter(8679);
        if(this == other) {
            AnrTracer.exit(8679);
            return true;
        }

        if(other instanceof Position) {
            if(!Intrinsics.areEqual(this.centerOffset, ((Position)other).centerOffset)) {
                AnrTracer.exit(8679);
                return false;
            }

            if(this.ratio != ((Position)other).ratio) {
                AnrTracer.exit(8679);
                return false;
            }

            if(this.rotate != ((Position)other).rotate) {
                AnrTracer.exit(8679);
                return false;
            }

            AnrTracer.exit(8679);
            return true;
        }

        AnrTracer.exit(8679);
        return false;
    }

    public final PointF getCenterOffset() {
        AnrTracer.enter(8671);
        PointF offset = this.centerOffset;
        AnrTracer.exit(8671);
        return offset;
    }

    public final float getRatio() {
        AnrTracer.enter(8672);
        float value = this.ratio;
        AnrTracer.exit(8672);
        return value;
    }

    public final float getRotate() {
        AnrTracer.enter(8674);
        float value = this.rotate;
        AnrTracer.exit(8674);
        return value;
    }

    @Override
    public int hashCode() {
        AnrTracer.enter(8680);
        int result = (this.centerOffset.hashCode() * 31 + Float.floatToIntBits(this.ratio)) * 31 + Float.floatToIntBits(this.rotate);
        AnrTracer.exit(8680);
        return result;
    }

    public Position() {
    }

    public final void set(MatrixBox matrixBox, float canvasWidth, float canvasHeight, float imgWidth, float imgHeight) {
        AnrTracer.enter(8677);
        Intrinsics.checkParameterIsNotNull(matrixBox, "matrixBox");
        this.ratio = matrixBox.getScale() * imgWidth / canvasWidth;
        this.rotate = matrixBox.getRotate();
        // Map the image centre into canvas space, then store it relative to the canvas size.
        float[] points = new float[]{imgWidth / 2.0F, imgHeight / 2.0F};
        matrixBox.getMatrix().mapPoints(points);
        PointF offset = this.centerOffset;
        offset.x = points[0] / canvasWidth;
        offset.y = points[1] / canvasHeight;
        AnrTracer.exit(8677);
    }

    public final void setRatio(float ratio) {
        AnrTracer.enter(8673);
        this.ratio = ratio;
        AnrTracer.exit(8673);
    }

    public final void setRotate(float rotate) {
        AnrTracer.enter(8675);
        this.rotate = rotate;
        AnrTracer.exit(8675);
    }

    public Position(Position position) {
        Intrinsics.checkParameterIsNotNull(position, "position");
        this.centerOffset.set(position.centerOffset);
        this.ratio = position.ratio;
        this.rotate = position.rotate;
    }

    public final MatrixBox toMatrixBox(int imageWidth, int imageHeight, int canvasWidth, int canvasHeight) {
        AnrTracer.enter(8678);
        float centerX = this.centerOffset.x;
        float centerY = this.centerOffset.y;
        float imageWidthF = (float)imageWidth;
        MatrixBox box = new MatrixBox();
        box.set(imageWidth, imageHeight, (float)canvasWidth * centerX, (float)canvasHeight * centerY, this.ratio * ((float)canvasWidth / imageWidthF), this.rotate);
        AnrTracer.exit(8678);
        return box;
    }

    @Override
    public String toString() {
        AnrTracer.enter(8676);
        String text = "Position(centerOffset=" + this.centerOffset + ", ratio=" + this.ratio + ", rotate=" + this.rotate + ')';
        AnrTracer.exit(8676);
        return text;
    }

    public Position(boolean needRandom) {
        if(needRandom) {
            this.ratio = 0.6666667F;
            this.centerOffset.x = GeometryUtils.randomBetween(0.3F, 0.7F);
            this.centerOffset.y = GeometryUtils.randomBetween(0.3F, 0.7F);
        }
    }
}
