/*
 * Forwards each click on the view it is attached to to the held SettingActivity's clearCache,
 * passing the clicked View through.
 */
package com.elrovio.beautyplus.setting;

import android.view.View;

public final class ButtonClickAction implements View.OnClickListener {
    public final SettingActivity activity;

    public ButtonClickAction(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.clearCache(view);
    }
}
