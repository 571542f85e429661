/*
 * Casts each emitted value to Integer and passes it to the held activity's onCountdownChange; any
 * other type fails the cast.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

public final class ActivityIntObserver implements Observer {
    public final HelpSelfieActivity activity;

    public ActivityIntObserver(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    public final void onChanged(Object obj) {
        this.activity.onCountdownChange((Integer) obj);
    }
}
