/*
 * Runs one still shot as a blocking sequence on the calling thread: an optional AF trigger, an
 * optional AE precapture, then a single capture whose result is awaited and passed to the result
 * receiver. Whether AF and AE run, and how the session is left afterwards, are read from suppliers
 * on each run, so one instance can serve repeated shots. The trigger phases switch the session's
 * repeating request to a lock request derived from the base request. The closing step either
 * restores the base repeating request with trigger cancels or stops repetition.
 */
package com.renvozo.library.camera.basecamera.v2.capture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.camera.basecamera.v2.AePrecaptureWaiter;
import com.renvozo.library.camera.basecamera.v2.AfFocusWaiter;
import com.renvozo.library.camera.basecamera.v2.capture2.CaptureRequestBuilder;
import com.renvozo.library.camera.basecamera.v2.capture2.CaptureTask;
import com.renvozo.library.camera.basecamera.v2.capture2.SafeCaptureSession;
import com.renvozo.library.camera.basecamera.v2.holder.ResultFuture;
import com.renvozo.library.camera.basecamera.v2.holder.ValueSupplier;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 按需执行af、ae触发后进行一次拍照的流程控制
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class StateCamera implements CaptureTask {

    private SafeCaptureSession session;
    private CaptureRequestBuilder baseRequest;
    private CaptureRequestBuilder lockRequest;
    private CaptureRequestBuilder previewRequest;
    private CaptureListener listener;
    private com.renvozo.library.camera.basecamera.v2.capture.CaptureListener resultReceiver;

    private ValueSupplier<Boolean> aeEnabledSupplier;
    private ValueSupplier<Boolean> afEnabledSupplier;
    private ValueSupplier<Boolean> resetOnFailureSupplier;

    /**
     * @param session          底层的capture session
     * @param baseRequest      预览及af/ae触发时的基础设置
     * @param previewRequest   拍照请求的设置
     * @param listener2        captureresult接收者
     * @param listener         拍照过程的回调
     * @param aeEnabledSupplier      是否需要ae
     * @param afEnabledSupplier      是否需要af
     * @param resetOnFailureSupplier 拍照结束后是否取消af ae触发并恢复预览，否则停止repeating请求
     */
    public StateCamera(SafeCaptureSession session,
                       CaptureRequestBuilder baseRequest,
                       CaptureRequestBuilder previewRequest,
                       com.renvozo.library.camera.basecamera.v2.capture.CaptureListener listener2,
                       CaptureListener listener,
                       ValueSupplier<Boolean> aeEnabledSupplier,
                       ValueSupplier<Boolean> afEnabledSupplier,
                       ValueSupplier<Boolean> resetOnFailureSupplier) {
        this.session = session;
        this.resultReceiver = listener2;
        this.listener = listener;

        this.aeEnabledSupplier = aeEnabledSupplier;
        this.afEnabledSupplier = afEnabledSupplier;
        this.resetOnFailureSupplier = resetOnFailureSupplier;

        this.previewRequest = previewRequest;
        this.baseRequest = baseRequest;

        this.lockRequest = applyPreCaptureSettings(baseRequest);
    }

    /**
     * 供拍照回调访问拍照过程的监听
     */
    static CaptureListener getListener(StateCamera camera) {
        // Package-level access for ConvergedCaptureCallback, which forwards start and finish
        // events to this listener.
        return camera.listener;
    }

    /**
     * Returns a new builder seeded from the given request with auto control mode,
     * continuous-picture AF and both trigger keys at idle (0), so its copies carry a trigger only
     * where one is set explicitly.
     */
    private static CaptureRequestBuilder applyPreCaptureSettings(CaptureRequestBuilder request) {
        CaptureRequestBuilder requestBuilder = new CaptureRequestBuilder(request);
        requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, 0);
        requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 0);
        return requestBuilder;
    }

    /**
     * Installs the lock request as the repeating request, then sends one capture carrying
     * AF_TRIGGER_START. The waiter is attached to both, so it sees the trigger frame and the
     * repeating frames that follow while AF converges.
     */
    private void runAfTrigger() {
        AfFocusWaiter waiter = new AfFocusWaiter();
        CaptureRequestBuilder requestBuilder = new CaptureRequestBuilder(lockRequest);
        requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
        requestBuilder.addCallback(CaptureCallbacks.create(waiter));

        CaptureRequestBuilder requestBuilder1 = new CaptureRequestBuilder(lockRequest);
        requestBuilder1.addCallback(CaptureCallbacks.create(waiter));
        try {
            session.setRepeatingRequest(1, requestBuilder1);
            session.capture(1, requestBuilder);

            try {
                // Waits at most one second; a timeout is only logged and camera or interrupt
                // errors are only printed, so run always goes on to the next phase.
                waiter.await(1000, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                CameraLog2.debug("ConvergedImageCapture", "wait for af time out");
            }
        } catch (CameraAccessException | InterruptedException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the AF trigger: blocks up to one second; a timeout is only logged and the
     * shot proceeds.
     */
    private void runAePrecapture() {
        AePrecaptureWaiter waiter = new AePrecaptureWaiter();
        // This builder, not repeatingRequestBuilder, carries the precapture trigger and is sent
        // once via capture; the other becomes the repeating request.
        CaptureRequestBuilder repeatingRequestBuilder1 = new CaptureRequestBuilder(lockRequest);
        repeatingRequestBuilder1
                .set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        repeatingRequestBuilder1.addCallback(CaptureCallbacks.create(waiter));

        CaptureRequestBuilder repeatingRequestBuilder = new CaptureRequestBuilder(lockRequest);
        repeatingRequestBuilder.addCallback(CaptureCallbacks.create(waiter));
        try {
            session.setRepeatingRequest(1, repeatingRequestBuilder);
            session.capture(1, repeatingRequestBuilder1);
            try {
                waiter.await(1000, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                CameraLog2.debug("ConvergedImageCapture", "wait for ae time out");
            }
        } catch (CameraAccessException | InterruptedException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one request built from baseRequest with cancel values for whichever triggers are
     * enabled, then makes baseRequest the repeating request again, replacing the lock request left
     * by the trigger phases.
     */
    private void cancelTrigger() {
        final CaptureRequestBuilder builder = new CaptureRequestBuilder(baseRequest);
        if (afEnabledSupplier.get()) {
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
        }
        // The AE precapture cancel value exists only from API 23 (M), so on older devices at most
        // the AF cancel is sent.
        if (aeEnabledSupplier.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL);
        }
        try {
            session.capture(1, builder);
            session.setRepeatingRequest(1, baseRequest);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行一次拍摄的流程
     */
    @Override
    public void run() {
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug("ConvergedImageCapture", "start capture command before af " + afEnabledSupplier.get());
        }
        if (afEnabledSupplier.get()) {
            runAfTrigger();
        }

        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug("ConvergedImageCapture", "af complete , before ae " + aeEnabledSupplier.get());
        }
        if (aeEnabledSupplier.get()) {
            runAePrecapture();
        }

        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug("ConvergedImageCapture", "ae complete , before capture ");
        }
        try {
            // The callback completes this future with the result on success or null on failure;
            // get blocks this thread until then.
            ResultFuture<CaptureResult> result = new ResultFuture<>();
            CaptureRequestBuilder requestBuilder = new CaptureRequestBuilder(previewRequest);
            requestBuilder.addCallback(new ConvergedCaptureCallback(this, result));
            session.capture(2, requestBuilder);
            CaptureResult captureResult = result.get();
            if (captureResult != null) {
                CameraLog2.debug("ConvergedImageCapture", "Capture Success!");
                // The receiver runs on this thread before the success notice, and any exception it
                // throws lands in the catch below and is reported as failure.
                resultReceiver.onCaptureResult(captureResult);
                listener.onCaptureComplete(true);
            } else {
                //拍摄失败
                CameraLog2.debug("ConvergedImageCapture", "Capture Failed!");
                listener.onCaptureComplete(false);
            }
        } catch (Exception e) {
            //拍摄出现异常
            CameraLog2.error("ConvergedImageCapture", "Capture Failed!", e);
            listener.onCaptureComplete(false);
        } finally {
            // Runs on success, failure and exception alike: it either cancels triggers and
            // restores the base preview, or stops the repeating request and leaves preview halted.
            if (resetOnFailureSupplier.get()) {
                cancelTrigger();
            } else {
                try {
                    session.stopRepeating();
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Events of one shot: onCaptureStart and onCaptureFinish come from the capture callback, and
     * onCaptureComplete comes from run after the result is handled.
     */
    public interface CaptureListener {
        void onCaptureStart();

        void onCaptureComplete(boolean success);

        /**
         * 拍照请求完成时的回调
         */
        void onCaptureFinish();
    }
}
