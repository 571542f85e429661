/*
 * Keeps a single checked flag, draws from it, and reports changes. A click, setChecked and the
 * listener setters all go through the private setChecked, which redraws and notifies both listener
 * slots only when the value actually changes. The size comes from the shared DIMENSIONS: the
 * height is its size and the width twice that.
 */
package com.elrovio.camera.xcamera.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An on/off switch: a rounded track, filled with the camera's gradient when on, and a white
 * knob. A tap toggles it and tells the listeners (with fromUser true); setChecked tells them too,
 * with fromUser false.
 */
public class CameraSwitchButton extends View {

    public static final Dimensions DIMENSIONS = new Dimensions();

    /**
     * ARGB translucent black, alpha 0x33 (about 20%), for the off track.
     */
    private static final int TRACK_OFF_COLOR = Color.parseColor("#33000000");

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;
    private OnSwitchListener onSwitchListener;

    public CameraSwitchButton(Context context) {
        this(context, null);
    }

    public CameraSwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        knobPaint.setColor(Color.WHITE);
        // A click always flips the current state, so it passes fromUser as true.
        setOnClickListener(v -> setChecked(!checked, true));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    private void setChecked(boolean checked, boolean fromUser) {
        // Setting the current value again does nothing: no redraw and no listener call.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        // The checked-change listener is told before the switch listener.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(checked, fromUser);
        }
        if (onSwitchListener != null) {
            onSwitchListener.onSwitch(checked);
        }
    }

    /**
     * This overload fills the same slot as setOnCheckedChangeListener, so whichever of the two is
     * called last is the one kept.
     */
    public void setOnSwitchListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) DIMENSIONS.getSize();
        // A 24dp height gives a 48dp track width unless the parent's measure spec limits it.
        setMeasuredDimension(resolveSize(size * 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2f;
        trackRect.set(0f, 0f, getWidth(), height);
        if (checked) {
            trackPaint.setColor(Color.WHITE);
            // The gradient shader supplies the colours; the paint colour is set to opaque white so
            // the shader is drawn at full alpha.
            trackPaint.setShader(Gradient.INSTANCE.invoke());
        } else {
            // The shader has to be cleared here, or the gradient from the on state would cover the
            // off colour.
            trackPaint.setShader(null);
            trackPaint.setColor(TRACK_OFF_COLOR);
        }
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint);
        // Knob radius is half the height minus the inset, so a 24dp high switch draws a 10dp knob
        // with a 2dp gap around it.
        float knobRadius = radius - DIMENSIONS.getKnobInset();
        // The knob centre sits one radius from the right end when on and from the left end when
        // off, always at mid-height.
        float cx = checked ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, knobRadius, knobPaint);
    }

    /**
     * The switch's size: its height (the track is twice as wide) and the gap around the knob.
     */
    public static final class Dimensions {
        /**
         * Converted with the system display metrics once, when DIMENSIONS is created, and shared
         * by every switch.
         */
        private final float size = dp(24f);
        private final float knobInset = dp(2f);

        private static float dp(float value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
        }

        public float getSize() {
            return size;
        }

        public float getKnobInset() {
            return knobInset;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked, boolean fromUser);
    }

    public interface OnSwitchListener {
        void onSwitch(boolean isOn);
    }
}
