/*
 * Plain holder for a named rectangle with an active flag and a transform matrix, built through two
 * static create factories. One factory builds a new RectF from four floats and fills a new Matrix
 * from a float array. The other stores the RectF and Matrix it is given as they are, so later
 * changes by the caller show through the box.
 */
package com.renvozo.media.mtmvcore;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.Keep;

@Keep
public class MTBoundingBox {
    public String mName;
    public boolean mActive;
    public RectF mRect;
    public Matrix mTransform;

    MTBoundingBox(String name, boolean active, float x, float y, float width, float height, float[] matrix) {
        this.mName = name;
        this.mActive = active;
        this.mRect = new RectF(x, y, width, height);
        mTransform = new Matrix();
        // Matrix.setValues copies nine floats in row-major 3x3 order, so the array passed to the
        // float-based factory must hold at least nine values.
        this.mTransform.setValues(matrix);
    }

    MTBoundingBox(String name, boolean active, RectF rect, Matrix matrix) {
        this.mName = name;
        this.mActive = active;
        // The references are stored, not copied, so this box shares the caller's rect and matrix.
        this.mRect = rect;
        this.mTransform = matrix;
    }

    public static MTBoundingBox create(String name, boolean active, RectF rect, Matrix matrix) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57440);
        MTBoundingBox box = new MTBoundingBox(name, active, rect, matrix);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57440);
        return box;
    }

    public static MTBoundingBox create(String name, boolean active, float x, float y, float width, float height, float[] matrix) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57441);
        MTBoundingBox box = new MTBoundingBox(name, active, x, y, width, height, matrix);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57441);
        return box;
    }
}
