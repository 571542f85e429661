/*
 * Casts each emitted value to Boolean and passes it to the held activity's
 * onHandoverDismissChange; any other type fails the cast.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

public final class ActivityFlagObserver implements Observer {
    public final HelpSelfieActivity activity;

    public ActivityFlagObserver(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    public final void onChanged(Object obj) {
        this.activity.onHandoverDismissChange((Boolean) obj);
    }
}
