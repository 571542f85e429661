/*
 * Capture callback for the single final shot. It relays the start and finish of that capture to
 * the owning StateCamera's listener and hands the outcome to a ResultFuture that StateCamera.run
 * blocks on. A completed capture delivers its TotalCaptureResult, while a failed one delivers
 * null, which run treats as a failed shot.
 */
package com.renvozo.library.camera.basecamera.v2.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.basecamera.v2.holder.ResultFuture;
import com.renvozo.library.camera.util.CameraLog2;

class ConvergedCaptureCallback extends CameraCaptureSession.CaptureCallback {

    final ResultFuture resultHolder;
    final StateCamera owner;

    ConvergedCaptureCallback(StateCamera owner, ResultFuture waiter) {
        this.owner = owner;
        resultHolder = waiter;
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                   @NonNull CaptureRequest request,
                                   @NonNull TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        CameraLog2.debug("ConvergedImageCapture", "onCaptureCompleted " + result);
        // The finish notice goes out before the result is released, so the listener hears it
        // before run returns from its blocking get.
        StateCamera.getListener(owner).onCaptureFinish();
        resultHolder.accept(result);
    }

    @Override
    public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                @NonNull CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        CameraLog2.debug("ConvergedImageCapture", "onCaptureFailed " + failure);
        // No onCaptureFinish is sent on failure, so the controller's optional focus reset does not
        // run for a failed frame.
        resultHolder.accept(null);
    }

    @Override
    public void onCaptureStarted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, long timestamp, long frameNumber) {
        super.onCaptureStarted(session, request, timestamp, frameNumber);
        StateCamera.getListener(owner).onCaptureStart();
        CameraLog2.debug("ConvergedImageCapture", "onCaptureStarted");
    }
}
