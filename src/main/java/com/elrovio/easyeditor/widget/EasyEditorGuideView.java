/*
 * An ImageView that shows a copy of the source bitmap and, while the editor's model matrix is
 * zoomed in, outlines in white the part of the image that falls inside the clip-space window, plus
 * a thin translucent frame around the whole image. setSrcBitmap and setAdjustCube must both be
 * called before updateGuideRect does anything, because it needs imageRect, the bitmap and the
 * corner data. Each update that draws the outline also restarts a one-second delayed hideRunnable
 * on the handler. onDraw draws the bitmap and both outlines only while guideVisible is true and
 * inBounds is false; otherwise the view stays empty.
 */
package com.elrovio.easyeditor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.opengl.Matrix;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;

public class EasyEditorGuideView extends ImageView {
    /**
     * The highlight rectangle is inset by half this width plus the shadow width, so the stroke
     * stays fully inside it.
     */
    private static final int STROKE_WIDTH = DeviceUtils.dpToPx(1);
    private static final int SHADOW_STROKE_WIDTH = DeviceUtils.dpToPx(0.5f);

    /**
     * View coordinates of the visible region, recomputed on each out-of-bounds update.
     */
    private RectF highlightRect = new RectF();
    /**
     * Fit-centred area the bitmap covers inside the layout-param size, set by setSrcBitmap.
     */
    private RectF imageRect = new RectF();
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read at indices 0, 1, 6 and 7 only, so it needs at least eight elements.
     */
    private float[] adjustCube;
    private boolean guideVisible = true;
    private boolean inBounds = true;
    private Bitmap sourceBitmap;
    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * view.
     */
    private Handler handler = new Handler();
    private Runnable hideRunnable = new GuideViewRunnable(this);

    public EasyEditorGuideView(Context context) {
        this(context, null);
    }

    public EasyEditorGuideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyEditorGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(STROKE_WIDTH);

        shadowPaint.setColor(0x80000000);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(SHADOW_STROKE_WIDTH);

        int paddingEx = DeviceUtils.dpToPx(0.5f);
        setPadding(paddingEx, paddingEx, paddingEx, paddingEx);

    }

    private void disableGuide() {
        guideVisible = false;
        invalidate();
    }

    @UiThread
    public void flushPendingHide() {
        // A hidden guide has nothing pending to flush; every queued message on this handler is
        // dropped before the runnable runs right away.
        if (guideVisible) {
            handler.removeCallbacksAndMessages(null);
            hideRunnable.run();
        }
    }

    public void hideGuide() {
        disableGuide();
    }

    public void updateGuide(float[] model) {
        updateGuideRect(model, false);
    }

    @UiThread
    public void updateGuideRect(float[] model, boolean force) {
        if (adjustCube == null) {
            return;
        }
        if (sourceBitmap == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float minX = adjustCube[0];
        float minY = adjustCube[1];
        float maxY = adjustCube[6];
        float maxX = adjustCube[7];
        float mvp[] = new float[4];
        float leftTop[] = new float[4];
        // The two corner points get w = 1, so the matrix translation applies as well as scale.
        Matrix.multiplyMV(mvp, 0, model, 0, new float[]{minX, minY, 0.f, 1f}, 0);
        Matrix.multiplyMV(leftTop, 0, model, 0, new float[]{maxY, maxX, 0.f, 1f}, 0);

        // model[0] is the x-scale entry of the column-major matrix, so the outline is drawn only
        // when zoomed in past 1 or when forced.
        if (model[0] > 1f || force) {
            inBounds = false;
            float xRange = leftTop[0] - mvp[0];
            float yRange = leftTop[1] - mvp[1];
            // Maps the window [-1, 1] into fractions of the image, clamped to [0, 1]. Example:
            // mvp[0] = -2 and leftTop[0] = 2 give xRange 4, so x spans (−1+2)/4 = 0.25 to (1+2)/4
            // = 0.75 of imageRect's width. y is measured down from leftTop[1], because clip-space
            // y points up and view y points down.
            float top = Math.max(0, (-1 - mvp[0]) / xRange) * imageRect.width() + imageRect.left;
            float left = Math.max(0, (leftTop[1] - 1) / yRange) * imageRect.height() + imageRect.top;
            float bottom = Math.min(1, ((-1 - mvp[0]) + 2) / xRange) * imageRect.width() + imageRect.left;
            float right = Math.min(1, ((leftTop[1] - 1) + 2) / yRange) * imageRect.height() + imageRect.top;
            highlightRect.left = top;
            highlightRect.top = left;
            highlightRect.right = bottom;
            highlightRect.bottom = right;
            highlightRect.inset(STROKE_WIDTH / 2f + SHADOW_STROKE_WIDTH, STROKE_WIDTH / 2f + SHADOW_STROKE_WIDTH);
            // Each qualifying update pushes the pending hide back by a full second.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(hideRunnable, 1000);
        } else {
            // onDraw returns early in this state, so nothing is drawn, the bitmap included.
            inBounds = true;
        }
        invalidate();
    }

    @UiThread
    public void enableGuide() {
        if (!guideVisible) {
            guideVisible = true;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!BitmapUtil.isValid(sourceBitmap)) {
            return;
        }

        if (inBounds) {
            return;
        }

        if (!guideVisible) {
            return;
        }
        // Draws the bitmap only after all three checks pass.
        super.onDraw(canvas);
        canvas.drawRect(highlightRect, borderPaint);
        // Inset by half the shadow stroke so the translucent frame lies inside imageRect.
        canvas.drawRect(imageRect.left + SHADOW_STROKE_WIDTH / 2f,
                imageRect.top + SHADOW_STROKE_WIDTH / 2f,
                imageRect.right - SHADOW_STROKE_WIDTH / 2f,
                imageRect.bottom - SHADOW_STROKE_WIDTH / 2f, shadowPaint);
    }

    public void setAdjustCube(float[] adjustCube) {
        this.adjustCube = adjustCube;
    }

    @UiThread
    public void setSrcBitmap(Bitmap bitmap) {
        // The layout params must be non-null and hold real pixel sizes, since they are used as the
        // target width and height.
        sourceBitmap = BitmapUtil.scaleDownToFit(bitmap,
                getLayoutParams().width,
                getLayoutParams().height);

        // Fit-centre scale. Example: a 200×100 layout and a 100×100 bitmap give scale 1, so
        // imageRect is 50..150 by 0..100.
        float scale = Math.min(getLayoutParams().width / (float) sourceBitmap.getWidth(),
                getLayoutParams().height / (float) sourceBitmap.getHeight());
        imageRect.left = (getLayoutParams().width - sourceBitmap.getWidth() * scale) / 2f;
        imageRect.right = imageRect.left + sourceBitmap.getWidth() * scale;
        imageRect.top = (getLayoutParams().height - sourceBitmap.getHeight() * scale) / 2f;
        imageRect.bottom = imageRect.top + sourceBitmap.getHeight() * scale;

        setImageBitmap(sourceBitmap);
        requestLayout();
    }
}
