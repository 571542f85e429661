/*
 * Wraps a camera capture session so that every operation runs under one lock and does nothing once
 * the session reference is cleared. Capture and repeating calls build the request from a
 * CaptureRequestBuilder inside the lock, then submit it with that builder's composite callback and
 * the stored handler. close shuts the session and clears it, releaseSession only clears it, and
 * after either one all later calls do nothing.
 */
package com.renvozo.library.camera.basecamera.v2.capture2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class SafeCaptureSession {

    private CameraCaptureSession session;
    private Handler handler;

    private final Object lock = new Object();

    public SafeCaptureSession(Handler handler, CameraCaptureSession session) {
        this.handler = handler;
        this.session = session;
    }

    public void stopRepeating() throws CameraAccessException {
        AnrTracer.begin(47036);
        try {
            synchronized (lock) {
                if (session != null) {
                    session.stopRepeating();
                }
            }
        } finally {
            AnrTracer.end(47036);
        }
    }

    public void capture(int template, CaptureRequestBuilder builder) throws CameraAccessException {
        AnrTracer.begin(47034);
        try {
            synchronized (lock) {
                if (session != null) {
                    // Building the request also registers each parent's composite in this
                    // builder's callback set, so the callback passed below already covers every
                    // level.
                    CaptureRequest.Builder captureRequestBuilder = builder.createRequest(template);
                    CaptureRequest request = captureRequestBuilder.build();
                    session.capture(request, builder.getCaptureCallback(), handler);
                }
            }
        } finally {
            AnrTracer.end(47034);
        }
    }

    public void close() {
        AnrTracer.begin(47037);
        try {
            synchronized (lock) {
                if (session != null) {
                    session.close();
                }
                // Cleared even when already null, so close can be called more than once.
                session = null;
            }
        } finally {
            AnrTracer.end(47037);
        }
    }

    public void setRepeatingRequest(int template, CaptureRequestBuilder builder) throws CameraAccessException {
        AnrTracer.begin(47035);
        try {
            synchronized (lock) {
                if (session != null) {
                    CaptureRequest.Builder captureRequestBuilder = builder.createRequest(template);
                    CaptureRequest request = captureRequestBuilder.build();
                    session.setRepeatingRequest(
                            request,
                            builder.getCaptureCallback(),
                            handler);
                }
            }
        } finally {
            AnrTracer.end(47035);
        }
    }

    public void releaseSession() {
        AnrTracer.begin(47038);
        synchronized (lock) {
            // Drops the reference without closing the session; every later call on this wrapper
            // does nothing.
            session = null;
        }
        AnrTracer.end(47038);
    }

    public void abortCaptures() {
        AnrTracer.begin(47039);
        try {
            synchronized (lock) {
                // Unlike the other methods, a failure here is printed and swallowed instead of
                // being thrown to the caller.
                try {
                    if (session != null) {
                        session.abortCaptures();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            AnrTracer.end(47039);
        }
    }
}
