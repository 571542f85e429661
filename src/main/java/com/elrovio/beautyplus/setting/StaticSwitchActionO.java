/*
 * Stateless switch listener, shared through its single INSTANCE, that forwards the checked state
 * and the fromUser flag to the static SettingActivity.setSwitchTwoListener.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class StaticSwitchActionO implements CameraSwitchButton.OnCheckedChangeListener {
    public static final StaticSwitchActionO INSTANCE = new StaticSwitchActionO();

    private StaticSwitchActionO() {}

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        SettingActivity.setSwitchTwoListener(isChecked, fromUser);
    }
}
