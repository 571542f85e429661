/*
 * Turns one capture request into up to two asynchronous results, an original image and an effect
 * image, each delivered either as a frame or as a bitmap. captureOneFrame checks the host, builds
 * one listener per requested kind and hands both to CaptureHost.captureFrame. Those listeners
 * resume the preview and pass results through forwardingCallback, which clears the shared
 * capturing flag and relays them to the caller's callback. When the host is not previewing, null
 * results are sent at once instead. The CaptureHost is either supplied directly or adapted from a
 * Callback input.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.RenderEngine;
import com.renvozo.library.camera.util.CameraUtils2;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.render.core.annotation.RenderThread;
import com.renvozo.library.camera.pipeline.PhotoCapture;
import com.renvozo.library.camera.pipeline.PhotoCapture.CaptureCallbackAdapter;
import com.renvozo.library.render.core.CaptureConfig;
import com.renvozo.library.camera.pipeline.CaptureListener;
import com.renvozo.library.detector.DetectorManager.SharedState;
import com.renvozo.library.camera.trace.CameraTracerHub;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Captures single frames from the camera input and forwards the results.
 */
public class CameraCapturer {
    private static final String TAG = "CameraCapturer";
    /**
     * Supplies the frame index, preview size and preview state, and performs the actual capture;
     * it is fixed at construction.
     */
    private final CaptureHost host;
    /**
     * The caller's receiver for results. It may be null, in which case results still clear the
     * capturing flag but are not relayed.
     */
    private CaptureCallbackAdapter callback;
    private AtomicBoolean capturing = new AtomicBoolean(false);
    /**
     * Every result, real or null, passes through here, and each method clears capturing before
     * relaying, so with both kinds requested the flag drops on the first result. The processed
     * methods carry the original image and the captured methods carry the effect image.
     */
    private CaptureCallbackAdapter forwardingCallback = new CaptureCallbackAdapter() {
        @Override
        public void onFrameCaptured(@Nullable MTCamera.CaptureInfo frame, int frameIndex, SharedState sharedState) {
            AnrTracer.recordExit(46790);
            super.onFrameCaptured(frame, frameIndex, sharedState);
            capturing.set(false);
            if (callback != null) {
                callback.onFrameCaptured(frame, frameIndex, sharedState);
            }
            AnrTracer.recordEnter(46790);
        }

        @Override
        public void onBitmapCaptured(@Nullable Bitmap bitmap, int frameIndex, SharedState sharedState) {
            AnrTracer.recordExit(46789);
            super.onBitmapCaptured(bitmap, frameIndex, sharedState);
            capturing.set(false);
            if (callback != null) {
                callback.onBitmapCaptured(bitmap, frameIndex, sharedState);
            }
            AnrTracer.recordEnter(46789);
        }

        @Override
        public void onFrameProcessed(@Nullable MTCamera.CaptureInfo frame, int frameIndex, SharedState sharedState) {
            AnrTracer.recordExit(46788);
            super.onFrameProcessed(frame, frameIndex, sharedState);
            capturing.set(false);
            if (callback != null) {
                callback.onFrameProcessed(frame, frameIndex, sharedState);
            }
            AnrTracer.recordEnter(46788);
        }

        @Override
        public void onBitmapProcessed(@Nullable Bitmap bitmap, int frameIndex, SharedState sharedState) {
            AnrTracer.recordExit(46787);
            super.onBitmapProcessed(bitmap, frameIndex, sharedState);
            capturing.set(false);
            if (callback != null) {
                callback.onBitmapProcessed(bitmap, frameIndex, sharedState);
            }
            AnrTracer.recordEnter(46787);
        }
    };

    /**
     * Used directly when the caller already has a CaptureHost; the other constructor adapts a
     * Callback into one.
     */
    public CameraCapturer(CaptureHost controller, CaptureCallbackAdapter callback) {
        this.callback = callback;
        host = controller;
    }

    /**
     * Captures through a camera input: the input engine takes the next frame for the listeners,
     * the device orientation goes with each result, and the preview resumes through onCaptureEnd.
     */
    public CameraCapturer(final Callback input, CaptureCallbackAdapter callback) {
        this(new CaptureHost() {
            // Stored by setMirror and read at the next captureFrame, so it must be set before
            // capturing, as captureOneFrame does.
            private boolean mirror;

            @Override
            public void setMirror(boolean mirror) {
                this.mirror = mirror;
            }

            @Override
            public void captureFrame(CaptureListener originalListener, CaptureListener effectListener, int index,
                    FrameSize size, boolean useCache) {
                // Frames keep flowing (false): the capture is taken from the next rendered frame.
                input.onCaptureStart(false);
                // The effect listener is wrapped first and the original second, matching
                // onCaptureFrame's (frame, originalFrame) order. The casts hold because
                // captureOneFrame only creates PhotoCapture.CaptureListener instances or null.
                input.onCaptureFrame(new PhotoCapture.CapturedFrame((PhotoCapture.CaptureListener) effectListener),
                        new PhotoCapture.CapturedFrame((PhotoCapture.CaptureListener) originalListener), index,
                        new CaptureConfig(size, mirror), useCache);
            }

            @Override
            public int getFrameIndex() {
                // The frame index attached to every result is therefore the device orientation at
                // request time.
                return input.getDeviceOrientation();
            }

            @Override
            public MTCamera.PreviewSize getPreviewSize() {
                MTCamera.Size size = input.getCaptureSize();
                // A null capture size gives a null preview size, which leaves captureOneFrame's
                // outputSize null.
                return size == null ? null : new MTCamera.PreviewSize(size.width, size.height);
            }

            @Override
            public boolean isPreviewing() {
                return input.isSurfaceReady();
            }

            @Override
            public void resumePreview() {
                input.onCaptureEnd();
            }
        }, callback);
    }

