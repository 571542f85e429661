/*
 * Attached to the title text: a click makes the settings activity read the typed code and toggle
 * it in the local list.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {

    public final ABTestSettingActivity activity;

    public SettingClickListener(ABTestSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onEnableClick(view);
    }
}
