package com.elrovio.studio.layer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010*\u001a\u00020)\u00a2\u0006\u0004\b+\u0010,J'\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ'\u0010\n\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\n\u0010\tJ'\u0010\u000b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u000b\u0010\tJ9\u0010\u0003\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\f2\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u000fJ\u0017\u0010\u0012\u001a\u00020\u00072\u0006\u0010\u0011\u001a\u00020\u0010H\u0014\u00a2\u0006\u0004\b\u0012\u0010\u0013R\"\u0010\u001a\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u0019\u0010\u001f\u001a\u00020\u001b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\u001c\u001a\u0004\b\u001d\u0010\u001eR\u0019\u0010%\u001a\u00020 8\u0006@\u0006\u00a2\u0006\f\n\u0004\b!\u0010\"\u001a\u0004\b#\u0010$R\"\u0010(\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\n\u0010\u0015\u001a\u0004\b&\u0010\u0017\"\u0004\b'\u0010\u0019\u00a8\u0006-"},
        d2 = {"Lcom/elrovio/studio/layer/a;", "Lcom/elrovio/studio/layer/l;", "", "x", "y", "Landroid/view/MotionEvent;", "motionEvent", "Lcotlin/t1;", "g", "(FFLandroid/view/MotionEvent;)V", "f", "j", "", "isStartScroll", "isMajorFingerUp", "(FFZZLandroid/view/MotionEvent;)V", "Landroid/graphics/Canvas;", "canvas", "a", "(Landroid/graphics/Canvas;)V", "d", "F", "l", "()F", "n", "(F)V", "radius", "Landroid/graphics/PointF;", "Landroid/graphics/PointF;", "i", "()Landroid/graphics/PointF;", "drawPoint", "Landroid/graphics/Paint;", "c", "Landroid/graphics/Paint;", "k", "()Landroid/graphics/Paint;", "paint", "m", "o", "strokeWidth", "Lcom/elrovio/studio/layer/c;", "layer", "<init>", "(Lcom/elrovio/studio/layer/c;)V", "app_googleplayRelease"},
        k = 1,
        mv = {1, 1, 15}
)
public final class CrosshairLayer extends CanvasLayer {
    private final Paint paint = new Paint(1);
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
        canvas.drawCircle(point.x, point.y, scaledRadius, this.paint);
        Paint currentPaint = this.paint;
        currentPaint.setStyle(Style.STROKE);
        currentPaint.setColor(-1);
        currentPaint.setStrokeWidth(this.strokeWidth / this.getLayer().getScale());
        PointF circlePoint = this.drawPoint;
        canvas.drawCircle(circlePoint.x, circlePoint.y, scaledRadius, this.paint);
        currentPaint = this.paint;
        currentPaint.setStyle(Style.FILL);
        currentPaint.setColor((int)2164260863L);
        point = this.drawPoint;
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
        this.drawPoint.set(x, y);
        this.setEnabled(true);
        AnrTracer.exit(35526);
    }

    @Override
    public void onDrag(float x, float y, MotionEvent motionEvent) {
        AnrTracer.enter(35525);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        this.drawPoint.set(x, y);
        AnrTracer.exit(35525);
    }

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
