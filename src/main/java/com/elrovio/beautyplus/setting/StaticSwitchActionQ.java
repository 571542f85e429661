/*
 * Stateless switch listener, shared through its single INSTANCE, that forwards the checked state
 * and the fromUser flag to the static SettingActivity.setSwitchSevenListener.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class StaticSwitchActionQ implements CameraSwitchButton.OnCheckedChangeListener {
    public static final StaticSwitchActionQ INSTANCE = new StaticSwitchActionQ();

    private StaticSwitchActionQ() {}

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        SettingActivity.setSwitchSevenListener(isChecked, fromUser);
    }
}
