/*
 * Camera preview component for an ARCore session: it remembers the ArCoreCamera handed over in
 * onSessionCreated and starts it from the shutter callback that the base preview obtains through
 * createRenderCallback. The reference is dropped on onError and onCameraOpened, so a start happens
 * only when a session was created after the last camera open and before the shutter fires. All
 * other lifecycle and session callbacks do nothing beyond their begin/end trace calls.
 * PreviewBuilder is the way to construct it.
 */
package com.renvozo.library.ar.preview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.ar.camera.ArCoreCameraListener;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.component.preview.AbstractCameraPreview;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.render.core.annotation.CallbackThread;
import com.renvozo.library.camera.pipeline.PhotoCapture.ShutterCallback;
import com.renvozo.library.renderarch.arch.input.camerainput.AbstractCameraInput;

public class ArCorePreviewManager extends AbstractCameraPreview implements ArCoreCameraListener, CameraLifecycleCallback {

    /**
     * Set by onSessionCreated and cleared by onError and onCameraOpened; null means the shutter
     * callback has nothing to start.
     */
    private ArCoreCamera arFrame;
    private FirstFrameCallback firstFrameCallback;

    public ArCorePreviewManager(PreviewBuilder builder) {
        super(builder);
    }

    @Override
    public void onTrackingStateChanged(@Nullable TrackingState oldState, TrackingState newState) {
        AnrTracer.begin(43212);
        AnrTracer.end(43212);
    }

    @Override
    public void onSessionPaused() {
        AnrTracer.begin(43210);
        AnrTracer.end(43210);
    }

    @Override
    public void onSessionResumed() {
        AnrTracer.begin(43213);
        AnrTracer.end(43213);
    }

    @Override
    public void onStart() {
        AnrTracer.begin(43206);
        AnrTracer.end(43206);
    }

    @Override
    public void onStop() {
        AnrTracer.begin(43205);
        AnrTracer.end(43205);
    }

    /**
     * Forgets the session so that a later shutter does not call start after an error.
     */
    @Override
    public void onError(String message) {
        AnrTracer.begin(43208);
        this.arFrame = null;
        AnrTracer.end(43208);
    }

    @Override
    public void onFrameUpdate() {
        AnrTracer.begin(43211);
        AnrTracer.end(43211);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size size) {
        AnrTracer.begin(43224);
        AnrTracer.end(43224);
    }

    @Override
    public void onAttach() {
        AnrTracer.begin(43219);
        AnrTracer.end(43219);
    }

    @Override
    public void onSessionCreated(ArCoreCamera arFrame, Session session, ArCoreCamera.ArCoreProvider arCoreProvider) {
        AnrTracer.begin(43207);
        this.arFrame = arFrame;
        AnrTracer.end(43207);
    }

    @Override
    public void onSessionUpdate() {
        AnrTracer.begin(43222);
        AnrTracer.end(43222);
    }

    @Override
    public void onDetach() {
        AnrTracer.begin(43209);
        AnrTracer.end(43209);
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size oldSize, @NonNull MTCamera.Size newSize) {
        AnrTracer.begin(43223);
        AnrTracer.end(43223);
    }

    @Override
    public void onPrepare() {
        AnrTracer.begin(43220);
        AnrTracer.end(43220);
    }

    @Override
    public void onPause() {
        AnrTracer.begin(43221);
        AnrTracer.end(43221);
    }

    @Override
    public void onRelease() {
        AnrTracer.begin(43214);
        AnrTracer.end(43214);
    }

    /**
     * Because of this clearing, a session created before this camera open is never started; only
     * an onSessionCreated that comes after it re-arms the shutter path.
     */
    @Override
    public void onCameraOpened() {
        AnrTracer.begin(43216);
        this.arFrame = null;
        AnrTracer.end(43216);
    }

    /**
     * Lazily creates one FirstFrameCallback and returns that same instance on every later call, so
     * repeated requests share it.
     */
    @Override
    protected ShutterCallback createRenderCallback() {
        AnrTracer.begin(43217);
        if (firstFrameCallback == null) {
            firstFrameCallback = new FirstFrameCallback();
        }
        FirstFrameCallback firstFrameCallback = this.firstFrameCallback;
        AnrTracer.end(43217);
        return firstFrameCallback;
    }

    @Override
    public void onClose() {
        AnrTracer.begin(43215);
        AnrTracer.end(43215);
    }

    @Override
    protected String getLogTag() {
        AnrTracer.begin(43218);
        AnrTracer.end(43218);
        return "MTArCoreCameraPreviewManager";
    }

    public static class PreviewBuilder extends AbstractCameraPreview.PreviewBuilder<PreviewBuilder> {

        public PreviewBuilder(Object lifecycleOwner, int cameraId, AbstractCameraInput cameraInput) {
            super(lifecycleOwner, cameraId, cameraInput);
        }

        /**
         * Delegates to createPreview, which returns the concrete type for callers that need
         * ArCorePreviewManager rather than the base class.
         */
        @Override
        public AbstractCameraPreview build() {
            AnrTracer.begin(43021);
            ArCorePreviewManager createPreview = createPreview();
            AnrTracer.end(43021);
            return createPreview;
        }

        public ArCorePreviewManager createPreview() {
            AnrTracer.begin(43021);
            ArCorePreviewManager createPreview = new ArCorePreviewManager(this);
            AnrTracer.end(43021);
            return createPreview;
        }
    }

    /**
     * Inner class, so it reads the outer arFrame when the shutter fires rather than capturing it
     * when created.
     */
    final private class FirstFrameCallback implements ShutterCallback {
        private FirstFrameCallback() {
        }

        @CallbackThread
        @Override
        public void onShutter() {
            AnrTracer.begin(43095);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("MTArCoreCameraPreviewManager", "FirstFrameRenderCallback onFirstFrameRendered ");
            }
            // The null check covers a shutter before any session was created, or after onError or
            // onCameraOpened cleared it; in those cases nothing is started.
            if (ArCorePreviewManager.this.arFrame != null) {
                ArCorePreviewManager.this.arFrame.start();
            }
            AnrTracer.end(43095);
        }
    }
}
