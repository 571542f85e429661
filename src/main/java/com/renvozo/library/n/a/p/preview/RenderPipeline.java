/*
 * Drives a camera preview render path as a CameraLifecycleCallback node: the constructor resolves
 * a RenderEngine and an FpsManager, using defaults for any the Builder leaves null, and builds an
 * ImageInputEngine on the engine's second preview stage. Frames arrive through submitFrame, which
 * resizes the renderer's input texture and hands it the frame. Through LifecycleDispatcher,
 * onCreate starts the engine's EGL threads via onCameraSaveState, onResume prepares the renderer
 * via onCameraStart, and onDestroy notifies the FpsManager and finishes the stages via
 * onCameraStop; the other callbacks only record traces.
 */
package com.renvozo.library.n.a.p.preview;

import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.callback.LoadCallback;
import com.renvozo.library.render.consumer.RendererManager;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.engine.StageProvider;
import com.renvozo.library.preview.bitmap.FrameInfo;
import com.renvozo.library.node.DetectNode;
import com.renvozo.library.renderarch.arch.input.camerainput.CameraInput;
import com.renvozo.library.renderarch.arch.input.camerainput.CameraInputInfo;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsManager;

/**
 * 预览渲染管线。
 */
public class RenderPipeline implements CameraLifecycleCallback {
    private final int bufferCount = 2;
    private boolean released = false;

    private RenderEngine renderConfig;

    private CameraInput frameSource = new CameraInputInfo();
    private LoadCallback sessionConfig;
    /**
     * Supplied by the Builder or replaced by a default FpsManager built in the constructor.
     */
    private FpsManager cameraInput;

    /**
     * Input engine bound to the render engine's second preview stage; it receives submitted frames
     * and is prepared on camera start.
     */
    private ImageInputEngine renderer;

    private NodesServer nodesServer;
    private boolean hardwareAccelerated;

