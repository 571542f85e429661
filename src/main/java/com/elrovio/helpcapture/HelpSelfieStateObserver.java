/*
 * LiveData observer that casts each new value to Integer and passes it to the activity's
 * onAngleChange; a value of any other type throws ClassCastException.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

public final class HelpSelfieStateObserver implements Observer {
    public final HelpSelfieActivity activity;

    public HelpSelfieStateObserver(HelpSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        this.activity.onAngleChange((Integer) value);
    }
}
