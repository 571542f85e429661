/*
 * Runs one autofocus scan on a capture session and reports the outcome to a callback. run creates
 * an AfFocusWaiter and switches the session to a repeating idle request, then sends a one-shot AF
 * cancel. It then installs a repeating idle request and a one-shot AF start, both built with the
 * waiter as a callback, and blocks up to 3000 ms for the waiter's answer. The waiter is kept in a
 * volatile field while run is active, so cancel, called from another thread, can reach it.
 */
package com.renvozo.library.camera.basecamera.v2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.basecamera.v2.capture.CaptureCallbacks;
import com.renvozo.library.camera.basecamera.v2.capture2.CaptureRequestBuilder;
import com.renvozo.library.camera.basecamera.v2.capture2.CaptureRunnable;
import com.renvozo.library.camera.basecamera.v2.capture2.SafeCaptureSession;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The command is used to execute AF. And we use {@link AfFocusWaiter} to set the time interval to finish this task,
 * which is at most 3000 ms.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AfScanCommand implements CaptureRunnable {

    /**
     * Base settings that each request builder here starts from before it sets its own AF keys.
     */
    private CaptureRequestBuilder sessionParams;
    private SafeCaptureSession device;
    /**
     * Non-null only while run is in progress. It is volatile so a cancel on another thread sees
     * the waiter run has just published.
     */
    private volatile AfFocusWaiter scanTask;
    private ScanCallback callback;

    public AfScanCommand(SafeCaptureSession device, CaptureRequestBuilder sessionParams,
                  ScanCallback callback) {
        this.device = device;
        this.sessionParams = sessionParams;
        this.callback = callback;
    }

    /**
     * The idle trigger keeps AF in auto mode without starting a new scan. Because the idle request
     * is the repeating one, the trigger is not repeated on every frame. A non-null waiter is
     * attached as a callback.
     */
    private CaptureRequestBuilder buildIdleRequest(@Nullable AfFocusWaiter onComplete) {
        AnrTracer.enterMethod(46784);
        CaptureRequestBuilder builder = new CaptureRequestBuilder(sessionParams);
        if (onComplete != null) {
            builder.addCallback(CaptureCallbacks.create(onComplete));
        }
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        AnrTracer.exitMethod(46784);
        return builder;
    }

    /**
     * Unlike the idle and reset builders, this one always attaches the waiter, so the start
     * request carries it.
     */
    private CaptureRequestBuilder buildStartRequest(AfFocusWaiter onComplete) {
        AnrTracer.enterMethod(46785);
        CaptureRequestBuilder builder = new CaptureRequestBuilder(sessionParams);
        builder.addCallback(CaptureCallbacks.create(onComplete));
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        AnrTracer.exitMethod(46785);
        return builder;
    }

    /**
     * CONTROL_AF_TRIGGER_CANCEL stops any scan still running and returns AF to its inactive state
     * before the new start trigger is sent.
     */
    private CaptureRequestBuilder buildResetRequest(@Nullable AfFocusWaiter onComplete) {
        AnrTracer.enterMethod(46786);
        CaptureRequestBuilder builder = new CaptureRequestBuilder(sessionParams);
        if (onComplete != null) {
            builder.addCallback(CaptureCallbacks.create(onComplete));
        }
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
        AnrTracer.exitMethod(46786);
        return builder;
    }

    public void cancel() {
        AnrTracer.enterMethod(46783);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("AFScanCommand", "cancel AFScanCommand");
        }
        try {
            // The volatile field is read once, so clearing it in run's finally cannot leave it
            // null between the check and the call.
            AfFocusWaiter task = scanTask;
            if (task != null) {
                task.cancel();
            }
        } catch (Exception e) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error("AFScanCommand", e);
            }
        }
        AnrTracer.exitMethod(46783);
    }

    @Override
    public void run() {
        AnrTracer.enterMethod(46782);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("AFScanCommand", "AFScanCommand start");
        }
        AfFocusWaiter waiter = new AfFocusWaiter();
        // Published before any request is sent, so a cancel during setup still reaches this
        // waiter.
        scanTask = waiter;
        try {
            // Stays false when the wait times out, so a timeout reports failure to the callback.
            boolean foundFocus = false;
            //1. send idle
            device.setRepeatingRequest(
                    1, buildIdleRequest(null));
            //2. send cancel
            device.capture(
                    1, buildResetRequest(null));

            //3. send idle with callback
            device.setRepeatingRequest(
                    1, buildIdleRequest(waiter));
            //4. send start with callback
            device.capture(
                    1, buildStartRequest(waiter));

            try {
                // The 3000 ms limit equals the value of AfDefaults.getTimeoutMs, but it is written
                // as a literal here, so changing that getter does not change this wait.
                foundFocus = waiter.await(3000L, TimeUnit.MILLISECONDS);
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug("AFScanCommand", "AFScanCommand complete");
                }
            } catch (TimeoutException e) {
                // This line logs even when CameraLog2.isEnabled is false, unlike the guarded line
                // that follows it.
                CameraLog2.debug("AFScanCommand", "af command time out");
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug("AFScanCommand", "AFScanCommand TimeoutException");
                }
            }

            //5. callback here
            if (callback != null) {
                // The callback runs on the thread executing run, not on the thread that started
                // the scan.
                callback.onScanFinished(foundFocus);
            }
        } catch (CameraAccessException | InterruptedException | IllegalStateException e) {
            if (CameraLog2.isEnabled()) {
                e.printStackTrace();
            }
            // Session errors, interruption and illegal-state failures also end in
            // onScanFinished(false). The callback therefore runs once whether the scan succeeds,
            // times out or hits one of these exceptions.
            if (callback != null) {
                callback.onScanFinished(false);
            }
        } finally {
            // Cleared on every exit so a later cancel does not reach a waiter whose run has
            // finished.
            scanTask = null;
            AnrTracer.exitMethod(46782);
        }
    }

    /**
     * success is true only when the waiter saw a focused AF state before the 3000 ms wait ran out.
     */
    public interface ScanCallback {
        void onScanFinished(boolean success);
    }
}
