/*
 * Relays camera capture events to a collection of callbacks. Each overridden event first runs the
 * base class handler, then calls the same method with the same arguments on every callback in the
 * collection. The collection is held by reference, so its owner can add callbacks later and they
 * are reached on the next event. Only the started, progressed, completed and failed events are
 * relayed; the other capture events keep the base class behavior.
 */
package com.renvozo.library.camera.basecamera.v2.capture2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Collection;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CompositeCaptureCallback extends CameraCaptureSession.CaptureCallback {

    /**
     * Not copied: this is shared with its owner, such as the callback set of
     * CaptureRequestBuilder.
     */
    private final Collection<CameraCaptureSession.CaptureCallback> callbacks;

    public CompositeCaptureCallback(Collection<CameraCaptureSession.CaptureCallback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        AnrTracer.begin(46020);
        super.onCaptureCompleted(session, request, result);
        // When a HashSet backs the collection, the order across callbacks is undefined, so no
        // callback can count on running before another.
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureCompleted(session, request, result);
        }
        AnrTracer.end(46020);
    }

    @Override
    public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
        AnrTracer.begin(46021);
        super.onCaptureFailed(session, request, failure);
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureFailed(session, request, failure);
        }
        AnrTracer.end(46021);
    }

    @Override
    public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
        AnrTracer.begin(46019);
        super.onCaptureProgressed(session, request, partialResult);
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureProgressed(session, request, partialResult);
        }
        AnrTracer.end(46019);
    }

    @Override
    public void onCaptureStarted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, long timestamp, long frameNumber) {
        AnrTracer.begin(46018);
        super.onCaptureStarted(session, request, timestamp, frameNumber);
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureStarted(session, request, timestamp, frameNumber);
        }
        AnrTracer.end(46018);
    }
}
