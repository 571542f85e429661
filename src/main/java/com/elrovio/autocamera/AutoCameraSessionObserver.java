/*
 * Passes each value this LiveData observer receives to the activity's onCaptureResult, cast to
 * SimpleCameraViewModel.FrameResult; any other type throws ClassCastException.
 */
package com.elrovio.autocamera;

import androidx.lifecycle.Observer;

public final class AutoCameraSessionObserver implements Observer {

    public final AutoCameraActivity activity;

    public AutoCameraSessionObserver(AutoCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.onCaptureResult((SimpleCameraViewModel.FrameResult) obj);
    }
}
