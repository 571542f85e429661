/*
 * Stateless switch listener, shared through its single INSTANCE, that forwards the checked state
 * and the fromUser flag to the static SettingActivity.setSwitchFourListener.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class StaticSwitchActionM implements CameraSwitchButton.OnCheckedChangeListener {
    public static final StaticSwitchActionM INSTANCE = new StaticSwitchActionM();

    private StaticSwitchActionM() {}

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        SettingActivity.setSwitchFourListener(isChecked, fromUser);
    }
}