    private RenderPipeline(Builder builder) {
        sessionConfig = builder.sessionConfig;
        cameraInput = builder.cameraInput == null ? new FpsManager.Builder().build() : builder.cameraInput;
        // True only when the builder flag is true and the device runs KitKat (API 19) or later; a
        // true flag on an API 18 device gives false.
        setHardwareAccelerated(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && builder.hardwareAccelerated);
        // Must precede the renderer creation on the next line, which reads the preview stage from
        // this engine.
        renderConfig = builder.renderConfig == null ? new RenderEngine.RenderEngineFactory().create() : builder.renderConfig;
        renderer = new ImageInputEngine(renderConfig.getPreviewStage2());
        // The valid region spans the whole rectangle from (0,0) to (1,1).
        renderer.setValidRect(new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        // These renderer settings are fixed here before any frame is submitted; nothing in this
        // class changes them later.
        renderer.setDeviceOrientation(90);
        renderer.setActivityOrientation(1);
        renderer.setEnableCropOutputTexture(true);
        initialize();
    }

    private void initialize() {
        AnrTracer.methodEnter(46253);
        AnrTracer.methodExit(46253);
    }

    /**
     * 设置硬件加速
     *
     * @param hardwareAccelerated 是否硬件加速
     */
    private void setHardwareAccelerated(boolean hardwareAccelerated) {
        AnrTracer.methodEnter(46254);
        this.hardwareAccelerated = hardwareAccelerated;
        AnrTracer.methodExit(46254);
    }

    public void addOutputListener(DetectNode listener) {
        AnrTracer.methodEnter(46266);
        AnrTracer.methodExit(46266);
    }

    public void removeOutputListener(DetectNode listener) {
        AnrTracer.methodEnter(46267);
        AnrTracer.methodExit(46267);
    }

    /**
     * Returns the engine resolved in the constructor, exposed as the StageProvider it implements.
     */
    public StageProvider getRenderConfig() {
        AnrTracer.methodEnter(46268);
        RenderEngine config = renderConfig;
        AnrTracer.methodExit(46268);
        return config;
    }

    /**
     * Sets the renderer's texture size from this frame's width and height before passing the frame
     * itself, so the size matches the data handed over in the same call; frameInfo must not be
     * null.
     */
    @AnyThread
    public void submitFrame(@NonNull final FrameInfo frameInfo) {
        AnrTracer.methodEnter(46255);
        renderer.setPreviewTextureSize(frameInfo.getWidth(), frameInfo.getHeight());
        renderer.setPictureInputData(frameInfo);
        AnrTracer.methodExit(46255);
    }

    @Override
    public void onCameraCreate(CameraContainer camera, Bundle savedInstanceState) {
        AnrTracer.methodEnter(46257);
        AnrTracer.methodExit(46257);
    }

    /**
     * Called by LifecycleDispatcher.onCreate before any onCameraCreate, so the engine's EGL
     * threads are started, with the flag true, at that point.
     */
    @Override
    public void onCameraSaveState(CameraContainer camera, Bundle outState) {
        AnrTracer.methodEnter(46256);
        renderConfig.startEglThreads(true);
        AnrTracer.methodExit(46256);
    }

    @Override
    public void onCameraPostCreate(CameraContainer camera, Bundle savedInstanceState) {
        AnrTracer.methodEnter(46263);
        AnrTracer.methodExit(46263);
    }

    /**
     * Reached from LifecycleDispatcher.onResume; while released is false it clears the engine
     * callback and prepares the renderer.
     */
    @Override
    public void onCameraStart(CameraContainer camera) {
        AnrTracer.methodEnter(46259);
        if (!released) {
            renderConfig.setCallback(null);
            renderer.prepare();
        }
        AnrTracer.methodExit(46259);
    }

    @Override
    public void onCameraOpen(CameraContainer camera) {
        AnrTracer.methodEnter(46260);
        AnrTracer.methodExit(46260);
    }

    /**
     * Reached from LifecycleDispatcher.onDestroy; notifies the FpsManager when present, then
     * finishes the engine's stages whether or not it was.
     */
    @Override
    public void onCameraStop(CameraContainer camera) {
        AnrTracer.methodEnter(46262);
        if (cameraInput != null) {
            cameraInput.notifyStart();
        }
        renderConfig.finishStages();
        AnrTracer.methodExit(46262);
    }

    @Override
    public void onCameraDestroy(CameraContainer camera) {
        AnrTracer.methodEnter(46261);
        AnrTracer.methodExit(46261);
    }

    @Override
    public void onCameraClose(CameraContainer camera) {
        AnrTracer.methodEnter(46258);
        AnrTracer.methodExit(46258);
    }

    public void applyEffects(RendererManager.Renderer... renderers) {
        AnrTracer.methodEnter(46269);
        AnrTracer.methodExit(46269);
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        AnrTracer.methodEnter(46265);
        this.nodesServer = nodesServer;
        AnrTracer.methodExit(46265);
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.methodEnter(46264);
        NodesServer server = nodesServer;
        AnrTracer.methodExit(46264);
        return server;
    }

    /**
     * {@link RenderPipeline} 的构造器
     */
    public static final class Builder {
        private LoadCallback sessionConfig;
        /**
         * Left null, the pipeline constructor substitutes
         * RenderEngine.RenderEngineFactory().create().
         */
        private RenderEngine renderConfig;
        /**
         * Left null, the pipeline constructor substitutes new FpsManager.Builder().build().
         */
        private FpsManager cameraInput;
        /**
         * Default true, but the constructor still combines it with the KitKat check.
         */
        private boolean hardwareAccelerated = true;

        /**
         * 设置是否硬件加速，默认为 true
         *
         * @param hardwareAccelerated 是否硬件加速
         * @return 当前构造器
         */
        public Builder setHardwareAccelerated(boolean hardwareAccelerated) {
            AnrTracer.methodEnter(46386);
            this.hardwareAccelerated = hardwareAccelerated;
            AnrTracer.methodExit(46386);
            return this;
        }

        /**
         * 设置渲染的配置集合，默认由{@link RenderEngine.Builder}构建
         *
         * @param renderConfig 渲染集合配置
         * @return 当前构造器
         */
        public Builder setRenderConfig(RenderEngine renderConfig) {
            AnrTracer.methodEnter(46387);
            this.renderConfig = renderConfig;
            AnrTracer.methodExit(46387);
            return this;
        }

        /**
         * 设置会话配置回调。
         *
         * @param loadCallback 会话配置，默认为 null
         * @return 当前构造器
         */
        public Builder setSessionConfig(LoadCallback loadCallback) {
            AnrTracer.methodEnter(46388);
            sessionConfig = loadCallback;
            AnrTracer.methodExit(46388);
            return this;
        }

        /**
         * 设置摄像头的视频流输入源。如果不设置，默认使用{@link FpsManager.Builder}构建的实例
         *
         * @return 当前构造器
         */
        public Builder setCameraInput(FpsManager cameraInput) {
            AnrTracer.methodEnter(46389);
            this.cameraInput = cameraInput;
            AnrTracer.methodExit(46389);
            return this;
        }

        /**
         * 构建当前的渲染通道
         */
        public RenderPipeline build() {
            AnrTracer.methodEnter(46390);
            // Each call creates a new pipeline, and with it a new renderer and new default engine
            // and input instances for any field left null.
            RenderPipeline pipeline = new RenderPipeline(this);
            AnrTracer.methodExit(46390);
            return pipeline;
        }
    }
}
