/*
 * Passes each value this LiveData observer receives to the activity's onCameraReady, cast to
 * Boolean; a non-Boolean value throws ClassCastException.
 */
package com.elrovio.autocamera;

import androidx.lifecycle.Observer;

public final class AutoCameraFlagObserver implements Observer {

    public final AutoCameraActivity activity;

    public AutoCameraFlagObserver(AutoCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.onCameraReady((Boolean) obj);
    }
}
