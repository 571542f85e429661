/*
 * Shows download progress as a ring over a tinted mask. onDraw fills the view's oval with the mask
 * colour, strokes a full track ring, then strokes a progress arc that starts at the top and sweeps
 * clockwise. onSizeChanged computes the arc box in one of two ways. With a non-zero matchScale it
 * scales the view rectangle about its centre; otherwise it uses a centred square sized by
 * circleRadius. Nothing is drawn until a size change has produced both bounds. setProgress always
 * redraws. updateProgress only moves forward and limits how often it asks for a redraw.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.renvozo.library.device.DeviceUtils;

/**
 * 带进度圆圈展示
 *
 */

public class CircleDownloadProgressView extends View {

    private Paint maskPaint;
    private Paint maskCirclePaint;
    private Paint circlePaint;

    private static final float DEFAULT_STROKE_WIDTH = 1.5f;

    /** 0~100 */
    private int progress = 0;
    /**
     * outerBounds covers the whole view and takes the mask fill; arcBounds holds both the track
     * ring and the progress arc. Both stay null until the first onSizeChanged, and onDraw checks
     * for that.
     */
    private RectF outerBounds;
    private RectF arcBounds;

    private int maskColor;
    private int circleRadius = 0;
    private int maskCircleColor;
    private int circleColor;
    private int strokeWidth;

    /**
     * When non-zero, the arc box is the view rectangle scaled about its centre by this factor.
     * When zero, circleRadius gives the box size.
     */
    private float matchScale;

    private long lastInvalidateTime = 0;

    public CircleDownloadProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * In edit mode no paints are created, so maskPaint stays null and onDraw returns before
     * drawing.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.CircleDownloadProgressView);
        maskColor = tArray.getColor(4, 0x4B000000);
        maskCircleColor = tArray.getColor(3, 0x99FFFFFF);
        circleColor = tArray.getColor(0, 0x99FFFFFF);
        circleRadius = tArray.getDimensionPixelSize(1, 0);
        strokeWidth = tArray.getDimensionPixelSize(2, DeviceUtils.dpToPx(DEFAULT_STROKE_WIDTH));
        matchScale = tArray.getFloat(5, 0f);

        maskPaint = new Paint();
        maskCirclePaint = new Paint();
        circlePaint = new Paint();

        maskPaint.setColor(maskColor);
        maskPaint.setAntiAlias(true);
        maskPaint.setFilterBitmap(true);
        maskPaint.setStyle(Paint.Style.FILL);

        maskCirclePaint.setColor(maskCircleColor);
        maskCirclePaint.setAntiAlias(true);
        maskCirclePaint.setFilterBitmap(true);
        maskCirclePaint.setStyle(Paint.Style.STROKE);
        maskCirclePaint.setStrokeWidth(strokeWidth);

        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setFilterBitmap(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);

        tArray.recycle();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void resetProgress() {
        progress = 0;
    }

    /**
     * Only larger values are accepted, so a repeated or smaller value is ignored until
     * resetProgress sets progress back to 0. A larger value is stored even when the redraw is
     * skipped, and it shows on the next redraw.
     */
    public void updateProgress(int progress) {
        long cur = System.currentTimeMillis();
        if (progress > this.progress) {
            this.progress = progress;
            // 限制重绘频率，两次重绘至少间隔 10ms
            if (cur - lastInvalidateTime > 10) {
                lastInvalidateTime = cur;
                this.invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (outerBounds == null || arcBounds == null || maskPaint == null) return;
        canvas.drawOval(outerBounds, maskPaint);
        float angle = -90;
        // Progress maps linearly to degrees: 25 sweeps 90 and 100 sweeps 360. The sweep starts at
        // -90, which is the top of the circle, and runs clockwise.
        float sweepAngle = progress * 3.6f;
        // The full track ring is drawn first so the progress arc, painted after it, lies on top.
        canvas.drawArc(arcBounds, 0, 360, false, maskCirclePaint);
        canvas.drawArc(arcBounds, angle, sweepAngle, false, circlePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (matchScale != 0f) {
            Matrix matrix = new Matrix();
            // Scaling about the centre keeps the box centred. For example, w=h=100 with matchScale
            // 0.8 gives arcBounds 10..90 on both axes.
            matrix.postScale(matchScale, matchScale, (float) w / 2, (float) h / 2);
            arcBounds = new RectF(0, 0, w, h);
            matrix.mapRect(arcBounds);
        } else {
            // circleRadius is used here as the side of the box, not as a half-width: w=100 with
            // circleRadius=60 gives 20..80. The halving is integer division, so w=101 also gives
            // 20..80.
            arcBounds = new RectF((w - circleRadius) / 2, (h - circleRadius) / 2, (w + circleRadius) / 2, (h + circleRadius) / 2);
        }
        outerBounds = new RectF(0, 0, w, h);
    }

    public void setmCircleColor(int mCircleColor) {
        this.circleColor = mCircleColor;
        circlePaint.setColor(circleColor);
        invalidate();
    }

    public void setmCircleRadius(int mCircleRadius) {
        this.circleRadius = mCircleRadius;
    }

    public void setmMaskCircleColor(int mMaskCircleColor) {
        this.maskCircleColor = mMaskCircleColor;
        maskCirclePaint.setColor(maskCircleColor);
        invalidate();
    }

    public void setmMaskColor(int mMaskColor) {
        this.maskColor = mMaskColor;
        maskPaint.setColor(maskColor);
        invalidate();
    }

    public void setmMatchScale(float mMatchScale) {
        this.matchScale = mMatchScale;
        invalidate();
    }

    public void setmStrokeWidth(int mStrokeWidth) {
        this.strokeWidth = mStrokeWidth;
        maskCirclePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }
}
