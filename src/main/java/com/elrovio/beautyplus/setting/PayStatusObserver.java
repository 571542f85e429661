/*
 * Lifecycle observer that casts each emitted value to ProState and passes it to
 * SettingActivity.updateProVisibility; a value of another type fails the cast.
 */
package com.elrovio.beautyplus.setting;

import androidx.lifecycle.Observer;

import com.elrovio.billing.pro.ProState;

public final class PayStatusObserver implements Observer {
    public final SettingActivity activity;

    public PayStatusObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        this.activity.updateProVisibility((ProState) value);
    }
}
