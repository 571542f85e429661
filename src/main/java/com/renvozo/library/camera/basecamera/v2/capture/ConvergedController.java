/*
 * Drives still capture. setup builds a StateCamera over the given session and request builders,
 * and each takeJpegPicture stamps the JPEG orientation onto the shared capture request and runs
 * that StateCamera on the executor. The controller sits between StateCamera and the caller's
 * listener, forwarding every capture event and, after a finished capture, optionally resetting
 * focus settings. setup must run before takeJpegPicture, since the request and StateCamera it uses
 * are only created there.
 */
package com.renvozo.library.camera.basecamera.v2.capture;

import android.hardware.Camera.Parameters;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.camera.basecamera.v2.capture2.CaptureRequestBuilder;
import com.renvozo.library.camera.basecamera.v2.capture2.SafeCaptureSession;
import com.renvozo.library.camera.basecamera.v2.holder.ValueHolder;
import com.renvozo.library.camera.basecamera.v2.holder.ValueSupplier;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.CameraSettingsHolder;

import java.util.concurrent.Executor;

/**
 * 拍照操作的入口，对外提供takeJpegPicture的操作。
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ConvergedController implements StateCamera.CaptureListener {

    /**
     * Written by takeJpegPicture and read in onCaptureFinish from a capture callback, which may
     * run on another thread; volatile makes the write visible there.
     */
    private volatile boolean resetAfAfterCapture;
    private ValueSupplier<String> focusModeSupplier;
    private CaptureRequestBuilder request;
    private Executor executor;
    private StateCamera captureController;
    private StateCamera.CaptureListener listener;

    public ConvergedController(Executor executor, ValueSupplier<String> focusModeSupplier) {
        this.focusModeSupplier = focusModeSupplier;
        this.executor = executor;
    }

    private void cancelFocusTracking() {
        CameraSettingsHolder.getInstance().resetFocus();
    }

    @Override
    public void onCaptureStart() {
        listener.onCaptureStart();
    }

    @Override
    public void onCaptureComplete(boolean success) {
        listener.onCaptureComplete(success);
    }

    @Override
    public void onCaptureFinish() {
        listener.onCaptureFinish();
        if (resetAfAfterCapture) {
            cancelFocusTracking();
        }
    }

    public void onIdle() {

    }

    public void takeJpegPicture(int orientation, boolean resetAf) {
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug(" ConvergedController", "takeJpegPicture before execute: ");
        }
        resetAfAfterCapture = resetAf;
        // This is the builder StateCamera copies for its final capture, so the orientation applies
        // to the shot about to run.
        request.set(CaptureRequest.JPEG_ORIENTATION, orientation);

        // StateCamera.run blocks while it waits on triggers and on the capture result, so it
        // occupies an executor thread for the whole shot.
        executor.execute(captureController);
    }

    public void setup(SafeCaptureSession session, CaptureRequestBuilder request, CaptureRequestBuilder baseRequest,
                      CaptureListener resultReceiver,
                      StateCamera.CaptureListener listener) {

        this.request = request;
        this.listener = listener;

        // Fixed at false, so StateCamera never runs the AF trigger or sends an AF cancel for shots
        // from this controller.
        ValueSupplier<Boolean> afEnabledHolder = new ValueHolder<>(false);

        ValueSupplier<Boolean> aeEnabledSupplier = new ValueSupplier() {
            @Override
            public Boolean get() {
                String mode = ConvergedController.this.focusModeSupplier.get();
                // AE precapture is requested only when the supplied string equals the flash-on or
                // flash-auto value; any other value, including null, yields false.
                if (Parameters.FLASH_MODE_ON.equals(mode) || Parameters.FLASH_MODE_AUTO.equals(mode)) {
                    return true;
                } else {
                    return false;
                }
            }
        };


        // Fixed at true, so every shot ends in cancelTrigger restoring the base repeating request
        // rather than stopping repetition.
        ValueSupplier<Boolean> resetOnFailureHolder = new ValueHolder<>(true);

        this.captureController = new StateCamera(session,
                baseRequest, this.request,
                resultReceiver, ConvergedController.this,
                aeEnabledSupplier, afEnabledHolder, resetOnFailureHolder);
    }
}
