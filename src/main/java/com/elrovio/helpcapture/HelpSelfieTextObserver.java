/*
 * LiveData observer that casts each new value to String and passes it to the activity's
 * onImageChange; a value of any other type throws ClassCastException.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

public final class HelpSelfieTextObserver implements Observer {
    public final HelpSelfieActivity activity;

    public HelpSelfieTextObserver(HelpSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        this.activity.onImageChange((String) value);
    }
}
