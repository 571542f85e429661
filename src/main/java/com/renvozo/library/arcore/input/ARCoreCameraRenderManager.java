/*
 * Connects an ARCore camera source to the render engine as a camera input. The constructor takes
 * the ARCoreCameraInput from the accessor and registers a WeakSessionListener on the preview
 * stage. That listener copies the engine handler and an enabled flag into this manager, and
 * bindFrameFlowListeners and tryNotifyPrepared push them into the current ArCoreCamera. When a
 * session is created, the manager records the camera, sizes the input from the camera texture,
 * bumps the session index and gives the input the camera's frame listener, which starts frames
 * through ARCoreCameraInput. Most listener callbacks only emit trace markers.
 */
package com.renvozo.library.arcore.input;

import android.os.Handler;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.ar.camera.ArCoreCameraListener;
import com.renvozo.library.ar.camera.ArCoreFrameListener;
import com.renvozo.library.ar.renderpartner.ArRenderPartnerLifecycleManager;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.lifecycle.BaseRenderPartnerManager;
import com.renvozo.library.engine.EngineLifecycleCallback;
import com.renvozo.library.engine.EngineListener;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.renderarch.arch.input.camerainput.AbstractCameraInput;

import android.annotation.SuppressLint;
import androidx.annotation.RequiresApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressLint("ClassNameUpperCameCase")
@RequiresApi(21)
public class ARCoreCameraRenderManager extends AbstractCameraInput implements ArCoreCameraListener, ArCoreFrameListener {
    /**
     * Cast from getAccessor().getInput(), so the builder must supply an ARCoreCameraInput or
     * construction fails with ClassCastException.
     */
    private final ARCoreCameraInput arCoreInput;
    /**
     * The latest camera from onSessionCreated or onArDataReady. While it is null, the handler and
     * enabled flag are only stored.
     */
    private ArCoreCamera frameSource;
    /**
     * Kept in a field so disableEngineState can detach it; the listener refers back to this
     * manager only weakly.
     */
    private EngineListener stateListener = new WeakSessionListener(this);
    /**
     * True between onEglCoreSet and onEngineRelease; passed to setArCoreEnabled.
     */
    private boolean resumed3;
    /**
     * Engine handler set by onHandlerReady and reset to null by onStageRelease.
     */
    private Handler handler;
    /**
     * Counts onSessionCreated calls and becomes the session index: the first session gets 1, the
     * second gets 2.
     */
    private int frameCount;

    /**
     * Detaches the listener at most once. The field is nulled before detaching, so a second call
     * returns early. If the engine or its preview stage is already gone, the listener is dropped
     * without being detached.
     */
    private void disableEngineState() {
        AnrTracer.enter(43147);
        if (stateListener == null) {
            AnrTracer.exit(43147);
            return;
        }
        EngineListener state = stateListener;
        stateListener = null;
        RenderEngine engine = getAccessor().getRenderEngine();
        if (engine != null) {
            EngineController session = engine.getPreviewStage2();
            if (session != null) {
                session.detach(state);
            }
        }
        AnrTracer.exit(43147);
    }

    public ARCoreCameraRenderManager(Factory builder) {
        super(builder);
        arCoreInput = (ARCoreCameraInput) getAccessor().getInput();
        // Registration happens here, so the render engine and its preview stage must exist when
        // the builder creates this manager.
        getAccessor().getRenderEngine().getPreviewStage2().attach(stateListener);
    }


    @Override
    protected boolean isSurfaceReady() {
        AnrTracer.enter(43139);
        AnrTracer.exit(43139);
        return true;
    }

    @Override
    public boolean isFrameProcessing() {
        AnrTracer.enter(43144);
        AnrTracer.exit(43144);
        return false;
    }

    /**
     * Retries by calling onDraw, which posts a new frame task only while the input is prepared and
     * not stopping.
     */
    @Override
    protected void onPipelineError() {
        AnrTracer.enter(43140);
        arCoreInput.onDraw();
        AnrTracer.exit(43140);
    }

