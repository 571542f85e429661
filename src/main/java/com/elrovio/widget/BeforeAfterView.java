/*
 * Draws two bitmaps, both scaled to the view, split by a vertical divider at position:
 * secondBitmap fills 0..position and firstBitmap fills position..width, with beforeText at bottom
 * left, afterText at bottom right and an indicator icon on the divider. setBitmaps scales the
 * images, measures the labels and sets initialized on a TaskExecutor task; until that succeeds,
 * onDraw skips the images. A finger-down inside indicatorTouchArea, which onDraw recomputes, arms
 * dragging. Later scroll deltas then move position, clamped to 0..width, and the firstRect.left
 * and secondRect.right edges follow it. touchHotListener is told when a press starts on the
 * indicator and on every finger-up.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elrovio.beautymain.widget.gesturewidget.GestureDispatcher;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.image2.BitmapUtil;
import com.elrovio.beautyplus.R;

/**
 * Shows two bitmaps side by side, split at a draggable divider with labels on each side.
 */

public class BeforeAfterView extends View {
    private float position = 0f; // divider x position in pixels, 0 .. width
    /**
     * Serves as both source and destination rect, which works because the bitmaps are scaled to
     * the view size; its left edge tracks the divider.
     */
    private Rect firstRect = new Rect();
    /**
     * Spans 0..position for secondBitmap; its right edge tracks the divider.
     */
    private Rect secondRect = new Rect();
    private Bitmap firstBitmap, secondBitmap, indicatorBitmap;
    private Paint linePaint;
    private Paint textPaint;
    private boolean indicatorPressed;
    /**
     * Stays empty until the indicator is first drawn, so no press can arm a drag before that.
     */
    private RectF indicatorTouchArea = new RectF();
    private TouchHotListener touchHotListener;
    private int afterTextWidth, beforeTextWidth;
    private int afterTextHeight, beforeTextHeight;
    private GestureDispatcher gestureDetector;
    private String afterText;
    private String beforeText;
    /**
     * Set only by a setBitmaps task that found both bitmaps valid and the view laid out.
     */
    private boolean initialized;

