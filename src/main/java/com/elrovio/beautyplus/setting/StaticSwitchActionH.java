/*
 * Stateless switch listener, shared through its single INSTANCE, that forwards the checked state
 * and the fromUser flag to the static SettingActivity.setFeedbackEnvironment.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class StaticSwitchActionH implements CameraSwitchButton.OnCheckedChangeListener {
    public static final StaticSwitchActionH INSTANCE = new StaticSwitchActionH();

    private StaticSwitchActionH() {}

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        SettingActivity.setFeedbackEnvironment(isChecked, fromUser);
    }
}
