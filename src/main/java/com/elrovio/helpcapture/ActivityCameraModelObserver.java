/*
 * Casts each emitted value to SimpleCameraViewModel.FrameResult and passes it to the held
 * activity's onCaptureChange; a value of any other type fails the cast with ClassCastException.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

import com.elrovio.autocamera.SimpleCameraViewModel;

public final class ActivityCameraModelObserver implements Observer {
    public final HelpSelfieActivity activity;

    public ActivityCameraModelObserver(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    public final void onChanged(Object obj) {
        this.activity.onCaptureChange((SimpleCameraViewModel.FrameResult) obj);
    }
}