    public BeforeAfterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDispatcher(getContext(), new GestureDispatcher.GestureListener() {
            @Override
            public boolean onMajorFingerDown(MotionEvent e) {
                AnrTracer.enter(41014);
                // A press outside the padded indicator leaves indicatorPressed false, so the
                // scrolls that follow are ignored.
                indicatorPressed = indicatorTouchArea.contains(e.getX(), e.getY());
                if (indicatorPressed && touchHotListener != null) {
                    touchHotListener.onHotTouch(true);
                }
                AnrTracer.exit(41014);
                return true;
            }

            @Override
            public boolean onMajorFingerUp(MotionEvent e) {
                AnrTracer.enter(41015);
                // Sends false on every finger-up, even when the press missed the indicator.
                if (touchHotListener != null) {
                    touchHotListener.onHotTouch(false);
                }
                boolean handled = super.onMajorFingerUp(e);
                AnrTracer.exit(41015);
                return handled;
            }

            @Override
            public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                AnrTracer.enter(41016);
                if (indicatorPressed) {
                    // The code subtracts dx. With width 1080, position 1070 and dx -30, position
                    // becomes 1100 and is clamped to 1080.
                    position -= dx;
                    if (position < 0.0f) {
                        position = 0;
                    } else if (position > getWidth()) {
                        position = getWidth();
                    }
                    // move the clip edges of both bitmaps to the divider
                    firstRect.left = (int) position;
                    secondRect.right = (int) position;
                    postInvalidate();
                }
                AnrTracer.exit(41016);
                return true;
            }
        });
    }

    /**
     * Must run after firstBitmap and both labels are set, because it measures the labels and reads
     * the bitmap size. It makes firstRect the whole bitmap and secondRect empty, and setBitmaps
     * then moves both edges to the divider.
     */
    private void initPaints() {
        AnrTracer.enter(19441);
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2.0f);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DeviceUtils.dpToPx(12));
        textPaint.setShadowLayer(4, 0, 2, Color.parseColor("#00000000"));

        // textPaint must exist before this, since measuring uses its text size.
        measureLabels();

        int width = firstBitmap.getWidth();
        int height = firstBitmap.getHeight();
        firstRect.set(0, 0, width, height);
        secondRect.set(0, 0, 0, height);
        AnrTracer.exit(19441);
    }

    private void measureLabels() {
        AnrTracer.enter(19446);
        // Needs both labels non-empty; otherwise the widths and heights keep their earlier values,
        // which start at 0.
        if (!TextUtils.isEmpty(afterText) && !TextUtils.isEmpty(beforeText)) {
            Rect textBounds = new Rect();
            textPaint.getTextBounds(afterText, 0, afterText.length(), textBounds);
            afterTextWidth = textBounds.width();
            afterTextHeight = textBounds.height();

            textPaint.getTextBounds(beforeText, 0, beforeText.length(), textBounds);
            beforeTextWidth = textBounds.width();
            beforeTextHeight = textBounds.height();
        }
        AnrTracer.exit(19446);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AnrTracer.enter(19442);
        if (!initialized) {
            AnrTracer.exit(19442);
            return;
        }
        if (BitmapUtil.isValid(firstBitmap) && BitmapUtil.isValid(secondBitmap) && beforeText != null && afterText != null) {

            // Each label is drawn right after its own bitmap. The bitmap drawn second can paint
            // over the other label when the divider lies across it.
            if (position < getWidth() / 2f) {
                canvas.drawBitmap(secondBitmap, secondRect, secondRect, null);
                canvas.drawText(beforeText, DeviceUtils.dpToPx(15), getHeight() - DeviceUtils.dpToPx(7) - afterTextHeight, textPaint);
                canvas.drawBitmap(firstBitmap, firstRect, firstRect, null);
                canvas.drawText(afterText, getWidth() - afterTextWidth - DeviceUtils.dpToPx(15), getHeight() - DeviceUtils.dpToPx(7) - afterTextHeight, textPaint);
            } else {
                canvas.drawBitmap(firstBitmap, firstRect, firstRect, null);
                canvas.drawText(afterText, getWidth() - afterTextWidth - DeviceUtils.dpToPx(15), getHeight() - DeviceUtils.dpToPx(7) - afterTextHeight, textPaint);
                canvas.drawBitmap(secondBitmap, secondRect, secondRect, null);
                canvas.drawText(beforeText, DeviceUtils.dpToPx(15), getHeight() - DeviceUtils.dpToPx(7) - afterTextHeight, textPaint);
            }
            int i = canvas.saveLayer(position, 0.0F, position, secondBitmap.getHeight(), null, 31);
            canvas.translate(position, 0.0F);
            canvas.restoreToCount(i);
        }
        if (BitmapUtil.isValid(indicatorBitmap)) {
            // v is the icon's top, placed 22dp plus the icon height above the bottom edge.
            float v = getHeight() - DeviceUtils.dpToPx(22) - indicatorBitmap.getHeight();
            canvas.drawBitmap(indicatorBitmap, position - indicatorBitmap.getWidth() / 2f, v, null);
            // The divider line runs from the top down to the icon's top, and from the view's
            // bottom up to the icon's bottom, so it never crosses the icon.
            canvas.drawLine(position, 0, position, v, linePaint);
            canvas.drawLine(position, getHeight(), position, indicatorBitmap.getHeight() + v, linePaint);
            float t = DeviceUtils.dpToPxFloat(10);
            // The touch area is the icon's bounds padded by 10dp on every side. It is rebuilt each
            // draw, so it follows the divider.
            indicatorTouchArea.set(position - indicatorBitmap.getWidth() / 2f - t, v - t,
                    position + indicatorBitmap.getWidth() / 2f + t, v + indicatorBitmap.getHeight() + t);
        }
        AnrTracer.exit(19442);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnrTracer.enter(19443);
        // Every touch event goes to the dispatcher, whose listener drives pressing and dragging.
        boolean handled = gestureDetector.onTouchEvent(event);
        AnrTracer.exit(19443);
        return handled;
    }

    /**
     * The work runs on a TaskExecutor task. If either bitmap is invalid, or the view has zero
     * width or height, nothing changes and initialized keeps its old value.
     */
    public void setBitmaps(final Bitmap first, final Bitmap second) {
        AnrTracer.enter(19445);
        final Bitmap firstBitmap = first;
        final Bitmap secondBitmap = second;
        TaskExecutor.executeFixed(new NamedTask("AI_EDITOR_DECODE") {
            @Override
            public void execute() {
                AnrTracer.enter(12326);
                BeforeAfterView.this.firstBitmap = firstBitmap;
                BeforeAfterView.this.secondBitmap = secondBitmap;

                if (BitmapUtil.isValid(BeforeAfterView.this.firstBitmap) && BitmapUtil.isValid(BeforeAfterView.this.secondBitmap) && getWidth() > 0 && getHeight() > 0) {
                    // Scaling to the view size, without filtering, makes bitmap coordinates equal
                    // view coordinates, so the same rect can be passed as source and destination.
                    BeforeAfterView.this.firstBitmap = Bitmap.createScaledBitmap(BeforeAfterView.this.firstBitmap, getWidth(), getHeight(), false);
                    BeforeAfterView.this.secondBitmap = Bitmap.createScaledBitmap(BeforeAfterView.this.secondBitmap, getWidth(), getHeight(), false);
                    indicatorBitmap = BitmapFactory.decodeResource(BaseApplication.getApplication().getResources(), R.drawable.edit_before_after_indicator_icon);
                    // Replaces any labels set earlier through setLabels.
                    setLabels(ResourceUtils.getString(R.string.ai_editor_after), ResourceUtils.getString(R.string.ai_editor_before));
                    initPaints();

                    // The divider starts at the center: a width of 1080 gives 540.
                    position = getWidth() * 0.5f;
                    firstRect.left = (int) position;
                    secondRect.right = (int) position;
                    initialized = true;
                    // postInvalidate can be called from a thread other than the UI thread.
                    postInvalidate();
                    AnrTracer.exit(12326);
                    return;
                }
                AnrTracer.exit(12326);
            }
        });
        AnrTracer.exit(19445);
    }

    /**
     * Only stores the text. The label sizes are measured later, in initPaints.
     */
    public void setLabels(String afterText, String beforeText) {
        AnrTracer.enter(19444);
        this.afterText = afterText;
        this.beforeText = beforeText;
        AnrTracer.exit(19444);
    }

    /**
     * onHotTouch(true) fires when a press lands on the indicator, and onHotTouch(false) fires on
     * each finger-up.
     */
    public interface TouchHotListener {
        void onHotTouch(boolean hot);
    }

    public void setOnTouchHotListener(TouchHotListener listener) {
        AnrTracer.enter(19448);
        touchHotListener = listener;
        AnrTracer.exit(19448);
    }

    /**
     * value is a fraction of the width: 0.25 on a width of 1080 gives 270.
     */
    public void setPosition(float value) {
        AnrTracer.enter(19447);
        position = getWidth() * value;
        postInvalidate();
        AnrTracer.exit(19447);
    }
}
