/*
 * Stateless switch listener, shared through its single INSTANCE, that forwards the checked state
 * and the fromUser flag to the static SettingActivity.setSwitchSixListener.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class StaticSwitchActionP implements CameraSwitchButton.OnCheckedChangeListener {
    public static final StaticSwitchActionP INSTANCE = new StaticSwitchActionP();

    private StaticSwitchActionP() {}

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        SettingActivity.setSwitchSixListener(isChecked, fromUser);
    }
}
