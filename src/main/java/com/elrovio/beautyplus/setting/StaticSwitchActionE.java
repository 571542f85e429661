/*
 * Stateless switch listener, shared through its single INSTANCE, that forwards the checked state
 * and the fromUser flag to the static SettingActivity.setSwitchThreeListener.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class StaticSwitchActionE implements CameraSwitchButton.OnCheckedChangeListener {
    public static final StaticSwitchActionE INSTANCE = new StaticSwitchActionE();

    private StaticSwitchActionE() {}

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        SettingActivity.setSwitchThreeListener(isChecked, fromUser);
    }
}
