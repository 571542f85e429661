/*
 * Receives a test choice from ABTestChooseDialog and passes its code and manual flag to the
 * settings activity, which updates the stored local codes.
 */
package com.elrovio.beautyplus.setting.abtest;

public final class FragmentResultListener implements ABTestChooseDialog.OnTestSelectListener {

    public final ABTestSettingActivity activity;

    public FragmentResultListener(ABTestSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTestSelected(int code, boolean isManual) {
        ABTestSettingActivity.onCodeToggled(activity, code, isManual);
    }
}
