/*
 * Concrete camera preview that reports the first rendered frame to the opened camera. It records
 * the camera from onCameraOpened, resets frame timing when opening fails, and on resume reports
 * preview stalls through a tracer received in onFocusResult. Most camera-state and focus callbacks
 * only record tracer enter and exit.
 */
package com.renvozo.library.camera.component.preview;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.FocusListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.render.core.annotation.GlThread;
import com.renvozo.library.camera.pipeline.PhotoCapture.ShutterCallback;
import com.renvozo.library.camera.trace.EngineEventReporter;
import com.renvozo.library.camera.trace.PreviewStuckTracer;
import com.renvozo.library.renderarch.arch.input.camerainput.AbstractCameraInput;

public class CameraPreviewManager extends AbstractCameraPreview implements FocusListener, CameraStateListener {
    private static final String TAG = "MTCameraPreviewManager";
    protected MTCamera camera;
    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily in createRenderCallback during the base constructor. It has no initializer,
     * so the instance made there is not reset after super() returns; adding an initializer would
     * clear it.
     */
    private ShutterCallback renderCallback;
    /**
     * Set only through onFocusResult; stall reports are sent only when it is a PreviewStuckTracer.
     */
    private EngineEventReporter previewListener;

    public static class CameraPreviewManagerBuilder extends PreviewBuilder<CameraPreviewManagerBuilder> {
        public CameraPreviewManagerBuilder(Object activity, int cameraId, AbstractCameraInput input) {
            super(activity, cameraId, input);
        }

        @Override
        public AbstractCameraPreview build() {
            AnrTracer.recordExit(47051);
            // build delegates to createPreviewManager, which exposes the concrete type to callers
            // that need it.
            CameraPreviewManager manager = createPreviewManager();
            AnrTracer.recordEnter(47051);
            return manager;
        }

        public CameraPreviewManager createPreviewManager() {
            AnrTracer.recordExit(47051);
            CameraPreviewManager manager = new CameraPreviewManager(this);
            AnrTracer.recordEnter(47051);
            return manager;
        }
    }

    public CameraPreviewManager(CameraPreviewManagerBuilder builder) {
        super(builder);
    }

    @Override
    protected ShutterCallback createRenderCallback() {
        AnrTracer.recordExit(47142);
        // The same callback instance is returned on every call, so the base constructor and
        // setPreviewController register one shared object.
        if (renderCallback == null) {
            renderCallback = new FirstFrameRenderCallback();
        }
        ShutterCallback callback = renderCallback;
        AnrTracer.recordEnter(47142);
        return callback;
    }

    @Override
    protected String getLogTag() {
        AnrTracer.recordExit(47143);
        AnrTracer.recordEnter(47143);
        return TAG;
    }

    /**
     * Fires on the GL thread when the first preview frame is drawn and forwards that event to the
     * camera.
     */
    private final class FirstFrameRenderCallback implements ShutterCallback {
        @Override
        @GlThread
        public void onShutter() {
            AnrTracer.recordExit(45826);
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.log(TAG, "FirstFrameRenderCallback onFirstFrameRendered ");
            }
            // Reads the field once into a local, so the null check and the dispatch use the same
            // value; before onCameraOpened it is null, and only a debug log is written.
            MTCamera camera = CameraPreviewManager.this.camera;
            if (camera != null) {
                camera.dispatchFirstFrameCallback();
            } else if (CameraLog2.isDebugEnabled()) {
                CameraLog2.log(TAG, "dispatchFirstFrameCallback failed, mCamera is null");
            }
            AnrTracer.recordEnter(45826);
        }
    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo info) {
        AnrTracer.recordExit(47127);
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.log(TAG, "onCameraOpenSuccess");
        }
        // Stores the camera that the first-frame callback later dispatches to.
        this.camera = camera;
        AnrTracer.recordEnter(47127);
    }

    @Override
    public void onCameraStart() {
        AnrTracer.recordExit(47129);
        AnrTracer.recordEnter(47129);
    }

    @Override
    public void onCameraStop() {
        AnrTracer.recordExit(47131);
        AnrTracer.recordEnter(47131);
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo info) {
        AnrTracer.recordExit(47132);
        // A failed open clears the controller's frame timing.
        previewController.resetFrameTiming();
        AnrTracer.recordEnter(47132);
    }

    @Override
    public void onCameraSwitch() {
        AnrTracer.recordExit(47133);
        AnrTracer.recordEnter(47133);
    }

    @Override
    public void onCameraModeChanged(String mode) {
        AnrTracer.recordExit(47128);
        AnrTracer.recordEnter(47128);
    }

    @Override
    public void onCameraResume() {
        AnrTracer.recordExit(47135);
        // Passes the controller's isSlowFrame() result to the tracer each time the camera resumes.
        if (previewListener != null && previewListener instanceof PreviewStuckTracer) {
            ((PreviewStuckTracer) previewListener).reportPreviewStuck(previewController.isSlowFrame());
        }
        AnrTracer.recordEnter(47135);
    }

    @Override
    public void onFlashModeChanged(String flashMode) {
        AnrTracer.recordExit(47130);
        AnrTracer.recordEnter(47130);
    }

    @Override
    public void onFrameUpdate() {
        AnrTracer.recordExit(47134);
        AnrTracer.recordEnter(47134);
    }

    @Override
    public void onAttach() {
        AnrTracer.recordExit(47136);
        AnrTracer.recordEnter(47136);
    }

    @Override
    public void onSessionUpdate() {
        AnrTracer.recordExit(47137);
        AnrTracer.recordEnter(47137);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size size) {
        AnrTracer.recordExit(47139);
        AnrTracer.recordEnter(47139);
    }

    @Override
    public void onFocusResult(EngineEventReporter listener) {
        AnrTracer.recordExit(47144);
        // Replaces any earlier reporter; onCameraResume uses only the latest one.
        previewListener = listener;
        AnrTracer.recordEnter(47144);
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size currentSize, @NonNull MTCamera.Size previewSize) {
        AnrTracer.recordExit(47138);
        AnrTracer.recordEnter(47138);
    }

    @Override
    public void onPrepare() {
        AnrTracer.recordExit(47140);
        AnrTracer.recordEnter(47140);
    }

    @Override
    public void onPause() {
        AnrTracer.recordExit(47141);
        AnrTracer.recordEnter(47141);
    }
}
