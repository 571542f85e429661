/*
 * A RelativeLayout that, once press feedback is switched on, answers press changes by halving its
 * opacity. In the background mode it also swaps between two drawables. Feedback starts off, and
 * the mode starts as MODE_BACKGROUND.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PressRelativeLayout extends RelativeLayout {

    private boolean pressEnabled;

    @PressMode
    private int pressMode = PressMode.MODE_BACKGROUND;

    public PressRelativeLayout(@NonNull Context context) {
        super(context);
    }

    public PressRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPressEnabled(boolean pressEnabled) {
        this.pressEnabled = pressEnabled;
    }

    public void setPressMode(@PressMode int pressMode) {
        this.pressMode = pressMode;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        // With feedback off, only the framework pressed state changes, and alpha and background
        // stay as they were.
        if (!pressEnabled) {
            return;
        }

        // MODE_NONE matches neither branch, so in that mode the super call is the only effect.
        if (pressMode == PressMode.MODE_ALPHA) {
            setAlpha(pressed ? 0.5f : 1.0f);
        } else if (pressMode == PressMode.MODE_BACKGROUND) {
            setAlpha(pressed ? 0.5f : 1.0f);
            // Pressed shows the no-shadow drawable and release shows the shadow one, so this mode
            // replaces the background on every press change.
            setBackgroundResource(pressed ? R.drawable.common_aibeauty_no_shadow_icon : R.drawable.common_aibeauty_shadow_icon);
        }
    }



    @IntDef({PressMode.MODE_BACKGROUND, PressMode.MODE_ALPHA, PressMode.MODE_NONE})
    public @interface PressMode {
        int MODE_BACKGROUND = 0;
        int MODE_ALPHA = 1;
        int MODE_NONE = 2;
    }

}