    /**
     * A capture requested before the EGL core was switched on never completes: its flag is
     * cleared.
     */
    public void onEglCoreEnabled() {
        clearCapturing();
    }

    /**
     * Only plays the capture sound through the RenderEngine singleton. It runs after the frame
     * index is read and before the preview check, so the sound plays even when null results
     * follow.
     */
    private void resetState() {
        AnrTracer.recordExit(46168);
        RenderEngine.getInstance().playCaptureSound();
        AnrTracer.recordEnter(46168);
    }

    /**
     * Both kinds false is a no-op: the flag is not touched and no callback fires. For example,
     * captureOriginal=true, captureEffect=false, jpegOnly=true while previewing builds only the
     * original listener, whose onFrame resumes the preview and then calls onFrameProcessed.
     */
    public void captureOneFrame(final boolean captureOriginal, final boolean captureEffect,
            boolean playShutter, boolean mirror, final boolean jpegOnly, final boolean useCache,
            final int captureWidth, final int captureHeight, int captureFlash) {
        AnrTracer.recordExit(46167);
        CameraTracerHub.getTracer().getCaptureTracer().allocateBuffer("before_capture_ext", 1);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "captureOneFrame captureOriginal: " + captureOriginal + " captureEffect:" + captureEffect
                    + " playSound:" + playShutter + " mirror:" + mirror + " isFBO:" + jpegOnly
                    + " width:" + captureWidth + " height:" + captureHeight);
        }
        if (!captureOriginal && !captureEffect) {
            AnrTracer.recordEnter(46167);
            return;
        }
        capturing.set(true);
        CameraTracerHub.getTracer().getCaptureTracer().setFbo(jpegOnly);
        CameraTracerHub.getTracer().getCaptureTracer().setCaptureTypes(captureOriginal, captureEffect);
        // Read once and captured by the listeners, so every result carries the index from request
        // time, not from when the frame arrives.
        final int frameIndex = host.getFrameIndex();
        if (playShutter) {
            resetState();
        }
        // Null results still go through forwardingCallback, so the flag is cleared and the caller
        // gets one null per requested kind. jpegOnly picks the frame method over the bitmap
        // method, as it does for real results.
        if (!host.isPreviewing()) {
            // If it is not previewing, forward empty results to the callback.
            if (captureOriginal) {
                if (jpegOnly) {
                    forwardingCallback.onFrameProcessed(null, frameIndex, null);
                } else {
                    forwardingCallback.onBitmapProcessed(null, frameIndex, null);
                }
            }
            if (captureEffect) {
                if (jpegOnly) {
                    forwardingCallback.onFrameCaptured(null, frameIndex, null);
                } else {
                    forwardingCallback.onBitmapCaptured(null, frameIndex, null);
                }
            }
            AnrTracer.recordEnter(46167);
            return;
        }
        FrameSize outputSize = null;
        // On API 18 and above, the host's preview size becomes the output size. On older versions,
        // or with a null preview size, null is passed.
        boolean osCanTakePicture = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
        if (osCanTakePicture) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "Set preview size scale to 1.0 before capture frame.");
            }
            MTCamera.Size actualPreviewSize = host.getPreviewSize();
            if (actualPreviewSize != null) {
                outputSize = new FrameSize(actualPreviewSize.width, actualPreviewSize.height);
            }
        }
        // Must precede captureFrame, since the Callback-based host reads the stored mirror when
        // building the CaptureConfig.
        host.setMirror(mirror);
        final CaptureListener originalListener;
        CaptureListener effectListener = null;
        if (captureOriginal) {
            originalListener = new PhotoCapture.CaptureListener() {
                @Override
                public boolean isAvailable() {
                    AnrTracer.recordExit(44586);
                    // Reports jpegOnly as availability, the same value the effect listener
                    // reports.
                    boolean available = jpegOnly;
                    AnrTracer.recordEnter(44586);
                    return available;
                }

                @Override
                @RenderThread
                public void onBitmap(Bitmap bitmap, Object sharedState) {
                    AnrTracer.recordExit(44587);
                    // Resume preview right away if there's no effect capture.
                    if (!captureEffect) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.debug(TAG, " after capture frame.");
                        }
                        host.resumePreview();
                    }
                    boolean rotateTemp = true;
                    // The bitmap is passed through rotateBitmap with an angle of 0 and then scaled
                    // to captureWidth by captureHeight before it reaches the callback.
                    Bitmap result = CameraUtils2.scaleBitmap(
                            CameraUtils2.rotateBitmap(bitmap, 0, rotateTemp),
                            captureWidth, captureHeight, true);
                    forwardingCallback.onBitmapProcessed(result, frameIndex, (SharedState) sharedState);
                    AnrTracer.recordEnter(44587);
                }

                @Override
                @RenderThread
                public void onFrame(MTCamera.CaptureInfo frame, Object sharedState) {
                    AnrTracer.recordExit(44588);
                    // When an effect capture is pending, the effect listener resumes the preview
                    // instead.
                    if (!captureEffect) {
                        host.resumePreview();
                    }
                    forwardingCallback.onFrameProcessed(frame, frameIndex, (SharedState) sharedState);
                    AnrTracer.recordEnter(44588);
                }
            };
        } else {
            originalListener = null;
        }
        if (captureEffect) {
            effectListener = new PhotoCapture.CaptureListener() {
                @Override
                public boolean isAvailable() {
                    AnrTracer.recordExit(45503);
                    boolean available = jpegOnly;
                    AnrTracer.recordEnter(45503);
                    return available;
                }

                @Override
                @RenderThread
                public void onBitmap(Bitmap bitmap, Object sharedState) {
                    AnrTracer.recordExit(45504);
                    // The effect result always resumes the preview, whether or not an original was
                    // also requested.
                    host.resumePreview();
                    boolean rotateTemp = true;
                    bitmap = CameraUtils2.scaleBitmap(
                            CameraUtils2.rotateBitmap(bitmap, 0, rotateTemp),
                            captureWidth, captureHeight, true);
                    forwardingCallback.onBitmapCaptured(bitmap, frameIndex, (SharedState) sharedState);
                    AnrTracer.recordEnter(45504);
                }

                @Override
                @RenderThread
                public void onFrame(MTCamera.CaptureInfo frame, Object sharedState) {
                    AnrTracer.recordExit(45505);
                    host.resumePreview();
                    forwardingCallback.onFrameCaptured(frame, frameIndex, (SharedState) sharedState);
                    AnrTracer.recordEnter(45505);
                }
            };
        }

        // captureFlash goes into the host's index parameter. Either listener is null when its kind
        // was not requested.
        host.captureFrame(originalListener, effectListener, captureFlash, outputSize, useCache);
        AnrTracer.recordEnter(46167);
    }

    public void capture(boolean captureOriginal, boolean captureEffect, boolean playShutter, boolean mirror,
            boolean jpegOnly, boolean useCache, int captureWidth, int captureHeight, int captureFlash) {
        // Forwards to captureOneFrame, argument for argument.
        captureOneFrame(captureOriginal, captureEffect, playShutter, mirror, jpegOnly, useCache, captureWidth,
                captureHeight, captureFlash);
    }

    public boolean isCapturing() {
        AnrTracer.recordExit(46169);
        // Reads the flag that captureOneFrame sets and forwardingCallback clears.
        boolean result = capturing.get();
        AnrTracer.recordEnter(46169);
        return result;
    }

    public void clearCapturing() {
        AnrTracer.recordExit(46170);
        // Clearing does not cancel a capture in flight; its listeners still deliver the result.
        capturing.set(false);
        AnrTracer.recordEnter(46170);
    }

    /**
     * Camera-side operations that the second constructor adapts into a CaptureHost.
     * onCaptureStart(false) is called before each onCaptureFrame, and onCaptureEnd serves as
     * resumePreview.
     */
    public interface Callback {
        void onCaptureStart(boolean capturing);

        boolean isSurfaceReady();

        int getDeviceOrientation();

        void onCaptureEnd();

        MTCamera.Size getCaptureSize();

        void onCaptureFrame(PhotoCapture.CapturedFrame frame, PhotoCapture.CapturedFrame originalFrame, int index,
                CaptureConfig config, boolean useCache);
    }

    /**
     * isPreviewing gates each capture, getPreviewSize sets the output size, and setMirror is
     * called before captureFrame. The listeners call resumePreview once a result arrives.
     */
    public interface CaptureHost {
        void setMirror(boolean mirror);

        void captureFrame(CaptureListener captureListener, CaptureListener captureListener2, int captureFlash, FrameSize frameSize, boolean useCache);

        int getFrameIndex();

        MTCamera.PreviewSize getPreviewSize();

        boolean isPreviewing();

        void resumePreview();
    }
}
