/*
 * Draws circular target markers over an optional dimmed bitmap, each shown either as checked
 * (green crosshair) or unchecked (white dot with a spinning cross cut out). Callers set the points
 * and radius, may supply a base bitmap that is trimmed to the circles, and update a boolean array
 * index-aligned with the points. A repeating ValueAnimator feeds rotationAngle through
 * onRotationTick, and each tick requests a redraw.
 */
package com.elrovio.helpcapture;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 坐标点View
 */
public class HelpSelfieAnchorView extends View {

    // 圆心坐标
    private List<PointF> anchorPoints;
    // 是否选中
    private boolean[] checkedStates;
    // 半径
    private float anchorRadius;
    //位图蒙层
    private Bitmap maskBitmap;
    // 旋转动画
    private ValueAnimator rotationAnimator;
    // 旋转角度
    private int rotationAngle;

    private Paint strokePaint;
    private Paint maskPaint;
    private PorterDuffXfermode clearXfermode;
    private Matrix matrix = new Matrix();
    private Path path = new Path();
    private float[] mappedPoints = new float[8];

    /**
     * Keeps the base bitmap only inside the anchor circles: opaque circles go onto a transparent
     * ARGB bitmap, then the base, scaled to the view size, is drawn with SRC_IN, which keeps
     * source pixels only where the destination is already opaque. Needs a measured view and
     * non-null anchorPoints.
     */
    private Bitmap buildMask(Bitmap base) {
        Bitmap mutableMask = Bitmap.createScaledBitmap(base, getWidth(), getHeight(), true);
        Bitmap resultMask = Bitmap.createBitmap(mutableMask.getWidth(), mutableMask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultMask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(null);
        for (PointF point : anchorPoints) {
            canvas.drawCircle(point.x, point.y, anchorRadius, paint);
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(mutableMask, 0, 0, paint);
        return resultMask;
    }

    public HelpSelfieAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint();
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    public void setAnchorPoints(List<PointF> points) {
        this.anchorPoints = points;
        // A fresh all-false array drops earlier results, and setCheckedResult must then pass
        // exactly points.size() entries.
        checkedStates = new boolean[points.size()];
        invalidate();
    }

    public void setAnchorRadius(float radius) {
        // No redraw is requested; the radius applies from the next onDraw.
        this.anchorRadius = radius;
    }

    /**
     * 添加蒙层
     * @param mapBitmap
     */
    public void setBaseBitmap(Bitmap mapBitmap) {
        // The work is posted to the view's message queue instead of being done inline.
        post(new HelpSelfieBitmapTask(this, mapBitmap));
    }

    /**
     * 清除蒙层
     */
    public void clearMask() {
        this.maskBitmap = null;
        invalidate();
    }

    //创建蒙层
    private void applyBaseBitmap(Bitmap mapBitmap) {
        // createScaledBitmap in buildMask rejects a zero size, so the mask is skipped until the
        // view has been measured.
        if (this.getWidth() <= 0 || this.getHeight() <= 0) {
            return;
        }
        if (com.renvozo.library.image2.BitmapUtil.isValid(mapBitmap)) {
            maskBitmap = buildMask(mapBitmap);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (anchorPoints == null || anchorPoints.size() == 0) {
            return;
        }
        // 先画蒙层
        if (com.renvozo.library.image2.BitmapUtil.isValid(maskBitmap)) {
            // 204 of 255 draws the mask at 80% opacity.
            maskPaint.setAlpha(204);
            canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        }
        // 再画坐标点
        for (int i = 0; i < anchorPoints.size(); i++) {
            // Reset for every anchor because an unchecked anchor leaves the paint in FILL style at
            // alpha 128.
            strokePaint.setAlpha(255);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(4);
            strokePaint.setColor(checkedStates[i] ? Color.GREEN : Color.WHITE);
            canvas.drawCircle(anchorPoints.get(i).x, anchorPoints.get(i).y, anchorRadius, strokePaint);
            strokePaint.setColor(0x80000000);
            strokePaint.setStrokeWidth(2);
            canvas.drawCircle(anchorPoints.get(i).x, anchorPoints.get(i).y, anchorRadius + 2, strokePaint);
            // 画四个缺口的线，除中心交叉线
            for (int j = 0; j < 4; j++) {
                strokePaint.setColor(checkedStates[i] ? Color.GREEN : Color.WHITE);
                canvas.save();
                // Rotating the canvas 0, 90, 180 and 270 degrees about the centre turns one 20 px
                // tick drawn inward from the left edge into four; save and restore stop the
                // rotations compounding.
                canvas.rotate(90 * j, anchorPoints.get(i).x, anchorPoints.get(i).y);
                canvas.drawLine(anchorPoints.get(i).x - anchorRadius, anchorPoints.get(i).y, anchorPoints.get(i).x - anchorRadius + 20, anchorPoints.get(i).y, strokePaint);
                canvas.restore();
            }
            // 画十字外框
            if (checkedStates[i]) {
                strokePaint.setColor(Color.GREEN);
                canvas.drawCircle(anchorPoints.get(i).x, anchorPoints.get(i).y, anchorRadius * 0.5f, strokePaint);
                canvas.drawLine(anchorPoints.get(i).x - 10, anchorPoints.get(i).y, anchorPoints.get(i).x + 10, anchorPoints.get(i).y, strokePaint);
                canvas.drawLine(anchorPoints.get(i).x, anchorPoints.get(i).y - 10, anchorPoints.get(i).x, anchorPoints.get(i).y + 10, strokePaint);

            } else {
                // An offscreen layer confines CLEAR to this dot, so the mask and rings already
                // drawn below are not erased.
                int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), strokePaint, Canvas.ALL_SAVE_FLAG);
                //绘制背景点
                strokePaint.setColor(Color.WHITE);
                strokePaint.setAlpha(128);
                canvas.drawCircle(anchorPoints.get(i).x, anchorPoints.get(i).y, anchorRadius * 0.6f, strokePaint);
                // 镂空两条随角度旋转的横条
                strokePaint.setXfermode(clearXfermode);
                strokePaint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < 2; j++) {
                    // Corners of a bar 1.26 r wide and 0.4 r tall centred on the anchor; with r =
                    // 40 it spans x ± 25.2 and y ± 8, a little wider than the 24 px dot, so it
                    // cuts clean across.
                    mappedPoints[0] = anchorPoints.get(i).x - anchorRadius * 0.63f;
                    mappedPoints[1] = anchorPoints.get(i).y - anchorRadius * 0.2f;
                    mappedPoints[2] = anchorPoints.get(i).x + anchorRadius * 0.63f;
                    mappedPoints[3] = anchorPoints.get(i).y - anchorRadius * 0.2f;
                    mappedPoints[4] = anchorPoints.get(i).x - anchorRadius * 0.63f;
                    mappedPoints[5] = anchorPoints.get(i).y + anchorRadius * 0.2f;
                    mappedPoints[6] = anchorPoints.get(i).x + anchorRadius * 0.63f;
                    mappedPoints[7] = anchorPoints.get(i).y + anchorRadius * 0.2f;
                    matrix.reset();
                    // The second bar is turned 90 degrees more, forming a cross.
                    matrix.postRotate(rotationAngle + j * 90, anchorPoints.get(i).x, anchorPoints.get(i).y);
                    matrix.mapPoints(mappedPoints);
                    path.reset();
                    // Joining corners 0, 2, 6, 4 walks round the rectangle instead of drawing a
                    // crossed bow-tie.
                    path.moveTo(mappedPoints[0], mappedPoints[1]);
                    path.lineTo(mappedPoints[2], mappedPoints[3]);
                    path.lineTo(mappedPoints[6], mappedPoints[7]);
                    path.lineTo(mappedPoints[4], mappedPoints[5]);
                    path.close();
                    canvas.drawPath(path, strokePaint);
                }
                strokePaint.setXfermode(null);
                canvas.restoreToCount(saved);
            }
        }
    }
    public void setCheckedResult(boolean[] results) {
        // Arrays of another length are ignored; a matching one is stored by reference, not copied.
        if (results.length != checkedStates.length) {
            return;
        }
        this.checkedStates = results;
        invalidate();
    }
    public void startRotation() {
        // 创建并配置属性动画
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        // One full turn every 8 seconds, 45 degrees per second, repeating until cancelled.
        rotationAnimator = ValueAnimator.ofInt(0, 360).setDuration(8000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.addUpdateListener(new AnchorViewAnimationListener(this));
        rotationAnimator.start();
    }

    public void stopRotation() {
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }

    public void scheduleRotation() {
        post(new HelpSelfieAnchorRefreshTask(this));
    }

    /**
     * 处理动画更新事件
     */
    void onRotationTick(ValueAnimator animation) {
        // ofInt produces Integer values; postInvalidate may be called off the UI thread.
        this.rotationAngle = (int) animation.getAnimatedValue();
        this.postInvalidate();
    }

    void setMaskBitmap(Bitmap mapBitmap) {
        applyBaseBitmap(mapBitmap);
    }
}
