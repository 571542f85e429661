/*
 * Draws a rounded viewfinder outline cut down to its four corners and makes it pulse. startPulse
 * fixes a base rectangle at 80% of the view about its centre; each update scales it by a value
 * going 1, 0.9, 1 into bounds, and onDraw strokes bounds then erases the middle of every side.
 */
package com.elrovio.helpcapture;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 四角取景框
 */

public class HelpSelfieGridView extends View {

    // 绘制网格笔
    private Paint paint;
    // 辅助绘制
    private RectF bounds = new RectF();
    // 辅助绘制
    private RectF horizontalBar = new RectF();
    // 辅助绘制
    private RectF scaledBounds = new RectF();
    // 动画
    private ValueAnimator pulseAnimator;
    // 间隔
    private int inset;
    private PorterDuffXfermode clearXfermode;

    public HelpSelfieGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(204);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(com.renvozo.library.device.DeviceUtils.dpToPx(1.0F));
        // Each corner arm stays 20 dp long, since the erase starts that far in from every corner.
        inset = com.renvozo.library.device.DeviceUtils.dpToPx(20.0F);
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layer lets CLEAR erase only the outline; paint is also the layer paint, so its alpha
        // 204 applies when the layer is composited.
        final int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        // bounds stays empty until the first pulse update, so nothing shows before the animation
        // runs.
        canvas.drawRoundRect(bounds, com.renvozo.library.device.DeviceUtils.dpToPxFloat(5.0F), com.renvozo.library.device.DeviceUtils.dpToPxFloat(5.0F), paint);
        paint.setXfermode(clearXfermode);
        // The first rectangle removes the top and bottom edges except 20 dp at each end, and the
        // second does the same for left and right, leaving four L-shaped corners.
        horizontalBar.set(bounds.left + inset, bounds.top, bounds.right - inset, bounds.bottom);
        canvas.drawRect(horizontalBar, paint);
        horizontalBar.set(bounds.left, bounds.top + inset, bounds.right, bounds.bottom - inset);
        canvas.drawRect(horizontalBar, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saved);
    }

    public void postStartPulse() {
        post(new HelpSelfieGridRunnable(this));
    }

    /**
     * 启动脉冲动画
     */
    void startPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        Matrix matrix = new Matrix();
        // Reads the view size, so it must run after layout; a 1000 x 800 view gives scaledBounds
        // (100, 80, 900, 720).
        scaledBounds.set(0.0f, 0.0f, getWidth(), getHeight());
        matrix.postScale(0.8f, 0.8f, getWidth() / 2f, getHeight() / 2f);
        matrix.mapRect(scaledBounds);
        pulseAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f).setDuration(1500);
        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.addUpdateListener(new GridMatrixAnimationListener(this, matrix));
        pulseAnimator.start();
    }

    /**
     * 停止脉冲动画
     */
    public void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    public void startAnim() {
        postStartPulse();
    }

    public void stopAnim() {
        stopPulse();
    }

    /**
     * 处理每次动画更新时的逻辑
     */
    void onPulseUpdate(Matrix matrix, ValueAnimator animation) {
        float scaleValue = (float) animation.getAnimatedValue();
        matrix.reset();
        // Always scales the fixed scaledBounds about its own centre, so scaling never accumulates;
        // at 0.9 the example above becomes (140, 112, 860, 688).
        matrix.postScale(scaleValue, scaleValue, (scaledBounds.left + scaledBounds.right) / 2f, (scaledBounds.top + scaledBounds.bottom) / 2f);
        matrix.mapRect(bounds, scaledBounds);
        postInvalidate();
    }
}
