/*
 * Stateless switch listener, shared through its single INSTANCE, that forwards the checked state
 * and the fromUser flag to the static SettingActivity.setSwitchOneListener.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class StaticSwitchActionT implements CameraSwitchButton.OnCheckedChangeListener {
    public static final StaticSwitchActionT INSTANCE = new StaticSwitchActionT();

    private StaticSwitchActionT() {}

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        SettingActivity.setSwitchOneListener(isChecked, fromUser);
    }
}
