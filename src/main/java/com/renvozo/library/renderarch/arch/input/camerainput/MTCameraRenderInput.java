/*
 * Drives a camera-fed render input: it reacts to camera lifecycle and status callbacks, hands the
 * frame callback buffer back to the camera, and tracks the SurfaceTexture that the
 * CameraInputEngine creates and releases. Preview start is coordinated through mLock and
 * mPendingCameraStart. disableEngineState posts startPreview at once if a camera exists; otherwise
 * it sets a pending flag that onCameraOpened replays. When an open-failure callback brings a
 * preview size, the size, rotation and a strategy-derived texture scale are pushed into the
 * accessor between one begin/end size update. The nested Builder builds a RenderStrategy from the
 * CameraStrategyManager singleton before constructing the input.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import android.graphics.SurfaceTexture;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.CameraStatusListener;
import com.renvozo.library.camera.node.listener.FrameListener;
import com.renvozo.library.camera.strategy.CameraStrategyManager;
import com.renvozo.library.camera.util2.CameraLogger;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.lifecycle.BaseRenderPartnerManager;
import com.renvozo.library.lifecycle.CameraRenderPartnerManager;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.render.strategy.RenderStrategy;

import java.util.ArrayList;

public class MTCameraRenderInput extends CameraRenderManager implements CameraStatusListener, FrameListener {
    private static String TAG;
    private final Object mLock = new Object();
    private RenderStrategy mConfig;
    private CameraInputEngine mInput;
    /**
     * Volatile because onComponentStop clears it without taking mLock, while disableEngineState
     * writes it and onCameraOpened reads it under the lock.
     */
    private volatile boolean mPendingCameraStart;
    private CameraInputEngine.SurfaceTextureListener mInputListener = new CameraInputEngine.SurfaceTextureListener() {
        @Override
        @GlThreadOnly
        public void onSurfaceTextureReleased() {
            AnrTracer.methodEnter(47019);
            // Notifies with the old texture before clearing it, so receivers can still tell which
            // texture is being destroyed.
            MTCameraRenderInput.this.notifySurfaceTextureDestroyed(MTCameraRenderInput.this.getSurfaceTexture());
            MTCameraRenderInput.this.setSurfaceTexture(null);
            AnrTracer.methodExit(47019);
        }

        @Override
        @GlThreadOnly
        public void onSurfaceTextureCreated(SurfaceTexture texture) {
            AnrTracer.methodEnter(47018);
            // Stores the texture first so getSurfaceTexture already returns it while the created
            // notification goes out.
            MTCameraRenderInput.this.setSurfaceTexture(texture);
            MTCameraRenderInput.this.notifySurfaceTextureCreated();
            AnrTracer.methodExit(47018);
        }
    };

    static {
        AnrTracer.methodEnter(44789);
        TAG = "MTCameraRenderManager";
        AnrTracer.methodExit(44789);
    }

    private MTCameraRenderInput(MTCameraRenderInput.Builder builder) {
        super(builder, new CameraInputInfo());
        // The cast assumes the accessor's input engine is a CameraInputEngine; any other type
        // throws ClassCastException during construction.
        mInput = (CameraInputEngine) getAccessor().getInputEngine();
        // buildInput, the only caller of this private constructor, fills the builder's strategy
        // just before calling it.
        mConfig = MTCameraRenderInput.Builder.getConfig(builder);
    }

    @Override
    protected boolean isSurfaceReady() {
        AnrTracer.methodEnter(44774);
        // The null check comes first, so a missing camera reads as not ready instead of throwing.
        boolean ready = camera != null && camera.isPreviewReady();
        AnrTracer.methodExit(44774);
        return ready;
    }

    protected CameraRenderPartnerManager newRequest(RenderEngine engine, boolean needEGL) {
        AnrTracer.methodEnter(44773);
        CameraRenderPartnerManager request = new CameraRenderPartnerManager(engine, this, needEGL);
        AnrTracer.methodExit(44773);
        return request;
    }

    @Override
    protected void onPipelineError() {
        AnrTracer.methodEnter(44775);
        mInput.finishStop();
        AnrTracer.methodExit(44775);
    }

    @Override
    protected void onPreviewStop2() {
        AnrTracer.methodEnter(44785);
        if (getNodesServer() != null) {
            // Only nodes implementing CameraStateListener are notified; a preview stop calls their
            // onSessionUpdate.
            ArrayList cameraNodes = getNodesServer().getNodes();
            for (int i = 0; i < cameraNodes.size(); i++) {
                if (cameraNodes.get(i) instanceof CameraStateListener) {
                    ((CameraStateListener) cameraNodes.get(i)).onSessionUpdate();
                }
            }
        }
        AnrTracer.methodExit(44785);
    }

    @Override
    protected void onPreviewStart2() {
        AnrTracer.methodEnter(44786);
        if (getNodesServer() != null) {
            // A preview start sends onPause to the same CameraStateListener nodes.
            ArrayList cameraNodes = getNodesServer().getNodes();
            for (int i = 0; i < cameraNodes.size(); i++) {
                if (cameraNodes.get(i) instanceof CameraStateListener) {
                    ((CameraStateListener) cameraNodes.get(i)).onPause();
                }
            }
        }
        AnrTracer.methodExit(44786);
    }

    @Override
    public void onFrame(MTCamera camera, long cameraFrameTime) {
        AnrTracer.methodEnter(44779);
        // The accessor's callback buffer is handed back on every frame, the same call
        // onCameraOpened makes once after opening.
        camera.addCallbackBuffer(getAccessor().getCallbackBuffer());
        AnrTracer.methodExit(44779);
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo info) {
        AnrTracer.methodEnter(44777);
        super.onCameraOpenFailed(info);
        // Options are copied from settings before any size work, and this happens even when info
        // is null.
        getAccessor().setOptions(getSettings().getOptions());
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "beforeCameraStartPreview");
        }
        if (info != null) {
            MTCamera.Size previewSize = info.getPreviewSize();
            if (previewSize != null) {
                // The preview size is set and applied before bindFrameFlowListeners reads camera
                // info; rotation and scale changes also fall inside this begin/end bracket.
                getAccessor().beginSizeUpdate();
                getAccessor().setPreviewSize(previewSize.width, previewSize.height);
                getAccessor().applyPreviewSize();
                // Input rotation is taken from the settings' capture count.
                getAccessor().setInputRotation(getSettings().getCaptureCount());
                bindFrameFlowListeners();
                getAccessor().endSizeUpdate();
            } else if (CameraLog2.isEnabled()) {
                CameraLog2.info(TAG, "Failed to setup preview size.");
            }
        }
        AnrTracer.methodExit(44777);
    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo info) {
        AnrTracer.methodEnter(44781);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "onCameraOpenSuccess:" + this);
        }
        // The superclass handler runs before the pending start is checked and before the camera
        // field is used below.
        super.onCameraOpened(camera, info);
        synchronized (mLock) {
            // Shares mLock with disableEngineState, so a start requested while no camera was
            // present is seen here. The flag stays set after posting, and only onComponentStop
            // clears it, so each later open while it is set posts another start.
            if (mPendingCameraStart) {
                getAccessor().post(new Runnable() {
                    @Override
                    public void run() {
                        AnrTracer.methodEnter(47016);
                        // Reads the field when the Runnable runs, not when it is posted, so a
                        // camera cleared in between is skipped.
                        MTCamera current = MTCameraRenderInput.this.camera;
                        if (current != null) {
                            current.startPreview();
                        }
                        AnrTracer.methodExit(47016);
                    }
                });
            }
        }
        this.camera.addCallbackBuffer(getAccessor().getCallbackBuffer());
        // equals is called on the constant, so a null facing counts as not back-facing.
        mInput.setCameraFacing(MTCamera.FACING_BACK.equals(camera.getCurrentFacing()));
        AnrTracer.methodExit(44781);
    }

    @Override
    public void onCameraError(@NonNull MTCamera.Size error) {
        AnrTracer.methodEnter(44784);
        AnrTracer.methodExit(44784);
    }

    @Override
    public void onCameraStatusChanged(@NonNull MTCamera.Size size) {
        AnrTracer.methodEnter(44783);
        AnrTracer.methodExit(44783);
    }

    @Override
    public void onCameraParamsChanged(@NonNull MTCamera.Size result) {
        AnrTracer.methodEnter(44782);
        getAccessor().onPreviewSizeChanged(result);
        AnrTracer.methodExit(44782);
    }

    /**
     * Scales the render texture to the strategy-picked preview size, capped at 1.
     */
    private void bindFrameFlowListeners() {
        AnrTracer.methodEnter(44778);
        // Nothing changes unless the strategy is both enabled and renderable.
        if (mConfig.isEnabled() && mConfig.isRenderable()) {
            MTCamera.CameraInfo cameraInfo = (camera == null) ? null : camera.getCameraInfo();
            if (cameraInfo == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "afterCameraStartPreview camera info is null");
                }
                // The exit call comes before the early return so the tracer's enter and exit calls
                // stay paired.
                AnrTracer.methodExit(44778);
                return;
            }
            MTCamera.AspectRatio camSize = cameraInfo.getAspectRatio();

            MTCamera.PreviewSize cameraPreviewSize = cameraInfo.getPreviewSize();
            MTCamera.Size pickTextureSize = mConfig.pickPreviewSize(camSize, cameraPreviewSize);

            // The first 1f makes the division floating-point; integer division would give 0 for
            // any smaller picked height. Example: picked height 720 over preview height 1080 gives
            // 0.667, while 1440 over 1080 gives 1.333, which is cut to 1 below.
            float widthScale = pickTextureSize.height * 1f / cameraPreviewSize.height * 1f;
            if (widthScale > 1f) {
                widthScale = 1f;
            }

            if (CameraLogger.isDebugEnabled()) {
                CameraLogger.debug(TAG, "StrategyKey  pickPreviewRenderTextureSize:" + pickTextureSize + " " + "scale" + ":" + widthScale);
            }

            setPreviewSizeScale(widthScale);

        }
        AnrTracer.methodExit(44778);
    }

    public CameraRenderPartnerManager getRenderRequest() {
        AnrTracer.methodEnter(44773);
        // Must call super.getEngine: the overriding getEngine calls this method, so calling it
        // here would recurse without end. The cast holds for engines from createEngine, which
        // returns a CameraRenderPartnerManager.
        CameraRenderPartnerManager request = (CameraRenderPartnerManager) super.getEngine();
        AnrTracer.methodExit(44773);
        return request;
    }

    @Override
    public void onComponentStart(CameraContainer container) {
        AnrTracer.methodEnter(44788);
        super.onComponentStart(container);
        // Surface texture callbacks are unregistered on component start and registered again in
        // onCameraSaveState.
        mInput.removeSurfaceTextureListener(mInputListener);
        AnrTracer.methodExit(44788);
    }

    @Override
    public void onCameraSaveState(CameraContainer container, Bundle outState) {
        AnrTracer.methodEnter(44780);
        super.onCameraSaveState(container, outState);
        mInput.addSurfaceTextureListener(mInputListener);
        AnrTracer.methodExit(44780);
    }

    @Override
    public void onComponentStop(CameraContainer container) {
        AnrTracer.methodEnter(44787);
        super.onComponentStop(container);
        // Drops any start request left by disableEngineState, so a later camera open does not
        // start the preview on its own.
        mPendingCameraStart = false;
        AnrTracer.methodExit(44787);
    }

    @Override
    protected String getLogTag() {
        AnrTracer.methodEnter(44772);
        String tag = TAG;
        AnrTracer.methodExit(44772);
        return tag;
    }

    @Override
    public BaseRenderPartnerManager getEngine() {
        AnrTracer.methodEnter(44788);
        CameraRenderPartnerManager request = getRenderRequest();
        AnrTracer.methodExit(44788);
        return request;
    }

    @Override
    protected BaseRenderPartnerManager createEngine(RenderEngine engine, boolean needEGL) {
        AnrTracer.methodEnter(44788);
        // Delegates to newRequest, so engine creation always yields a CameraRenderPartnerManager,
        // which getRenderRequest's cast relies on.
        CameraRenderPartnerManager request = newRequest(engine, needEGL);
        AnrTracer.methodExit(44788);
        return request;
    }

    @Override
    void disableEngineState() {
        AnrTracer.methodEnter(44776);
        super.disableEngineState();
        // The check and the flag update happen under mLock, pairing with onCameraOpened: with a
        // camera present the start is posted to the accessor, and without one it waits until the
        // camera opens.
        synchronized (mLock) {
            if (camera != null) {
                getAccessor().post(new Runnable() {
                    @Override
                    public void run() {
                        AnrTracer.methodEnter(44802);
                        // Re-read when the Runnable runs, in case the camera went away after
                        // posting.
                        MTCamera current = camera;
                        if (current != null) {
                            current.startPreview();
                        }
                        AnrTracer.methodExit(44802);
                    }
                });
            } else {
                mPendingCameraStart = true;
            }
        }
        AnrTracer.methodExit(44776);
    }

    public static class Builder extends AbstractCameraInput.Builder<MTCameraRenderInput.Builder> {

        private RenderStrategy mConfig;

        static RenderStrategy getConfig(MTCameraRenderInput.Builder builder) {
            AnrTracer.methodEnter(46290);
            RenderStrategy config = builder.mConfig;
            AnrTracer.methodExit(46290);
            return config;
        }

        @Override
        public AbstractCameraInput build() {
            AnrTracer.methodEnter(46289);
            MTCameraRenderInput input = buildInput();
            AnrTracer.methodExit(46289);
            return input;
        }

        public MTCameraRenderInput buildInput() {
            AnrTracer.methodEnter(46289);
            // A fresh strategy is built on every call, replacing any earlier mConfig; it has to be
            // in place before the constructor below reads it through getConfig.
            mConfig = new RenderStrategy.Builder()
                    .setEnabled(CameraStrategyManager.getInstance().isEnabled())
                    .setConfig(CameraStrategyManager.getInstance().getConfig())
                    .build();

            MTCameraRenderInput input = new MTCameraRenderInput(this);
            AnrTracer.methodExit(46289);
            return input;
        }
    }

}
