/*
 * Implements each listener method shown with a body that does no work beyond a begin/end pair of
 * AnrTracer calls under its own numeric id, so a subclass can override only the events it needs.
 * No state is kept: getNodesServer always yields null and setNodesServer discards its argument.
 * onClose is the one callback with no tracing pair.
 */
package com.elrovio.camera.xcamera.ar;

import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.ar.camera.ArCoreCameraListener;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 空实现的 [com.renvozo.library.ar.camera.ArCoreCameraListener]，使用时只需覆写需要的方法
 */
public class ArCameraAdapter implements ArCoreCameraListener {
    @Override
    public void onPrepare() {
        // The matching end follows straight after begin, so the traced span covers only an empty
        // body; an override that skips super loses this trace point.
        AnrTracer.begin(1097);
        AnrTracer.end(1097);
    }

    @Override
    public void onStart() {
        AnrTracer.begin(1098);
        AnrTracer.end(1098);
    }

    public void onResume() {
        AnrTracer.begin(1100);
        AnrTracer.end(1100);
    }

    @Override
    public void onStop() {
        AnrTracer.begin(1102);
        AnrTracer.end(1102);
    }

    /**
     * Has no tracing pair, so closing leaves no trace entry from this base class even when a
     * subclass calls super.
     */
    @Override
    public void onClose() {
    }

    @Override
    public void onPause() {
        AnrTracer.begin(1103);
        AnrTracer.end(1103);
    }

    @Override
    public void onRelease() {
        AnrTracer.begin(1105);
        AnrTracer.end(1105);
    }

    @Override
    public void onSessionResumed() {
        AnrTracer.begin(1106);
        AnrTracer.end(1106);
    }

    @Override
    public void onSessionUpdate() {
        AnrTracer.begin(1107);
        AnrTracer.end(1107);
    }

    @Override
    public void onSessionPaused() {
        AnrTracer.begin(1108);
        AnrTracer.end(1108);
    }

    @Override
    public void onFrameUpdate() {
        AnrTracer.begin(1109);
        AnrTracer.end(1109);
    }

    @Override
    public void onAttach() {
        AnrTracer.begin(1114);
        AnrTracer.end(1114);
    }

    @Override
    public void onDetach() {
        AnrTracer.begin(1115);
        AnrTracer.end(1115);
    }

    /**
     * The error text may be null and is ignored here, so an override that reports it must handle
     * the null case itself.
     */
    @Override
    public void onError(@Nullable String openError) {
        AnrTracer.begin(1112);
        AnrTracer.end(1112);
    }

    @Override
    public void onSizeChanged(@NotNull MTCamera.Size currentRatio) {
        AnrTracer.begin(1104);
        AnrTracer.end(1104);
    }

    @Override
    public void onTrackingStateChanged(@Nullable TrackingState oldState, @Nullable TrackingState newState) {
        AnrTracer.begin(1113);
        AnrTracer.end(1113);
    }

    @Override
    public void onPreviewSizeChanged(@NotNull MTCamera.Size newRatio, @NotNull MTCamera.Size oldRatio) {
        AnrTracer.begin(1096);
        AnrTracer.end(1096);
    }

    @Nullable
    @Override
    public NodesServer getNodesServer() {
        AnrTracer.begin(1101);
        AnrTracer.end(1101);
        // Stays null even after setNodesServer, because the setter stores nothing; a subclass must
        // override both methods to keep a server.
        return null;
    }

    @Override
    public void setNodesServer(@Nullable NodesServer server) {
        AnrTracer.begin(1099);
        AnrTracer.end(1099);
    }

    /**
     * All three arguments are nullable and unused here, so an override must check each before
     * touching the camera, session or provider.
     */
    @Override
    public void onSessionCreated(@Nullable ArCoreCamera camera, @Nullable Session session, @Nullable ArCoreCamera.ArCoreProvider arCoreCameraInfo) {
        AnrTracer.begin(1110);
        AnrTracer.end(1110);
    }

    @Override
    public void onCameraOpened() {
        AnrTracer.begin(1111);
        AnrTracer.end(1111);
    }
}
