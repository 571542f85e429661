/*
 * Draws a filled circle with an outline and a small cross at the latest touch point on top of a
 * GestureLayer. onPress and onRelease move the shared drawPoint and enable the layer, onDrag only
 * moves it, and onGestureEnd disables it. onDraw then paints from drawPoint, radius and
 * strokeWidth, dividing both sizes by the owning layer's scale. It reuses a single Paint and
 * resets its style and colour before each shape.
 */
package com.elrovio.studio.layer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CrosshairLayer extends CanvasLayer {
    /**
     * Shared by all four shapes in onDraw, so every step there sets style and colour again rather
     * than relying on the previous state.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays 0 until setRadius is called, which collapses the circles and the cross to the centre
     * point.
     */
    private float radius;
    private float strokeWidth;
    private final PointF drawPoint = new PointF();

    @Override
    protected void onDraw(Canvas canvas) {
        AnrTracer.enter(35529);
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        // Radius and stroke are divided by the layer scale so they keep their on-screen size.
        float scaledRadius = this.radius / this.getLayer().getScale();
        this.paint.setStyle(Style.FILL);
        this.paint.setColor(805306368);
        PointF point = this.drawPoint;
        // The filled disc goes first and the outline second at the same radius, so the ring is
        // drawn on top of the disc's edge.
        canvas.drawCircle(point.x, point.y, scaledRadius, this.paint);
        Paint currentPaint = this.paint;
        currentPaint.setStyle(Style.STROKE);
        currentPaint.setColor(-1);
        // Stroke width is scaled like the radius, so a 2dp stroke at layer scale 2 is drawn at
        // half that many layer units and looks 2dp wide on screen.
        currentPaint.setStrokeWidth(this.strokeWidth / this.getLayer().getScale());
        PointF circlePoint = this.drawPoint;
        canvas.drawCircle(circlePoint.x, circlePoint.y, scaledRadius, this.paint);
        currentPaint = this.paint;
        currentPaint.setStyle(Style.FILL);
        currentPaint.setColor((int)2164260863L);
        point = this.drawPoint;
        // Each cross arm reaches half the radius either side of the centre, e.g. scaledRadius 20
        // gives a vertical line from y-10 to y+10.
        canvas.drawLine(point.x, point.y - scaledRadius / 2, point.x, point.y + scaledRadius / 2, currentPaint);
        point = this.drawPoint;
        float pointX = point.x;
        float pointY = point.y;
        canvas.drawLine(pointX - scaledRadius / 2, pointY, pointX + scaledRadius / 2, pointY, currentPaint);
        AnrTracer.exit(35529);
    }

    @Override
    public void onPress(float x, float y, MotionEvent motionEvent) {
        AnrTracer.enter(35526);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        // A press both places and enables the crosshair, so it appears at the first touch.
        this.drawPoint.set(x, y);
        this.setEnabled(true);
        AnrTracer.exit(35526);
    }

    @Override
    public void onDrag(float x, float y, MotionEvent motionEvent) {
        AnrTracer.enter(35525);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        // Dragging only moves the point, while enabling happens in onPress and onRelease.
        this.drawPoint.set(x, y);
        AnrTracer.exit(35525);
    }

    /**
     * Returns the live PointF rather than a copy, so a caller that changes it moves the crosshair
     * before the next draw.
     */
    public final PointF getDrawPoint() {
        AnrTracer.enter(35524);
        PointF point = this.drawPoint;
        AnrTracer.exit(35524);
        return point;
    }

    @Override
    public void onRelease(float x, float y, MotionEvent motionEvent) {
        AnrTracer.enter(35527);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        this.drawPoint.set(x, y);
        this.setEnabled(true);
        AnrTracer.exit(35527);
    }

    public final Paint getPaint() {
        AnrTracer.enter(35519);
        Paint result = this.paint;
        AnrTracer.exit(35519);
        return result;
    }

    public final float getRadius() {
        AnrTracer.enter(35520);
        float result = this.radius;
        AnrTracer.exit(35520);
        return result;
    }

    public final float getStrokeWidth() {
        AnrTracer.enter(35522);
        float result = this.strokeWidth;
        AnrTracer.exit(35522);
        return result;
    }

    public final void setRadius(float radius) {
        AnrTracer.enter(35521);
        this.radius = radius;
        AnrTracer.exit(35521);
    }

    public final void setStrokeWidth(float strokeWidth) {
        AnrTracer.enter(35523);
        this.strokeWidth = strokeWidth;
        AnrTracer.exit(35523);
    }

    /**
     * strokeWidth defaults to 2dp converted to pixels for the device, and radius is left at 0 for
     * the caller to set.
     */
    public CrosshairLayer(GestureLayer layer) {
        super(layer);
        Intrinsics.checkParameterIsNotNull(layer, "layer");
        this.paint.setColor(-1);
        this.paint.setAlpha(128);
        this.paint.setStyle(Style.FILL);
        this.strokeWidth = DeviceUtils.dpToPxFloat(2.0F);
    }

    @Override
    public void onGestureEnd(float x, float y, boolean isStartScroll, boolean isMajorFingerUp, MotionEvent motionEvent) {
        AnrTracer.enter(35528);
        this.setEnabled(false);
        AnrTracer.exit(35528);
    }
}
