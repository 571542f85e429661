/*
 * Observes a LiveData-style source and casts each emitted value to Boolean before passing it to
 * the held activity's onHandoverChange.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

public final class ActivityBooleanObserver implements Observer {
    public final HelpSelfieActivity activity;

    public ActivityBooleanObserver(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    public final void onChanged(Object obj) {
        this.activity.onHandoverChange((Boolean) obj);
    }
}
