/*
 * Stateless switch listener, shared through its single INSTANCE, that forwards the checked state
 * and the fromUser flag to the static SettingActivity.setMakeupSwitchListener.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class StaticSwitchActionL implements CameraSwitchButton.OnCheckedChangeListener {
    public static final StaticSwitchActionL INSTANCE = new StaticSwitchActionL();

    private StaticSwitchActionL() {}

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        SettingActivity.setMakeupSwitchListener(isChecked, fromUser);
    }
}
