/*
 * An image view that hands its press feedback, zoom and highlight switches to a PressStateHelper
 * and only forwards values to it. Press changes reach the helper by two paths, raw touch events in
 * dispatchTouchEvent and the framework's setPressed, so the helper can receive the same state
 * twice in a row.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 点击Pressed有按下态变化的ImageView
 */
public class PressImageView extends AppCompatImageView {


    public PressStateHelper pressHelper = new PressStateHelper(this);

    public PressImageView(Context context) {
        super(context);
    }

    public PressImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isHighLight() {
        return pressHelper.isHighLight();
    }

    /**
     * 获取按下态显示开关
     */
    public boolean isPressEnable() {
        return pressHelper.isPressEnable();
    }

    /**
     * 获取缩放开关
     */
    public boolean isZoomEnable() {
        return pressHelper.isZoomEnable();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The helper is told about down, up and cancel before super dispatches the event, whether
        // or not super then handles it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressHelper.setPressed(true);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            pressHelper.setPressed(false);
        }


        return super.dispatchTouchEvent(event);
    }


    public void setHighLight(boolean highLight) {
        // Every call turns the helper's alpha switch off, even when highLight is false, and
        // nothing in this class turns it back on.
        pressHelper.setAlphaEnable(false);
        pressHelper.setHighLight(highLight);
    }

    /**
     * 按下态显示开关
     */
    public void setPressEnable(boolean pressEnable) {
        pressHelper.setPressEnable(pressEnable);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        pressHelper.setPressed(pressed);
    }

    /**
     * 按下态缩放开关
     */
    public void setZoomEnable(boolean animEnable) {
        pressHelper.setZoomEnable(animEnable);
    }
}
