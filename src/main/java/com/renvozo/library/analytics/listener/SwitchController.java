/*
 * Library-group interface for reading switch state, setting, updating or querying switches, and
 * fetching device id and oaid.
 */
package com.renvozo.library.analytics.listener;

import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.sdk.content.Switcher;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SwitchController {

    int getState();

    void setSwitches(boolean isOn, Switcher... switcher);

    void updateSwitches(boolean isOn, Switcher... switcher);

    String getDeviceId();

    String getOaid();

    boolean isSwitchOn(final Switcher switcher);
}
