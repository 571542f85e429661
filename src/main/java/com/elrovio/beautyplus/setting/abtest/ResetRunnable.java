/*
 * Run after a delay once a code is toggled, it makes the settings activity clear its code input
 * and hide the keyboard.
 */
package com.elrovio.beautyplus.setting.abtest;

public final class ResetRunnable implements Runnable {

    public final ABTestSettingActivity activity;

    public ResetRunnable(ABTestSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.clearInputDelayed();
    }
}
