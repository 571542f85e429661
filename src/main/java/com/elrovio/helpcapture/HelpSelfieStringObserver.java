/*
 * LiveData observer that casts each emitted value to String and passes it to
 * HelpSelfieActivity.onPreviewChange; null values reach the activity unchanged.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

public final class HelpSelfieStringObserver implements Observer {
    public final HelpSelfieActivity activity;

    public HelpSelfieStringObserver(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    public final void onChanged(Object obj) {
        this.activity.onPreviewChange((String) obj);
    }
}