    @Override
    public BaseRenderPartnerManager getEngine() {
        AnrTracer.enter(43169);
        ArRenderPartnerLifecycleManager renderer = getArRenderer();
        AnrTracer.exit(43169);
        return renderer;
    }

    /**
     * Delegates to createArRenderer. getArRenderer casts super.getEngine to
     * ArRenderPartnerLifecycleManager, so the engine made here must keep that type.
     */
    @Override
    protected BaseRenderPartnerManager createEngine(final RenderEngine engine, boolean simpleRenderMode) {
        AnrTracer.enter(43169);
        ArRenderPartnerLifecycleManager renderer = createArRenderer(engine, simpleRenderMode);
        AnrTracer.exit(43169);
        return renderer;
    }

    @Override
    protected String getLogTag() {
        AnrTracer.enter(43141);
        AnrTracer.exit(43141);
        return "MTARCoreCameraRenderManager";
    }

    /**
     * Protected so a subclass can supply its own renderer; the return type keeps the cast in
     * getArRenderer valid.
     */
    protected ArRenderPartnerLifecycleManager createArRenderer(final RenderEngine engine, boolean simpleRenderMode) {
        AnrTracer.enter(43142);
        ArRenderPartnerLifecycleManager renderer = new ArRenderPartnerLifecycleManager(engine, this, simpleRenderMode);
        AnrTracer.exit(43142);
        return renderer;
    }

    public ArRenderPartnerLifecycleManager getArRenderer() {
        AnrTracer.enter(43143);
        ArRenderPartnerLifecycleManager renderer = (ArRenderPartnerLifecycleManager) super.getEngine();
        AnrTracer.exit(43143);
        return renderer;
    }

    @Override
    public void onComponentStart(CameraContainer cameraContainer) {
        AnrTracer.enter(43146);
        super.onComponentStart(cameraContainer);
        AnrTracer.exit(43146);
    }

    /**
     * The callbacks from here through onPrepare only record trace markers. Tracking, camera, frame
     * data, error, size and session-resume events are ignored.
     */
    @Override
    public void onTrackingStateChanged(@Nullable TrackingState previous, TrackingState current) {
        AnrTracer.enter(43154);
        AnrTracer.exit(43154);
    }

    @Override
    public void onSessionUpdate() {
        AnrTracer.enter(43164);
        AnrTracer.exit(43164);
    }

    @Override
    public void onCameraOpened() {
        AnrTracer.enter(43148);
        AnrTracer.exit(43148);
    }

    @Override
    public void onClose() {
        AnrTracer.enter(43149);
        AnrTracer.exit(43149);
    }

    @Override
    public void onFrameData(byte[] bytes, int width, int height) {
        AnrTracer.enter(43145);
        AnrTracer.exit(43145);
    }

    @Override
    public void onError(String error) {
        AnrTracer.enter(43151);
        AnrTracer.exit(43151);
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.PreviewSize previousPreviewSize, @NonNull MTCamera.PreviewSize currentPreviewSize) {
        AnrTracer.enter(43168);
        AnrTracer.exit(43168);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.PreviewSize pictureSize) {
        AnrTracer.enter(43169);
        AnrTracer.exit(43169);
    }

    @Override
    public void onSessionResumed() {
        AnrTracer.enter(43152);
        AnrTracer.exit(43152);
    }

    @Override
    public void onRelease() {
        AnrTracer.enter(43153);
        AnrTracer.exit(43153);
    }

    @Override
    public void onAttach() {
        AnrTracer.enter(43155);
        AnrTracer.exit(43155);
    }

    @Override
    public void onPrepare() {
        AnrTracer.enter(43156);
        AnrTracer.exit(43156);
    }

