package com.elrovio.studio.layer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010=\u001a\u00020<\u00a2\u0006\u0004\b>\u0010?J'\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ9\u0010\u0003\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\f\u001a\u00020\n2\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005H\u0016\u00a2\u0006\u0004\b\u0003\u0010\rJ'\u0010\u000e\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u000e\u0010\tJ'\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u000f\u0010\tJ\u0015\u0010\u0012\u001a\u00020\u00072\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0017\u0010\u0016\u001a\u00020\u00072\u0006\u0010\u0015\u001a\u00020\u0014H\u0014\u00a2\u0006\u0004\b\u0016\u0010\u0017R\"\u0010\u001e\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u0016\u0010!\u001a\u00020\n8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001f\u0010 R\u0016\u0010%\u001a\u00020\"8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b#\u0010$R\u0019\u0010)\u001a\u00020\"8\u0006@\u0006\u00a2\u0006\f\n\u0004\b&\u0010$\u001a\u0004\b'\u0010(R*\u00100\u001a\u00020\n2\u0006\u0010*\u001a\u00020\n8\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b+\u0010 \u001a\u0004\b,\u0010-\"\u0004\b.\u0010/R\"\u00102\u001a\u00020\n8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000f\u0010 \u001a\u0004\b1\u0010-\"\u0004\b#\u0010/R\u0016\u00105\u001a\u0002038\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u00104R\u0019\u0010;\u001a\u0002068\u0006@\u0006\u00a2\u0006\f\n\u0004\b7\u00108\u001a\u0004\b9\u0010:\u00a8\u0006@"}, d2 = {"Lcom/elrovio/studio/layer/n;",
        "Lcom/elrovio/studio/layer/l;", "", "x", "y", "Landroid/view/MotionEvent;", "motionEvent", "Lcotlin/t1;",
        "j", "(FFLandroid/view/MotionEvent;)V", "", "isStartScroll", "isMajorFingerUp",
        "(FFZZLandroid/view/MotionEvent;)V", "g", "f", "", "color", "q", "(I)V", "Landroid/graphics/Canvas;", "canvas",
        "a", "(Landroid/graphics/Canvas;)V", "K", "F", "k", "()F", "r", "(F)V", "radius", "L", "Z", "hasMove",
        "Landroid/graphics/PointF;", "p", "Landroid/graphics/PointF;", "lastPoint", "J", "l",
        "()Landroid/graphics/PointF;", "tapPoint", "value", "d", "m", "()Z", "o", "(Z)V", "isDrawScrollPath", "n",
        "isFingerUpDraw", "Landroid/graphics/Path;", "Landroid/graphics/Path;", "path", "Landroid/graphics/Paint;", "c",
        "Landroid/graphics/Paint;", "i", "()Landroid/graphics/Paint;", "paint", "Lcom/elrovio/studio/layer/c;",
        "layer", "<init>", "(Lcom/elrovio/studio/layer/c;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class StrokeLayer extends CanvasLayer {

    private float radius;

    @NotNull
    private final PointF tapPoint;

    @NotNull
    private final Paint paint;

    private boolean isDrawScrollPath;

    private final Path path;

    private boolean isFingerUpDraw;

    private final PointF lastPoint;

    private boolean hasMove;

    public StrokeLayer(@NotNull GestureLayer2 layer) {
        super(layer);
        Intrinsics.checkParameterIsNotNull(layer, "layer");
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.isDrawScrollPath = true;
        this.path = new Path();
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
            this.paint.setStyle(Paint.Style.STROKE);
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
        this.path.quadTo(lastX, lastY, (lastX + x) / 2.0f, (lastY + y) / 2.0f);
        this.lastPoint.set(x, y);
        this.hasMove = true;
        AnrTracer.end(7341);
    }

    @Override
    public void onTouchUp(float x, float y, boolean isStartScroll, boolean isMajorFingerUp, @Nullable MotionEvent motionEvent) {
        AnrTracer.begin(7342);
        this.path.reset();
        this.lastPoint.set(-1.0f, -1.0f);
        AnrTracer.end(7342);
    }
}
