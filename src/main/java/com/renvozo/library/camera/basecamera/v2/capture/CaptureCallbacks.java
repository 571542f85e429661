/*
 * Builds a camera2 CaptureCallback that sends both partial and final capture results to one
 * consumer. Results reach the consumer in the order the session reports them, on the thread it
 * uses for callbacks.
 */
package com.renvozo.library.camera.basecamera.v2.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.basecamera.v2.holder.ValueConsumer;

/**
 * Creates capture callbacks that forward every {@link CaptureResult} to a {@link ValueConsumer}.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CaptureCallbacks {

    public static CaptureCallback create(final ValueConsumer<CaptureResult> consumer) {
        AnrTracer.enter(44853);
        CaptureCallback callback = new CaptureCallback() {
            @Override
            public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
                AnrTracer.enter(46090);
                super.onCaptureProgressed(session, request, partialResult);
                // Partial results are forwarded as well, so the consumer can see metadata before
                // the capture completes.
                consumer.accept(partialResult);
                AnrTracer.exit(46090);
            }

            @Override
            public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                AnrTracer.enter(46091);
                super.onCaptureCompleted(session, request, result);
                // TotalCaptureResult is a CaptureResult, so the final result goes to the same
                // consumer as the partial ones.
                consumer.accept(result);
                AnrTracer.exit(46091);
            }
        };
        AnrTracer.exit(44853);
        return callback;
    }

}
