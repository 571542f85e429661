package com.elrovio.camera.xcamera;

import androidx.annotation.NonNull;

import com.elrovio.camera.xcamera.bean.CaptureResultBean;

/**
 * What a caller of BpCameraViewModel#capture(boolean, CaptureCallback) hears once the photo has
 * come back from the camera.
 */
public abstract class CaptureCallback {

    public abstract void onCaptureResult(@NonNull CaptureResultBean captureResultBean);
}
