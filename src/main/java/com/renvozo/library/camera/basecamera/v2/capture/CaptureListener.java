package com.renvozo.library.camera.basecamera.v2.capture;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.WorkerThread;

/**
 * Receives capture results from the camera on a worker thread.
 */
public interface CaptureListener {

    /**
     * Called off the main thread, so implementations must not touch UI directly.
     */
    @WorkerThread
    void onCaptureResult(CaptureResult result);

}
