package com.elrovio.beautyplus.setting.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

/**
 * The settings screens' on/off switch: the camera's switch under the names these screens use. A tap
 * (while enabled) flips it; setOpened changes it too. Either way the listener hears the new state.
 */
public class SwitchView extends CameraSwitchButton {

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOpened() {
        return isChecked();
    }

    public void setOpened(boolean opened) {
        setChecked(opened);
    }

    public void setOnStateChangedListener(final OnSwitchStateChangedListener listener) {
        setOnCheckedChangeListener(listener == null ? null
                : (isChecked, fromUser) -> listener.onStateChanged(SwitchView.this, isChecked));
    }

    public interface OnSwitchStateChangedListener {
        void onStateChanged(SwitchView switchView, boolean isOpen);
    }
}
