/*
 * Draws a circular progress indicator that ignores focus and clicks: a full ring, a percentage
 * label and a white round-capped arc. setProgress stores the value and posts a redraw. onDraw
 * centres the ring and arc in the canvas clip bounds, shifted by the padding difference.
 * setColorAndSize must be called before the first draw, because it caches the font metrics that
 * onDraw reads for the label baseline.
 */
package com.elrovio.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.renvozo.library.device.DeviceUtils;

public class LoadingProgressView extends View {

    private Paint ringPaint = null;
    private Paint borderPaint = null;
    private Paint progressPaint = null;
    private Paint textPaint = null;

    private Bitmap bitmap = null;
    private float strokeWidth = 0;
    /**
     * Starts from the dp constant, but onSizeChanged replaces it with half the width minus the
     * stroke width.
     */
    private float radius = 0;
    private float padding = 0;
    private RectF arcRect = null;
    private int progress = 0;
    private float startOffset = 0;

    private static final float STROKE_WIDTH_DP = 4;

    private static final float RADIUS_DP = 28.5f;

    private static final float PADDING_DP = 20f;

    private static final int START_ANGLE = -90;

    private Paint.FontMetrics fontMetrics;
    private Rect textBounds = new Rect();

    private String text = null;

    private float paddingTop = 0;
    private float paddingLeft = 0;
    private float paddingRight = 0;
    private float paddingBottom = 0;

    private Rect clipBounds = null;

    public LoadingProgressView(Context context) {
        this(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        strokeWidth = DeviceUtils.dpToPx(context, STROKE_WIDTH_DP);

        radius = DeviceUtils.dpToPx(context, RADIUS_DP);

        padding = DeviceUtils.dpToPx(context, PADDING_DP);

        LoadingProgressView.this.setFocusable(false);
        LoadingProgressView.this.setClickable(false);
        LoadingProgressView.this.setFocusableInTouchMode(false);

        // Padding is read once at construction, so later padding changes do not move the drawing
        // centre.
        paddingTop = LoadingProgressView.this.getPaddingTop();
        paddingLeft = LoadingProgressView.this.getPaddingLeft();
        paddingRight = LoadingProgressView.this.getPaddingRight();
        paddingBottom = LoadingProgressView.this.getPaddingBottom();

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setAntiAlias(true);
        ringPaint.setFilterBitmap(true);

        // Default ring colour, replaced by the styled attribute below when attrs are given.
        ringPaint.setARGB(0xFF, 0xEA, 0xE9, 0xE9);

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        ringPaint.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        if (attrs != null) {

            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.a1);

            // Reads index 0 of the styleable array and falls back to the same default colour.
            int color = array.getColor(0, 0xFFEAE9E9);

            ringPaint.setColor(color);

            array.recycle();
        }

        borderPaint = new Paint();

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(getResources().getColor(R.color.white));
        progressPaint.setAntiAlias(true);
        progressPaint.setFilterBitmap(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        textPaint.setTextAlign(Paint.Align.LEFT);

    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clipBounds == null) {
            clipBounds = new Rect();
        }

        canvas.getClipBounds(clipBounds);

        // Centre x is shifted by half the left/right padding difference, e.g. clip 0..200 with
        // paddingLeft 20 and paddingRight 0 gives 100 + 10 = 110.
        float xCenterPoint = clipBounds.centerX() + (paddingLeft - paddingRight) / 2f;
        float yCenterPoint = clipBounds.centerY() + (paddingTop - paddingBottom) / 2f;

        canvas.drawCircle(xCenterPoint, yCenterPoint, radius, ringPaint);

        String progressStr = progress + "%";

        textPaint.getTextBounds(progressStr, 0, progressStr.length(), textBounds);

        float textWidth = (float) textBounds.width();

        // Uses the whole clip height, so the label is centred vertically in the clip without the
        // padding shift used for the ring.
        float textHeight = (float) clipBounds.height();

        // Baseline = (height - (bottom - top)) / 2 - top centres the font box; e.g. height 200,
        // top -15, bottom 4 gives 181 / 2 + 15 = 105.5, while x is centred using the measured
        // glyph width.
        canvas.drawText(progressStr, xCenterPoint - textWidth / 2, (textHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top, textPaint);

        // A progress of 0 or below draws only the ring and label.
        if (progress > 0) {
            if (arcRect == null) {
                arcRect = new RectF();
            }

            arcRect.set(xCenterPoint - radius, yCenterPoint - radius, xCenterPoint + radius, yCenterPoint + radius);
            // The sweep is progress × 3.6 degrees from twelve o'clock: 25 gives 90° ending at
            // three o'clock, and 100 gives a full circle.
            canvas.drawArc(arcRect, START_ANGLE, progress * 3.6f, false, progressPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only the width is used, e.g. width 120 px with an 8 px stroke gives radius 52.
        radius = w / 2f - strokeWidth;
    }

    public void setColorAndSize(int color) {

        if (textPaint != null) {
            textPaint.setColor(color);
            // The size is always 14 dp; only the colour comes from the argument.
            textPaint.setTextSize(DeviceUtils.dpToPxFloat(14));
            fontMetrics = textPaint.getFontMetrics();
        }
    }

}