    /**
     * The camera is stored first, so any handler and enabled flag already known are pushed to it.
     * After the accessor state is reset, the camera texture size becomes both the preview and the
     * texture size; a 1920 by 1080 texture gives a 1920 by 1080 preview. The index is bumped and
     * notifyInputChanged is called before the frame listener is handed over. The facing flag is
     * true only for FacingDirection.FRONT.
     */
    @Override
    public void onSessionCreated(ArCoreCamera camera, Session session, ArCoreCamera.ArCoreProvider provider) {
        AnrTracer.enter(43150);
        frameSource = camera;
        bindFrameFlowListeners();
        tryNotifyPrepared();
        Size cameraTextureSize = session.getCameraConfig().getTextureSize();
        getAccessor().resetState();
        getAccessor().setPreviewSize(new MTCamera.Size(cameraTextureSize.getWidth(), cameraTextureSize.getHeight()));
        getAccessor().setTextureSize(cameraTextureSize.getWidth(), cameraTextureSize.getHeight());
        frameCount++;
        getAccessor().setSessionIndex(frameCount);
        getAccessor().notifyInputChanged();
        // Handing over the listener also sends it the input's current stopping flag through
        // onTrackingChanged.
        arCoreInput.setFrameListener(camera.getFrameListener());
        arCoreInput.setCameraFacing(session.getCameraConfig().getFacingDirection() == CameraConfig.FacingDirection.FRONT);
        AnrTracer.exit(43150);
    }

    /**
     * The lifecycle and session callbacks from here through onSessionStop likewise only record
     * trace markers.
     */
    @Override
    public void onDetach() {
        AnrTracer.enter(43157);
        AnrTracer.exit(43157);
    }

    @Override
    public void onPause() {
        AnrTracer.enter(43165);
        AnrTracer.exit(43165);
    }

    @Override
    public void onSessionPaused() {
        AnrTracer.enter(43158);
        AnrTracer.exit(43158);
    }

    @Override
    public void onSessionStart() {
        AnrTracer.enter(43162);
        AnrTracer.exit(43162);
    }

    @Override
    public void onSessionStop() {
        AnrTracer.enter(43163);
        AnrTracer.exit(43163);
    }

    /**
     * Binds the camera as onSessionCreated does, but without resizing, a new session index or a
     * frame listener.
     */
    @Override
    public void onArDataReady(ArCoreCamera camera) {
        AnrTracer.enter(43161);
        frameSource = camera;
        bindFrameFlowListeners();
        tryNotifyPrepared();
        AnrTracer.exit(43161);
    }

    /**
     * Pushes the stored handler to the camera while holding the instance lock. It is called both
     * when a camera arrives and when the handler changes, so the handler reaches the camera
     * whichever comes first. The null set by onStageRelease is pushed as well.
     */
    private void bindFrameFlowListeners() {
        synchronized (this) {
            AnrTracer.enter(43159);
            if (frameSource != null) {
                frameSource.setHandler(handler);
            }
            AnrTracer.exit(43159);
        }
    }

    /**
     * Pushes resumed3 as the camera's enabled flag, also from both sides. A camera arriving after
     * onEglCoreSet is enabled at once, and onEngineRelease disables a camera that is already
     * bound.
     */
    private void tryNotifyPrepared() {
        synchronized (this) {
            AnrTracer.enter(43160);
            if (frameSource != null) {
                frameSource.setArCoreEnabled(resumed3);
            }
            AnrTracer.exit(43160);
        }
    }

    /**
     * build and createManager return the same kind of new manager; createManager keeps the
     * concrete ARCoreCameraRenderManager type.
     */
    public static class Factory extends AbstractCameraInput.InputBuilder<Factory> {
        @Override
        public AbstractCameraInput build() {
            AnrTracer.enter(42963);
            ARCoreCameraRenderManager manager = createManager();
            AnrTracer.exit(42963);
            return manager;
        }

        public ARCoreCameraRenderManager createManager() {
            AnrTracer.enter(42963);
            ARCoreCameraRenderManager manager = new ARCoreCameraRenderManager(this);
            AnrTracer.exit(42963);
            return manager;
        }
    }

    /**
     * Engine lifecycle listener that reaches the manager only through a WeakReference, so
     * registration does not keep the manager alive. Every callback that uses the manager returns
     * early once the manager has been collected.
     */
    private static class WeakSessionListener implements EngineLifecycleCallback {
        private WeakReference<ARCoreCameraRenderManager> managerRef;

