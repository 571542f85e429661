/*
 * Switch listener bound to one SettingActivity that forwards the new checked state and the
 * fromUser flag to onFollowUsSwitch, passing both values to the activity unchanged.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;

public final class SwitchChangeAction implements CameraSwitchButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SwitchChangeAction(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked, boolean fromUser) {
        this.activity.onFollowUsSwitch(isChecked, fromUser);
    }
}
