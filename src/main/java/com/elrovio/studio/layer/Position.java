/*
 * Stores an image placement independent of canvas size: the centre as a fraction of the canvas
 * width and height, the scale as the image's shown width over the canvas width, and a rotation.
 * set derives these from a MatrixBox for a known canvas and image. toMatrixBox rebuilds a
 * MatrixBox for any canvas size. Equality, hashing and toString all cover the same three values.
 */
package com.elrovio.studio.layer;

import android.graphics.PointF;

import com.elrovio.studio.MatrixBox;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Position implements Serializable {
    /**
     * The default (0.5, 0.5) is the canvas centre, and ratio 1 means the image is drawn exactly as
     * wide as the canvas.
     */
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
        // Folds the three fields together with multiplier 31, taking the floats by their bit
        // patterns so the hash follows the same fields equals compares.
        int result = (this.centerOffset.hashCode() * 31 + Float.floatToIntBits(this.ratio)) * 31 + Float.floatToIntBits(this.rotate);
        AnrTracer.exit(8680);
        return result;
    }

    public Position() {
    }

    public final void set(MatrixBox matrixBox, float canvasWidth, float canvasHeight, float imgWidth, float imgHeight) {
        AnrTracer.enter(8677);
        Intrinsics.checkParameterIsNotNull(matrixBox, "matrixBox");
        // Example: MatrixBox scale 0.5 with a 2000-wide image on a 1000-wide canvas gives ratio
        // 1.0, since the image fills the canvas width.
        this.ratio = matrixBox.getScale() * imgWidth / canvasWidth;
        this.rotate = matrixBox.getRotate();
        // Map the image centre into canvas space, then store it relative to the canvas size.
        float[] points = new float[]{imgWidth / 2.0F, imgHeight / 2.0F};
        matrixBox.getMatrix().mapPoints(points);
        PointF offset = this.centerOffset;
        // Example: an image centre mapped to (300, 400) on a 600 by 800 canvas is stored as (0.5,
        // 0.5).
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
        // Copies the coordinates into this instance's own PointF, so the copy and the source never
        // share one offset object.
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
        // Reverses set: the centre fractions are scaled back by the canvas size, and ratio times
        // canvasWidth/imageWidth gives the MatrixBox scale. Example: ratio 1, canvas 1000 and
        // image 2000 give scale 0.5 with the centre at x = 500 when centerX is 0.5.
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
        // With needRandom the ratio becomes 2/3 and each centre fraction comes from
        // GeometryUtils.randomBetween(0.3, 0.7). Without it, the centred defaults stay.
        if(needRandom) {
            this.ratio = 0.6666667F;
            this.centerOffset.x = GeometryUtils.randomBetween(0.3F, 0.7F);
            this.centerOffset.y = GeometryUtils.randomBetween(0.3F, 0.7F);
        }
    }
}
