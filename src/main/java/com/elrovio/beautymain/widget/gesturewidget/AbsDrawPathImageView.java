/*
 * Turns major-finger gestures into a smoothed stroke that is kept twice: viewPath in view
 * coordinates, and bitmapPath mapped through getImageInvertMatrix into image coordinates. A finger
 * down resets both paths and starts them at the major point. Each scroll and the final finger up
 * append a quadratic segment running from lastPoint toward the current major point. lastPoint
 * holds the position last reported to onPointerChanged. Subclasses draw through the empty
 * onStrokeStart, onQuadSegment and onStrokeEnd hooks, which receive both live paths.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public abstract class AbsDrawPathImageView extends AbsWindowImageView {
    @NonNull
    private Path viewPath = new Path();
    @NonNull
    private Path bitmapPath = new Path();
    @NonNull
    private PointF lastPoint = new PointF();

    public AbsDrawPathImageView(Context context) {
        super(context);
    }

    public AbsDrawPathImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsDrawPathImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public AbsDrawPathImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void addQuadSegment(float startX, float startY, float endX, float endY) {
        // The previous point is the control point and the midpoint is the end, so consecutive
        // segments join smoothly. For example, from (10,0) toward (20,20) the segment curves to
        // (15,10).
        viewPath.quadTo(startX, startY, (startX + endX) / 2, (startY + endY) / 2);

        float[] res = new float[]{startX, startY};
        float[] res2 = new float[]{endX, endY};
        // The same segment is mapped into image space. mapPoints overwrites each two-element array
        // in place.
        Matrix matrix = getImageInvertMatrix();
        matrix.mapPoints(res);
        matrix.mapPoints(res2);
        bitmapPath.quadTo(res[0], res[1], (res[0] + res2[0]) / 2, (res[1] + res2[1]) / 2);
        // The hook runs after both paths have grown, so subclasses see this segment already
        // included.
        onQuadSegment(viewPath, bitmapPath, startX, startY, endX, endY);
    }

    private void startStroke(float x, float y) {
        // Resetting discards the previous stroke, so each finger down begins a fresh path in both
        // coordinate spaces.
        viewPath.reset();
        bitmapPath.reset();
        viewPath.moveTo(x, y);
        float[] res = new float[]{x, y};
        Matrix matrix = getImageInvertMatrix();
        matrix.mapPoints(res);
        bitmapPath.moveTo(res[0], res[1]);
    }

    //根据当前的viewPath和当前的bitmapPath绘图
    protected void onQuadSegment(@NonNull Path viewPath, @NonNull Path bitmapPath, float startX, float startY, float endX, float endY) {

    }

    //笔画开始
    protected void onStrokeStart(@NonNull Path viewPath, @NonNull Path bitmapPath, float x, float y) {

    }

    //笔画结束
    protected void onStrokeEnd(@NonNull Path viewPath, @NonNull Path bitmapPath, float x, float y) {

    }

    protected Path getBitmapPath() {
        return bitmapPath;
    }

    protected Path getViewPath() {
        return viewPath;
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent e) {
        boolean result = super.onMajorFingerDown(e);
        // The stroke starts at the major point as read after super has handled the event.
        startStroke(getMajorPoint().x, getMajorPoint().y);
        onStrokeStart(viewPath, bitmapPath, getMajorPoint().x, getMajorPoint().y);
        return result;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent e) {
        boolean result = super.onMajorFingerUp(e);
        // Because segments end at midpoints, the finished path stops halfway between lastPoint and
        // the lift point, not at the lift point itself.
        addQuadSegment(lastPoint.x, lastPoint.y, getMajorPoint().x, getMajorPoint().y);
        onStrokeEnd(viewPath, bitmapPath, getMajorPoint().x, getMajorPoint().y);
        return result;
    }

    @Override
    public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean result = super.onMajorScroll(e1, e2, distanceX, distanceY);
        addQuadSegment(lastPoint.x, lastPoint.y, getMajorPoint().x, getMajorPoint().y);
        return result;
    }

    @Override
    protected void onPointerChanged(float major, float minor, float majorPivot, float minorPivot) {
        super.onPointerChanged(major, minor, majorPivot, minorPivot);
        // Records the major pointer's coordinates, which the next appended segment uses as its
        // start and control point.
        lastPoint.set(major, minor);
    }
}
