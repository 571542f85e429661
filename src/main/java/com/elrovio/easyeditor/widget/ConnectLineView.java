/*
 * Draws a dashed connector from a start dot to a target point, with a rounded label beside the dot
 * naming the selected face region. Set the target and the region first, then call setStartPointF.
 * It shows the view, cancels any pending delayed post and restarts a 300 ms animator.
 * updateLinePath turns an animator fraction into a path that reaches further toward the target as
 * the fraction grows. When the animation ends, a runnable is posted after HIDE_DELAY on the shared
 * handler, and both hide() and setStartPointF clear such posts.
 */
package com.elrovio.easyeditor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.elrovio.easyeditor.facelift.FaceEffects;
import com.renvozo.library.device.DeviceUtils;

/**
 * 用于气泡区域的连线
 */
public class ConnectLineView extends View {

    public static final int ANIMATION_DURATION = 300;
    public static final int HIDE_DELAY = 300;
    private static final int INNER_DOT_RADIUS = DeviceUtils.dpToPx(4.0F);
    private static final int OUTER_DOT_RADIUS = DeviceUtils.dpToPx(5.0F);
    private static final int LABEL_HEIGHT = DeviceUtils.dpToPx(20.0F);
    private static final int LABEL_CORNER_RADIUS = LABEL_HEIGHT / 2;
    private static final int LABEL_GAP = DeviceUtils.dpToPx(10.0F);
    private static final int LABEL_MARGIN = DeviceUtils.dpToPx(10.0F);
    private static final int TEXT_BASELINE_OFFSET = DeviceUtils.dpToPx(4.0F);
    /**
     * Start points right of this x, 50 dp short of the screen's short side, get their label on the
     * left of the dot instead of the right.
     */
    private static final int LABEL_SWITCH_X = DeviceUtils.getShortSide() - DeviceUtils.dpToPx(50.0F);

    private PointF targetPoint = new PointF();
    private PointF startPoint = new PointF();

    private Paint linePaint;
    private Paint dotPaint;
    private Paint labelBackgroundPaint;
    private TextPaint labelTextPaint;

    private String labelText;
    private RectF labelRect;
    private float labelWidth;
    private Path linePath;

    private ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(ANIMATION_DURATION);
    /**
     * Created on the constructing thread, so delayed posts run on that thread's looper.
     */
    private Handler handler = new Handler();

    public ConnectLineView(Context context) {
        this(context, null);
    }

