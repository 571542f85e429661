/*
 * A text view whose press feedback is handled by a PressStateHelper that is fed from both touch
 * dispatch and setPressed. setPressEnable also drives the view's opacity and clickability.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 点击Pressed有按下态变化的TextView
 */
public class PressTextView extends AppCompatTextView {


    public PressStateHelper pressHelper = new PressStateHelper(this);

    public PressTextView(Context context) {
        super(context);
    }

    public PressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取按下态显示开关
     */
    public boolean isPressEnable() {
        return pressHelper.isPressEnable();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The helper sees down, up and cancel before super dispatches the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressHelper.setPressed(true);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            pressHelper.setPressed(false);
        }


        return super.dispatchTouchEvent(event);
    }


    /**
     * 按下态显示开关
     */
    public void setPressEnable(boolean pressEnable) {
        // Disabling shows the view at half opacity and makes it not clickable, so it stops acting
        // as a button as well as losing press feedback.
        setAlpha(pressEnable ? 1.0f : 0.5f);
        setClickable(pressEnable);
        // setClickable ran just above, so isClickable() equals pressEnable here and the helper
        // receives pressEnable.
        pressHelper.setPressEnable(pressEnable && isClickable());
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        pressHelper.setPressed(pressed);
    }
}
