/*
 * Render-partner lifecycle manager that drives an ARCore session alongside the base render-partner
 * flow, using an ARCoreCameraInput built from the engine's second preview stage. prepareManual and
 * stopManual act on the stored ArCoreCamera at once when it is known; otherwise they record a
 * pending flag that onSessionCreated replays. The two flags are set exclusively, so the most
 * recent manual call wins. The remaining listener callbacks only bracket themselves with trace
 * calls, and node-server access is a no-op returning null.
 */
package com.renvozo.library.ar.renderpartner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.ar.camera.ArCoreCameraListener;
import com.renvozo.library.arcore.input.ARCoreCameraInput;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.lifecycle.BaseRenderPartnerManager;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.renderarch.arch.input.camerainput.AbstractCameraInput;

public class ArRenderPartnerLifecycleManager extends BaseRenderPartnerManager implements ArCoreCameraListener {

    /**
     * Set in onSessionCreated and never cleared in this class, so once a session exists, later
     * manual calls act immediately.
     */
    private ArCoreCamera arFrame;
    // 会话尚未创建时记录待执行的操作，在 onSessionCreated 中补做
    private boolean pendingStart;
    /**
     * Each manual call clears the other flag, so at most one of pendingStart and pendingStop is
     * true at a time.
     */
    private boolean pendingStop;
    
    public ArRenderPartnerLifecycleManager(RenderEngine renderEngine, AbstractCameraInput cameraInput, boolean usingMultiBuffer) {
        super(renderEngine, cameraInput, usingMultiBuffer, new ARCoreCameraInput(renderEngine.getPreviewStage2(), 2));
    }

    @Override
    public void onTrackingStateChanged(@Nullable TrackingState oldState, TrackingState newState) {
        AnrTracer.begin(42951);
        AnrTracer.end(42951);
    }

    @Override
    public void onSessionPaused() {
        AnrTracer.begin(42949);
        AnrTracer.end(42949);
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        AnrTracer.begin(42961);
        AnrTracer.end(42961);
    }

    @Override
    public void onSessionResumed() {
        AnrTracer.begin(42952);
        AnrTracer.end(42952);
    }

    @Override
    public void onStart() {
        AnrTracer.begin(42945);
        AnrTracer.end(42945);
    }

    @Override
    public void onStop() {
        AnrTracer.begin(42944);
        AnrTracer.end(42944);
    }

    @Override
    public void onError(String message) {
        AnrTracer.begin(42947);
        AnrTracer.end(42947);
    }

    @Override
    public void onFrameUpdate() {
        AnrTracer.begin(42950);
        AnrTracer.end(42950);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size size) {
        AnrTracer.begin(42943);
        AnrTracer.end(42943);
    }

    public void prepareManual() {
        AnrTracer.begin(42940);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTArCoreCameraRenderPartnerLifecycleManager", "prepareWithCameraManual");
        }
        // Example: when called before any session exists, arFrame is null, so pendingStart becomes
        // true and releaseSession runs later inside onSessionCreated.
        if (arFrame != null) {
            arFrame.releaseSession();
            pendingStart = false;
        } else {
            pendingStart = true;
        }
        pendingStop = false;

        // Runs whether or not the session step was deferred; only the session call depends on
        // arFrame.
        cameraInput.markUnprepared();
        prepare();
        AnrTracer.end(42940);
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.begin(42960);
        AnrTracer.end(42960);
        // Always null; setNodesServer also ignores its argument.
        return null;
    }

    @Override
    public void onAttach() {
        AnrTracer.begin(42956);
        AnrTracer.end(42956);
    }

    @Override
    public void onSessionCreated(ArCoreCamera arCoreCamera, Session session, ArCoreCamera.ArCoreProvider arCoreProvider) {
        AnrTracer.begin(42946);
        this.arFrame = arCoreCamera;
        // pendingStop is checked first, but because the manual methods clear each other's flag,
        // only one branch can apply. If arCoreCamera is null the flag is still cleared, so that
        // pending call is dropped.
        if (pendingStop) {
            if (arFrame != null) {
                arFrame.prepareSession();
            }
            pendingStop = false;
        } else if (pendingStart) {
            if (arFrame != null) {
                arFrame.releaseSession();
            }
            pendingStart = false;
        }
        AnrTracer.end(42946);
    }

    public void stopManual() {
        AnrTracer.begin(42941);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTArCoreCameraRenderPartnerLifecycleManager", "stopWithCameraManual");
        }
        // The base stop runs before the session call and before any deferral, so the render side
        // stops even when no session exists yet.
        cameraInput.resetResumeFlag();
        stop();
        if (arFrame != null) {
            arFrame.prepareSession();
        } else {
            pendingStop = true;
        }
        pendingStart = false;
        AnrTracer.end(42941);
    }

    @Override
    public void onSessionUpdate() {
        AnrTracer.begin(42959);
        AnrTracer.end(42959);
    }

    @Override
    public void onDetach() {
        AnrTracer.begin(42948);
        AnrTracer.end(42948);
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size oldSize, @NonNull MTCamera.Size newSize) {
        AnrTracer.begin(42942);
        AnrTracer.end(42942);
    }

    @Override
    public void onPrepare() {
        AnrTracer.begin(42957);
        AnrTracer.end(42957);
    }

    @Override
    public void onPause() {
        AnrTracer.begin(42958);
        AnrTracer.end(42958);
    }

    @Override
    public void onRelease() {
        AnrTracer.begin(42953);
        AnrTracer.end(42953);
    }

    @Override
    public void onCameraOpened() {
        AnrTracer.begin(42955);
        AnrTracer.end(42955);
    }

    @Override
    public void onClose() {
        AnrTracer.begin(42954);
        AnrTracer.end(42954);
    }
}
