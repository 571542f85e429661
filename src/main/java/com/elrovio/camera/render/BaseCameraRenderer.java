/*
 * Abstract base that turns the camera's lifecycle, state and render callbacks into one object, so
 * subclasses override only the hooks they need and supply createRenderer. Most callbacks do
 * nothing. The rest keep shared state: the context, the last opened camera info, the render engine
 * and a few flags. runOnEngineThread is the single route for work that must reach the engine. It
 * is gated by the running flag, which the record start and stop callbacks toggle. setFacingMode
 * decides whether that work is posted to the engine thread or run at once.
 */
package com.elrovio.camera.render;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.core.MTFilterLibrary;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.render.consumer.RendererManager;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.library.segment.SegmentControl;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

public abstract class BaseCameraRenderer implements SegmentControl, CameraLifecycleCallback, CameraStateListener, CameraRenderListener {

    /**
     * Static, so it is shared by every instance in the process and the native filter library is
     * initialised once, not once per renderer.
     */
    private static boolean ndkInitialized;

    protected Context context;

    protected MTCamera.CameraInfo camera;

    protected RenderEngine renderEngine;

    protected int rotation = 90;

    /**
     * Set by the constructor and setEnabled and read through isEnabled. Nothing else in this class
     * consults it.
     */
    protected boolean enabled;

    private boolean frozen;

    protected boolean mirrored;

    /**
     * Written by the record callbacks and read by runOnEngineThread, which may be called from any
     * thread; volatile makes a change visible to those other threads without locking.
     */
    private volatile boolean running;

    private boolean ready;

    /**
     * False until setFacingMode is called, so work is posted to the engine thread by default.
     */
    private boolean directMode = false;

    /**
     * The engine is kept so that runOnEngineThread can reach its thread, and the context is kept
     * for the one-time native initialisation.
     */
    protected BaseCameraRenderer(Context context, RenderEngine renderEngine, boolean enabled) {
        this.enabled = enabled;
        this.context = context;
        this.renderEngine = renderEngine;
    }

    @Override
    public abstract RendererManager.Renderer createRenderer();

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo info) {
        // Only the camera info is kept; the MTCamera argument itself is not stored.
        this.camera = info;
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo) {

    }

    protected void setReady(boolean isReady) {
        this.ready = isReady;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isFlipped() {
        return ready;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    @Override
    public boolean isFaceEnabled() {
        return frozen;
    }

    @Override
    public boolean isPaused() {
        return mirrored;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setInputSize(int maxSize, int width, int height) {

    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setRotation(int sensorRot, int cameraRot, int displayRot) {

    }

    @Override
    public void onRecordingChanged(boolean isRecording) {

    }

    @Override
    public void setPreviewSize(int width, int height, int visibleHeight) {

    }

    @Override
    public void onCameraCreate(CameraContainer camera, Bundle savedInstanceState) {

    }

    @Override
    public void onCameraPostCreate(CameraContainer camera, Bundle savedInstanceState) {

    }

    @Override
    public void onCameraResume() {

    }

    @Override
    public void onPreviewStart() {
    }

    @Override
    public void onCameraSaveState(@NonNull CameraContainer camera, @Nullable Bundle state) {
        // The flag is set before ndkInit is called, so if that call throws, no later
        // onCameraSaveState tries it again.
        if (!ndkInitialized) {
            ndkInitialized = true;
            MTFilterLibrary.ndkInit(context);
        }
    }

    /**
     * Drops the runnable while running is false, which holds from construction until onRecordStop
     * and again after onRecordStart. In direct mode it runs at once on the calling thread instead of
     * being posted.
     */
    @AnyThread
    protected void runOnEngineThread(Runnable runnable) {
        if (!running) {
            return;
        }
        // Posting hands the runnable to the engine's own thread, so it runs later and in order
        // with the engine's other queued work, not on the caller's thread.
        if (!this.directMode) {
            this.renderEngine.getEngineThread().post(runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void setFacingMode(int facingMode) {
        // Only FRONT turns direct mode on: facingMode 1 gives true, while 0 or any other value
        // gives false and restores posting.
        this.directMode = (facingMode == FacingMode.FRONT);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.PreviewSize size) {

    }

    @Override
    public void onCameraDestroy(CameraContainer camera) {

    }

    @Override
    public void onCameraOpen(CameraContainer camera) {
    }

    @Override
    public void onPreviewStop() {
    }

    @Override
    public void onCameraStart(CameraContainer camera) {

    }

    @Override
    public void onCameraClose(CameraContainer camera) {

    }

    @Override
    public void onCameraStop(CameraContainer camera) {

    }

    @Override
    public void onSessionUpdate() {

    }

    @Override
    public void onCameraSwitch() {

    }

    @Override
    public void onCameraModeChanged(String mode) {

    }

    @Override
    public void onFlashModeChanged(String flashType) {

    }

    @Override
    public void onExposureChanged(int exposureCompensation) {
        this.rotation = exposureCompensation;
    }

    @Override
    public void onExposureStepChanged(int step) {

    }

    @Override
    public void onFaceResult(@Nullable MTFaceResult faceResult) {

    }

    @Override
    public void onFocusRectsChanged(RectF touchRect, boolean touchRegionSupport, Rect faceRect, boolean touchRegionAvailable, Rect meteringRect) {

    }

    @Override
    public void onRecordStart() {
        running = false;
    }

    @Override
    public void onRecordStop() {
        running = true;
    }

    @Override
    public void onRecordResult(FrameCache frameCache) {

    }

    @Override
    public void onPause() {

    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    @Override
    public void onFrameUpdate() {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public NodesServer getNodesServer() {
        return null;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {

    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.PreviewSize previousSize, @NonNull MTCamera.PreviewSize size) {

    }
}
