/*
 * Draws a finger stroke on a canvas layer. The touch callbacks build a smoothed Path and track the
 * last touch point, and onDraw renders either that path or one filled dot with a single shared
 * Paint. onTouchDown opens a contour, onDrag and onMove extend it, and onTouchUp clears it, so a
 * stroke depends on that call order. All sizes are divided by the parent layer's scale.
 */
package com.elrovio.studio.layer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StrokeLayer extends CanvasLayer {

    /**
     * Half the stroke thickness; it stays 0 until setRadius is called, which gives a hairline path
     * and zero-radius dots.
     */
    private float radius;

    /**
     * A point with a negative x or y counts as unset and is not drawn. This class only resets the
     * point to (-1, -1), and getTapPoint returns the live object, so a caller sets it in place.
     */
    @NotNull
    private final PointF tapPoint;

    @NotNull
    private final Paint paint;

    private boolean isDrawScrollPath;

    private final Path path;

    private boolean isFingerUpDraw;

    private final PointF lastPoint;

    /**
     * Set by the first drag or move after onTouchDown and cleared only by the next onTouchDown, so
     * it stays true after onTouchUp.
     */
    private boolean hasMove;

    public StrokeLayer(@NotNull GestureLayer2 layer) {
        super(layer);
        Intrinsics.checkParameterIsNotNull(layer, "layer");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.isDrawScrollPath = true;
        this.path = new Path();
        // (-1, -1) marks both points as unset for the non-negative checks in onDraw.
        this.lastPoint = new PointF(-1.0f, -1.0f);
        this.tapPoint = new PointF(-1.0f, -1.0f);
    }

    @NotNull
    public final Paint getPaint() {
        AnrTracer.begin(7333);
        Paint paint = this.paint;
        AnrTracer.end(7333);
        return paint;
    }

    public final float getRadius() {
        AnrTracer.begin(7339);
        float radius = this.radius;
        AnrTracer.end(7339);
        return radius;
    }

    @NotNull
    public final PointF getTapPoint() {
        AnrTracer.begin(7338);
        PointF pointF = this.tapPoint;
        AnrTracer.end(7338);
        return pointF;
    }

    public final boolean getIsDrawScrollPath() {
        AnrTracer.begin(7334);
        boolean value = this.isDrawScrollPath;
        AnrTracer.end(7334);
        return value;
    }

    public final boolean getIsFingerUpDraw() {
        AnrTracer.begin(7336);
        boolean value = this.isFingerUpDraw;
        AnrTracer.end(7336);
        return value;
    }

    public final void setIsDrawScrollPath(boolean value) {
        AnrTracer.begin(7335);
        this.isDrawScrollPath = value;
        AnrTracer.end(7335);
    }

    public final void setIsFingerUpDraw(boolean value) {
        AnrTracer.begin(7337);
        this.isFingerUpDraw = value;
        AnrTracer.end(7337);
    }

    public final void setColor(int color) {
        AnrTracer.begin(7345);
        this.paint.setColor(color);
        AnrTracer.end(7345);
    }

    public final void setRadius(float radius) {
        AnrTracer.begin(7340);
        this.radius = radius;
        AnrTracer.end(7340);
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        AnrTracer.begin(7346);
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        // A moved stroke is drawn as a path; otherwise a dot at the tap point, or at the last point once the finger is up.
        if (this.isDrawScrollPath && this.hasMove) {
            // The style is set again on every branch because the one Paint serves both the path
            // and the dots.
            this.paint.setStyle(Paint.Style.STROKE);
            // The width is twice the dot radius, so the path and the dots have the same thickness:
            // radius 10 at scale 2 gives width 10 and dot radius 5.
            this.paint.setStrokeWidth((this.radius * 2) / getLayer().getScale());
            canvas.drawPath(this.path, this.paint);
        } else {
            PointF tap = this.tapPoint;
            if (tap.x >= 0.0f && tap.y >= 0.0f) {
                this.paint.setStyle(Paint.Style.FILL);
                PointF tapCenter = this.tapPoint;
                canvas.drawCircle(tapCenter.x, tapCenter.y, this.radius / getLayer().getScale(), this.paint);
            } else if (this.isFingerUpDraw) {
                PointF last = this.lastPoint;
                // lastPoint is non-negative only from onTouchDown until onTouchUp resets it, so
                // this dot is drawn only while a touch is in progress.
                if (last.x >= 0.0f && last.y >= 0.0f) {
                    this.paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(this.lastPoint.x, this.lastPoint.y, this.radius / getLayer().getScale(), this.paint);
                }
            }
        }
        AnrTracer.end(7346);
    }

    @Override
    public void onTouchDown(float x, float y, @NotNull MotionEvent motionEvent) {
        AnrTracer.begin(7344);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        this.hasMove = false;
        // moveTo opens a new contour without clearing earlier ones; the path is emptied only in
        // onTouchUp.
        this.path.moveTo(x, y);
        this.lastPoint.set(x, y);
        this.tapPoint.set(-1.0f, -1.0f);
        AnrTracer.end(7344);
    }

    @Override
    public void onDrag(float x, float y, @NotNull MotionEvent motionEvent) {
        AnrTracer.begin(7343);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        float lastX = this.lastPoint.x;
        float lastY = this.lastPoint.y;
        // The curve runs toward the midpoint of the previous and new point, with the previous
        // point as control. From (0,0) to (10,4) it ends at (5,2), so the path trails the finger
        // by half a segment.
        this.path.quadTo(lastX, lastY, (lastX + x) / 2.0f, (lastY + y) / 2.0f);
        this.lastPoint.set(x, y);
        this.hasMove = true;
        AnrTracer.end(7343);
    }

    @Override
    public void onMove(float x, float y, @NotNull MotionEvent motionEvent) {
        AnrTracer.begin(7341);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        float lastX = this.lastPoint.x;
        float lastY = this.lastPoint.y;
        // Uses the same midpoint smoothing as onDrag, so both callbacks extend one stroke.
        this.path.quadTo(lastX, lastY, (lastX + x) / 2.0f, (lastY + y) / 2.0f);
        this.lastPoint.set(x, y);
        this.hasMove = true;
        AnrTracer.end(7341);
    }

    @Override
    public void onTouchUp(float x, float y, boolean isStartScroll, boolean isMajorFingerUp, @Nullable MotionEvent motionEvent) {
        AnrTracer.begin(7342);
        // Only the path and lastPoint are cleared; hasMove and tapPoint keep their values until
        // the next onTouchDown.
        this.path.reset();
        this.lastPoint.set(-1.0f, -1.0f);
        AnrTracer.end(7342);
    }
}