    public ConnectLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConnectLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelRect = new RectF();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(DeviceUtils.dpToPxFloat(1.0F));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        DashPathEffect effect = new DashPathEffect(new float[]{DeviceUtils.dpToPxFloat(2.0F), DeviceUtils.dpToPxFloat(2.0F), 0}, 0f);
        linePaint.setPathEffect(effect);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.WHITE);

        labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Semi-transparent black, shared by the label pill and the ring drawn behind the start
        // dot.
        labelBackgroundPaint.setColor(0x80000000);

        labelTextPaint = new TextPaint();
        labelTextPaint.setTextSize(DeviceUtils.dpToPxFloat(13.0F));
        labelTextPaint.setColor(Color.WHITE);
        labelTextPaint.setTextAlign(Paint.Align.CENTER);
        linePath = new Path();
    }

    private void drawLabel(Canvas canvas) {
        // The pill is labelWidth wide plus LABEL_GAP on each side and sits LABEL_MARGIN from the
        // dot. Centered text alignment puts the text's x at the pill's middle.
        if (startPoint.x > LABEL_SWITCH_X) {
            labelRect.set(
                    startPoint.x - LABEL_GAP * 2 - LABEL_MARGIN - labelWidth,
                    startPoint.y - LABEL_HEIGHT / 2f,
                    startPoint.x - LABEL_MARGIN,
                    startPoint.y + LABEL_HEIGHT / 2f
            );
            canvas.drawRoundRect(labelRect, LABEL_CORNER_RADIUS, LABEL_CORNER_RADIUS, labelBackgroundPaint);
            canvas.drawText(
                    labelText,
                    startPoint.x - LABEL_GAP - LABEL_MARGIN - labelWidth / 2f,
                    startPoint.y + TEXT_BASELINE_OFFSET,
                    labelTextPaint
            );
        } else {
            labelRect.set(
                    startPoint.x + LABEL_MARGIN,
                    startPoint.y - LABEL_HEIGHT / 2f,
                    startPoint.x + LABEL_MARGIN + LABEL_GAP * 2 + labelWidth,
                    startPoint.y + LABEL_HEIGHT / 2f
            );
            canvas.drawRoundRect(labelRect, LABEL_CORNER_RADIUS, LABEL_CORNER_RADIUS, labelBackgroundPaint);
            canvas.drawText(
                    labelText,
                    startPoint.x + LABEL_GAP + LABEL_MARGIN + labelWidth / 2f,
                    startPoint.y + TEXT_BASELINE_OFFSET,
                    labelTextPaint
            );
        }
    }

    public void setTargetPoint(float x, float y) {
        targetPoint.set(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // (0,0) marks an unset start point, so nothing is drawn until setStartPointF supplies
        // another.
        if (startPoint.x == 0 && startPoint.y == 0) {
            return;
        }
        canvas.drawPath(linePath, linePaint);
        // The larger translucent circle under the white one leaves a thin ring around the dot.
        canvas.drawCircle(startPoint.x, startPoint.y, OUTER_DOT_RADIUS, labelBackgroundPaint);
        canvas.drawCircle(startPoint.x, startPoint.y, INNER_DOT_RADIUS, dotPaint);
        if (!TextUtils.isEmpty(labelText)) {
            drawLabel(canvas);
        }
    }

    public void setSelectArea(int area) {
        labelText = FaceEffects.getRegionName(area);
        // For an empty name labelWidth keeps its old value, which does no harm because onDraw then
        // skips the label.
        if (!TextUtils.isEmpty(labelText)) {
            labelWidth = labelTextPaint.measureText(labelText);
        }
    }

    void updateLinePath(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        float middleY = (targetPoint.y + startPoint.y) / 2;
        float targetX;
        float fakeTargetY = startPoint.y + (targetPoint.y - startPoint.y) * value;
        // Equal y values would make the proportional formula below divide by zero, so x simply
        // grows linearly with the fraction.
        if (middleY == targetPoint.y) {
            targetX = startPoint.x + (targetPoint.x - startPoint.x) * value;
        } else {
            // Example: start (100,100) and target (300,500) give middleY 300. Fraction 0.75 gives
            // y 400 and xDelta 200*100/200 = 100, so the tip is at (200,400).
            float xDelta = (targetPoint.x - startPoint.x) * (fakeTargetY - middleY) / (targetPoint.y - middleY);
            targetX = startPoint.x + xDelta;
        }
        linePath.reset();
        linePath.moveTo(startPoint.x, startPoint.y);
        // Until the tip passes middleY the path is one vertical segment from the dot. After that
        // it runs vertically to middleY, then diagonally to the tip, and it ends on the target at
        // fraction 1. The two branches mirror this for targets below or above the start.
        if (startPoint.y < targetPoint.y) {
            if (middleY > fakeTargetY) {
                linePath.lineTo(startPoint.x, fakeTargetY);
            } else {
                linePath.lineTo(startPoint.x, middleY);
                linePath.lineTo(targetX, fakeTargetY);
            }
        } else {
            if (middleY < fakeTargetY) {
                linePath.lineTo(startPoint.x, fakeTargetY);
            } else {
                linePath.lineTo(startPoint.x, middleY);
                linePath.lineTo(targetX, fakeTargetY);
            }
        }
        invalidate();
    }

    @UiThread
    public void setStartPointF(float[] startPoint) {
        handler.removeCallbacksAndMessages(null);
        setVisibility(VISIBLE);
        linePath.reset();
        // startPoint needs at least two elements, x then y.
        this.startPoint.set(startPoint[0], startPoint[1]);
        // Listeners are removed before cancel because cancelling a running ValueAnimator calls
        // onAnimationEnd, which would post a delayed runnable for the old run. Each start then
        // adds exactly one of each listener.
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
        animator.cancel();
        animator.addUpdateListener(new ConnectLineViewUpdateListener(this));
        animator.addListener(new ConnectLineRefresher());
        animator.start();
        invalidate();
    }

    /** Hides the line HIDE_DELAY ms after its animation ends. */
    class ConnectLineRefresher extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            // Going through the shared handler lets hide() and setStartPointF cancel this delayed
            // call.
            handler.postDelayed(new ConnectLineViewRunnable(this), HIDE_DELAY);
        }

        void refresh() {
            hide();
        }
    }

    public void hide() {
        handler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