        private WeakSessionListener(ARCoreCameraRenderManager manager) {
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public void onStagePrepare() {
            AnrTracer.enter(43058);
            AnrTracer.exit(43058);
        }

        @Override
        public void onStageSync() {
            AnrTracer.enter(43057);
            AnrTracer.exit(43057);
        }

        @Override
        public void onStageStart() {
            AnrTracer.enter(43059);
            AnrTracer.exit(43059);
        }

        @Override
        public void onStageStop() {
            AnrTracer.enter(43060);
            AnrTracer.exit(43060);
        }

        /**
         * Clears the handler and pushes null to any bound camera.
         */
        @Override
        public void onStageRelease() {
            AnrTracer.enter(43056);
            ARCoreCameraRenderManager manager = managerRef.get();
            if (manager == null) {
                AnrTracer.exit(43056);
                return;
            }
            manager.setHandler(null);
            manager.refreshHandler();
            AnrTracer.exit(43056);
        }

        /**
         * Stores the engine handler and forwards it to the current camera, if there is one.
         */
        @Override
        public void onHandlerReady(Handler handler) {
            AnrTracer.enter(43055);
            ARCoreCameraRenderManager manager = managerRef.get();
            if (manager == null) {
                AnrTracer.exit(43055);
                return;
            }
            manager.setHandler(handler);
            manager.refreshHandler();
            AnrTracer.exit(43055);
        }

        @Override
        public void onEngineReady() {
            AnrTracer.enter(43061);
            AnrTracer.exit(43061);
        }

        /**
         * Setting an EGL core enables ARCore on the bound camera; onEngineRelease below disables
         * it.
         */
        @Override
        public void onEglCoreSet(EglDisplay egl) {
            AnrTracer.enter(43062);
            ARCoreCameraRenderManager manager = managerRef.get();
            if (manager == null) {
                AnrTracer.exit(43062);
                return;
            }
            manager.setResumed(true);
            manager.refreshResumed();
            AnrTracer.exit(43062);
        }

        @Override
        public void onEngineRelease() {
            AnrTracer.enter(43063);
            ARCoreCameraRenderManager manager = managerRef.get();
            if (manager == null) {
                AnrTracer.exit(43063);
                return;
            }
            manager.setResumed(false);
            manager.refreshResumed();
            AnrTracer.exit(43063);
        }
    }

    private Handler setHandler(Handler handler) {
        AnrTracer.enter(43169);
        this.handler = handler;
        AnrTracer.exit(43169);
        return handler;
    }

    private void refreshHandler() {
        AnrTracer.enter(43169);
        bindFrameFlowListeners();
        AnrTracer.exit(43169);
    }

    private boolean setResumed(boolean resumed) {
        AnrTracer.enter(43169);
        this.resumed3 = resumed;
        AnrTracer.exit(43169);
        return resumed;
    }

    private void refreshResumed() {
        AnrTracer.enter(43170);
        tryNotifyPrepared();
        AnrTracer.exit(43170);
    }

    /**
     * Calls onPause on each node that implements ArCoreCameraListener. Nothing happens when there
     * is no nodes server.
     */
    @Override
    protected void onPreviewStart2() {
        AnrTracer.enter(43167);
        if (getNodesServer() != null) {
            ArrayList nodeList = getNodesServer().getNodes();
            for (int i = 0; i < nodeList.size(); i++) {
                if (nodeList.get(i) instanceof ArCoreCameraListener) {
                    ((ArCoreCameraListener) nodeList.get(i)).onPause();
                }
            }
        }
        AnrTracer.exit(43167);
    }

    /**
     * Calls onSessionUpdate on each node that implements ArCoreCameraListener; the node list is
     * read once and walked by index.
     */
    @Override
    protected void onPreviewStop2() {
        AnrTracer.enter(43166);
        if (getNodesServer() != null) {
            ArrayList nodeList = getNodesServer().getNodes();
            for (int i = 0; i < nodeList.size(); i++) {
                if (nodeList.get(i) instanceof ArCoreCameraListener) {
                    ((ArCoreCameraListener) nodeList.get(i)).onSessionUpdate();
                }
            }
        }
        AnrTracer.exit(43166);
    }
}
