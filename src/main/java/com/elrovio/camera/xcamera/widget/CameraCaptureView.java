package com.elrovio.camera.xcamera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.camera.util.DrawableAnimator;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The camera's shutter: a ring around the capture icon. A tap while enabled hands the current
 * capture mode to the listener; the shutter is disabled while a photo is under way. A long press
 * puts it in the video mode, which the listener hears as the press begins and again as it ends.
 */
public class CameraCaptureView extends View implements View.OnClickListener, View.OnLongClickListener {

    public static final Companion Companion = new Companion();

    /**
     * The photo capture mode.
     */
    public static final int MODE_CAPTURE = 0;

    /**
     * The video mode: the shutter records while it is held.
     */
    public static final int MODE_VIDEO = 1;

    private final Lazy ringPaint = LazyKt.lazy(RecordingPaintFactory.INSTANCE);
    private final Lazy centerDrawable = LazyKt.lazy(CaptureCenterDrawableFactory.INSTANCE);
    private int mode = MODE_CAPTURE;
    @Nullable
    private CaptureModeListener captureModeListener;

    public CameraCaptureView(@NonNull Context context) {
        this(context, null);
    }

    public CameraCaptureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void setCaptureModeListener(@Nullable CaptureModeListener listener) {
        this.captureModeListener = listener;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Back to the photo mode, ready for the next press.
     */
    public void reset() {
        mode = MODE_CAPTURE;
        setEnabled(true);
        invalidate();
    }

    @Override
    public void onClick(View view) {
        if (isEnabled() && captureModeListener != null) {
            captureModeListener.onModeSelected(mode);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (isEnabled() && captureModeListener != null) {
            mode = MODE_VIDEO;
            invalidate();
            captureModeListener.onModeSelected(mode);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        boolean released = mode == MODE_VIDEO && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL);
        boolean handled = super.onTouchEvent(event);
        if (released && captureModeListener != null) {
            captureModeListener.onModeSelected(mode);
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (Companion.getRadius() * 2 + Companion.getStrokeWidth() * 2);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        Paint paint = (Paint) ringPaint.getValue();
        canvas.drawCircle(0f, 0f, Companion.getRadius(), paint);
        ((DrawableAnimator) centerDrawable.getValue()).draw(canvas);
        canvas.restore();
    }

    /**
     * Told which capture mode the shutter was pressed in.
     */
    public interface CaptureModeListener {
        void onModeSelected(int mode);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Radius of the shutter's ring.
         */
        public float getRadius() {
            return DeviceUtils.dpToPx(36.0F);
        }

        public float getStrokeWidth() {
            return DeviceUtils.dpToPx(4.0F);
        }

        public int getCenterIconSize() {
            return DeviceUtils.dpToPx(56.0F);
        }
    }
}
