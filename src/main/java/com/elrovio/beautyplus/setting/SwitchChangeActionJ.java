/*
 * Switch listener bound to one SettingActivity that forwards the new checked state and the
 * fromUser flag to onTestFuncSwitch, passing both values to the activity unchanged.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class SwitchChangeActionJ implements CameraSwitchButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SwitchChangeActionJ(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        this.activity.onTestFuncSwitch(isChecked, fromUser);
    }
}
