/*
 * Casts each emitted value to Boolean and passes it to the held activity's onPreConfirmChange; any
 * other type fails the cast.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

public final class PreConfirmObserver implements Observer {
    public final HelpSelfieActivity activity;

    public PreConfirmObserver(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    public final void onChanged(Object obj) {
        this.activity.onPreConfirmChange((Boolean) obj);
    }
}
