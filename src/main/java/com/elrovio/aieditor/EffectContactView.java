package com.elrovio.aieditor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renvozo.library.image2.BitmapUtil;

/**
 * Result view of the local enhancement: in mode 0 it shows the original; in mode 1 the result is
 * revealed over the contact bitmap by a line sweeping from left to right, and pressing the view
 * afterwards shows the contact bitmap again. Bitmaps are drawn fitted to the view and centred.
 */
public class EffectContactView extends View {
    public static final int MODE_ORIGINAL = 0;
    public static final int MODE_CONTACT = 1;

    private static final long CONTACT_DURATION = 1500L;

    private Bitmap oriBitmap;
    private Bitmap contactBitmap;
    private Bitmap resultBitmap;
    private int showMode = MODE_ORIGINAL;
    /**
     * Share of the width already showing the result, 0 to 1; 1 when no animation has run.
     */
    private float progress = 1f;
    private boolean pressing;
    private ValueAnimator animator;
    private OnTouchHotListener hotListener;

    private final Matrix drawMatrix = new Matrix();
    private final RectF srcRect = new RectF();
    private final RectF dstRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EffectContactView(Context context) {
        this(context, null);
    }

    public EffectContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
    }

    public void setOnTouchHotListener(OnTouchHotListener hotListener) {
        this.hotListener = hotListener;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
        invalidate();
    }

    /**
     * Posted, so a bitmap delivered before layout is drawn once the view has its size.
     */
    public void setOriBitmap(Bitmap bitmap) {
        post(new ContactBitmapRunnable(this, bitmap));
    }

    public void setBitmap(Bitmap bitmap) {
        oriBitmap = bitmap;
        invalidate();
    }

    /**
     * The contact bitmap is what the result is revealed over, the original in practice.
     */
    public void setContactBitmaps(Bitmap contactBitmap, Bitmap resultBitmap) {
        this.contactBitmap = contactBitmap;
        this.resultBitmap = resultBitmap;
        invalidate();
    }

    public void startContactAnimation() {
        post(new EffectContactViewRunnable(this));
    }

    public static void animateContact(EffectContactView view) {
        view.runContactAnimation();
    }

    private void runContactAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(CONTACT_DURATION);
        animator.addUpdateListener(new ContactAnimationUpdateListener(this));
        animator.start();
    }

    public void updateAnimation(ValueAnimator valueAnimator) {
        progress = (float) valueAnimator.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Presses count only in mode 1 once the result is there; the listener hears of each press.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showMode != MODE_CONTACT || !BitmapUtil.isValid(resultBitmap)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressing = true;
                if (hotListener != null) {
                    hotListener.onHotTouch();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressing = false;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showMode == MODE_ORIGINAL || !BitmapUtil.isValid(resultBitmap)) {
            drawFitted(canvas, oriBitmap, getWidth());
            return;
        }
        Bitmap under = BitmapUtil.isValid(contactBitmap) ? contactBitmap : oriBitmap;
        if (pressing) {
            drawFitted(canvas, under, getWidth());
            return;
        }
        if (progress < 1f) {
            drawFitted(canvas, under, getWidth());
        }
        float edge = getWidth() * progress;
        drawFitted(canvas, resultBitmap, edge);
        if (progress > 0f && progress < 1f) {
            canvas.drawLine(edge, 0, edge, getHeight(), linePaint);
        }
    }

    /**
     * Draws the bitmap fitted and centred, clipped to the part of the view left of clipRight.
     */
    private void drawFitted(Canvas canvas, Bitmap bitmap, float clipRight) {
        if (!BitmapUtil.isValid(bitmap) || getWidth() <= 0 || getHeight() <= 0 || clipRight <= 0) {
            return;
        }
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        dstRect.set(0, 0, getWidth(), getHeight());
        drawMatrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);
        int saveCount = canvas.save();
        canvas.clipRect(0, 0, clipRight, getHeight());
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        canvas.restoreToCount(saveCount);
    }

    public interface OnTouchHotListener {
        void onHotTouch();
    }

    public interface Updater {
        void update(ValueAnimator valueAnimator);
    }

    public interface Starter {
        void start();
    }
}
