/*
 * Stateless switch listener, shared through its single INSTANCE, that forwards the checked state
 * and the fromUser flag to the static SettingActivity.setSwitchFiveListener.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class StaticSwitchActionK implements CameraSwitchButton.OnCheckedChangeListener {
    public static final StaticSwitchActionK INSTANCE = new StaticSwitchActionK();

    private StaticSwitchActionK() {}

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        SettingActivity.setSwitchFiveListener(isChecked, fromUser);
    }
}
