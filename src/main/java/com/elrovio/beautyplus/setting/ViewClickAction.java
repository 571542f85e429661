/*
 * Forwards each click to the held SettingActivity's onTestFuncClick, passing the clicked View
 * unchanged.
 */
package com.elrovio.beautyplus.setting;

import android.view.View;

public final class ViewClickAction implements View.OnClickListener {
    public final SettingActivity activity;

    public ViewClickAction(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onTestFuncClick(view);
    }
}
