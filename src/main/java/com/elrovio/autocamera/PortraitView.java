package com.elrovio.autocamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renvozo.library.device.DeviceUtils;

/**
 * Preview of the head scale: while shown, draws an oval over the tracked face, grown or shrunk
 * by the head-scale progress (50 is the face's own size), in a stronger colour while the slider
 * is being dragged.
 */
public class PortraitView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private final RectF drawRect = new RectF();
    private boolean hasTarget;
    private boolean preview;
    private boolean changing;
    private boolean up;
    private int progress = 50;
    private int orientation;

    public PortraitView(Context context) {
        this(context, null);
    }

    public PortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DeviceUtils.dpToPxFloat(2));
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setChanging(boolean changing) {
        this.changing = changing;
        invalidate();
    }

    /** Whether the last change made the head smaller (progress went down or stayed). */
    public void setUp(boolean up) {
        this.up = up;
    }

    /**
     * The face in view coordinates, or null when no face is tracked; the preview size and the
     * device orientation it was taken in decide which side of the oval is its height.
     */
    public void setTargetRect(RectF rect, int previewWidth, int previewHeight, int orientation) {
        hasTarget = rect != null;
        if (rect != null) {
            targetRect.set(rect);
        }
        this.orientation = orientation;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!preview || !hasTarget) {
            return;
        }
        // Progress 0 shows the head at half size, 100 at one and a half times.
        float scale = 0.5f + progress / 100f;
        float halfW = targetRect.width() * scale / 2f;
        float halfH = targetRect.height() * scale / 2f;
        if (orientation % 180 != 0) {
            float t = halfW;
            halfW = halfH;
            halfH = t;
        }
        drawRect.set(targetRect.centerX() - halfW, targetRect.centerY() - halfH,
                targetRect.centerX() + halfW, targetRect.centerY() + halfH);
        paint.setColor(changing ? (up ? 0xFFFFD54F : 0xFF4FC3F7) : Color.WHITE);
        canvas.drawOval(drawRect, paint);
    }
}
