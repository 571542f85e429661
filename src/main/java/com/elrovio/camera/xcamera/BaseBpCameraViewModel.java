package com.elrovio.camera.xcamera;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elrovio.autocamera.SimpleCameraViewModel;

/**
 * The selfie camera's camera session: the camera, its render chain and capture as
 * SimpleCameraViewModel runs them, under the names the selfie camera's covers call.
 */
public class BaseBpCameraViewModel extends SimpleCameraViewModel {

    public BaseBpCameraViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isFrontCamera() {
        return isFrontFacing();
    }

    /**
     * Turns the torch on ("torch") or off ("off"); the camera keeps its mode when it refuses.
     */
    public void setFlashMode(@NonNull String flashMode) {
        if (!flashMode.equals(getFlashMode())) {
            toggleFlashMode();
        }
    }
}
