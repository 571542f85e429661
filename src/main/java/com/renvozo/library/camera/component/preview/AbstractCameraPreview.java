/*
 * Connects a SurfaceView's surface to the render engine's screen output (a
 * ScreenTextureOutputReceiver) and places that view inside the camera layout. createLayout looks
 * up the layout by id, registers it with the nodes server, then creates or adopts the surface view
 * and attaches a SurfaceCallback. When the surface is created, its holder goes to the output
 * controller on the engine thread, either at once or later from onEglCoreSet if the engine is not
 * ready yet. Size changes are pushed to the controller, and surface destruction blocks the main
 * thread until the engine thread has released the surface. Layout, zoom and camera lifecycle
 * callbacks forward render rects, scale mode and first-frame state to the controller, while
 * subclasses supply the first-frame render callback and the log tag.
 */
package com.renvozo.library.camera.component.preview;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLayoutProvider;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.FocusRectListener;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.PageLifecycleListener;
import com.renvozo.library.camera.node.listener.PreviewReadyListener;
import com.renvozo.library.camera.node.listener.ZoomListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.render.core.annotation.GlThread;
import com.renvozo.library.engine.EngineListener;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.camera.pipeline.PhotoCapture.ShutterCallback;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.renderarch.arch.input.camerainput.AbstractCameraInput;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsManager;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsSampler;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

/**
 * 相机预览管理类，调用{@link #createLayout(MTSurfaceView)}方法传入对
 * 应的{@link MTSurfaceView}实例（为空时自动创建），管理类会监听其Surface
 * 的生命周期，并将预览View添加到{@link MTCameraLayout}内。
 */
public abstract class AbstractCameraPreview implements CameraLayoutProvider, PreviewReadyListener, FocusRectListener,
        ZoomListener, FocusRectsListener, CameraLifecycleCallback, EngineListener {
    /**
     * 用于同步Surface销毁时主线程与引擎线程
     */
    private final CyclicBarrier surfaceBarrier = new CyclicBarrier(2);
    /**
     * Guards the hand-off of surfaceHolder between notifySurfaceCreated and onEglCoreSet, so the
     * engine-ready check and the store happen together with the engine thread's read-and-clear.
     */
    private final Object surfaceLock = new Object();
    private AbstractCameraInput cameraInput;
    /**
     * Receives camera frames as a pipeline listener between surface creation and destruction and
     * draws them to the surface; it is replaced only through setPreviewController.
     */
    protected ScreenTextureOutputReceiver previewController;
    private boolean isEnabled;
    /**
     * Nanosecond timestamp from TimeUtils.currentNanos(), used only to log how long after camera
     * open the surface was destroyed.
     */
    private long cameraOpenTime;
    /**
     * Holder saved while the engine was not ready; non-null only until onEglCoreSet passes it to
     * the controller and clears it.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Optional outer callback; each surface event is forwarded to it after this class has done its
     * own work.
     */
    private SurfaceHolder.Callback surfaceCallback;
    private CameraContainer cameraHost;
    private MTCameraLayout cameraLayout;
    /**
     * 有效预览区域，变化时同步给渲染输出
     */
    private volatile Rect validRect = new Rect();
    private EngineController eventDispatcher;
    private NodesServer nodesServer;
    private MTSurfaceView surfaceView;
    /**
     * 是否显示当前预览帧率
     */
    private boolean fpsEnabled = false;
    /**
     * MTCameraLayout 对应的布局 id
     */
    private int cameraId;
    /**
     * 切换摄像头横竖屏变化时，是否需要修正对应的预览方向
     * true：打开相机页面跟随手机方向
     * false：打开相机页面跟随打开时方向
     */
    private boolean autoCorrectOrientation = false;

    /**
     * Needs a builder whose cameraInput is non-null and already has a render engine, because the
     * engine controller is read immediately.
     */
    public AbstractCameraPreview(PreviewBuilder builder) {
        this.cameraInput = builder.cameraInput;
        this.fpsEnabled = builder.flipHorizontal;
        eventDispatcher = cameraInput.getRenderEngine().getEngineController();
        isEnabled = cameraInput.isEglCoreEnabled();
        previewController = new ScreenTextureOutputReceiver();
        // keepAlive from the builder controls whether the controller forces the surface size.
        previewController.setForceSurfaceSize(builder.keepAlive);
        previewController.setClearColor(builder.backgroundColor);
        cameraHost = builder.cameraHost;
        cameraId = builder.cameraId;
        this.autoCorrectOrientation = builder.autoStart;
        if (fpsEnabled) {
            // The first FPS listener feeds the layout's input-FPS display; both listeners are
            // registered only when fpsEnabled is true at construction.
            cameraInput.addCaptureCallback(new FpsManager.FpsListener() {
                @Override
                public void onFpsUpdated(long fps, @Nullable Map<String, FpsSampler.AnalysisEntity> analysisResult) {
                    AnrTracer.recordExit(46288);
                    setInputFps(fps);
                    AnrTracer.recordEnter(46288);
                }
            });

            // The second listener feeds the output-FPS display and, when an analysis map is
            // present, passes it on to the input's FpsManager, if there is one.
            cameraInput.addCaptureCallback(new FpsManager.FpsListener() {
                @Override
                public void onFpsUpdated(long fps, @Nullable Map<String, FpsSampler.AnalysisEntity> analysisResult) {
                    AnrTracer.recordExit(45715);
                    setOutputFps(fps);
                    if (analysisResult != null) {
                        FpsManager fpsManager = cameraInput.getCaptureCallback();
                        if (fpsManager != null) {
                            fpsManager.reportAnalysis(analysisResult);
                        }
                    }
                    AnrTracer.recordEnter(45715);
                }
            });
        }
        // createRenderCallback is abstract and runs here, before any subclass field initializers
        // have executed, so implementations must not depend on their own initialized fields.
        previewController.addRenderListener(createRenderCallback());
    }

    /**
     * 根据宽高更新预览尺寸。
     *
     * @param width  设置预览的宽度
     * @param height 设置预览的高度
     */
    private void updateSurfaceSize(int width, int height) {
        // Sets the screen size first and then the target size, so both match the surface's new
        // width and height.
        setPreviewSize(width, height);
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.log(getLogTag(), "setIsRequestUpdateSurface true");
        }
        previewController.setTargetSize(width, height);
    }

    private void setInputFps(long fps) {
        if (cameraLayout != null) {
            cameraLayout.setInputFps(fps);
        }
    }

    private void notifySurfaceCreated() {
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.log(getLogTag(), "[LifeCycle] tryNotifySurfaceCreated invoked");
        }
        CameraLog2.log(getLogTag(), "[LifeCycle] notify surface is created");
        // If the engine is ready, the surface is set on the engine thread through
        // PrepareSurfaceTask; otherwise the holder waits in surfaceHolder for onEglCoreSet.
        synchronized (surfaceLock) {
            if (eventDispatcher.isReady()) {
                eventDispatcher.runOnThread(new PrepareSurfaceTask(this, "PrepareSurface"));
            } else {
                // 引擎未就绪时先保存，待EGL准备好后再设置
                surfaceHolder = surfaceView.getHolder();
            }
        }
        // From this point the controller receives frames; surfaceDestroyed removes it again.
        cameraInput.addPipelineListener(previewController);
        if (surfaceCallback != null) {
            surfaceCallback.surfaceCreated(surfaceView.getHolder());
        }
    }

    /**
     * If no view is given, a new view is created only when none exists yet. If a view is given, it
     * is adopted only when none exists yet. A different view offered later is ignored, with a
     * debug warning. SurfaceCallback is added only when a view is first created or adopted, so
     * callbacks are never registered twice.
     */
    private void initSurfaceView(MTSurfaceView surfaceView) {
        if (null == surfaceView) {
            if (this.surfaceView == null) {
                this.surfaceView = new MTSurfaceView(cameraHost.getContext());
                this.surfaceView.getHolder().addCallback(new SurfaceCallback());
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.log(getLogTag(), "init surfaceView ,create a new surfaceView");
                }
            } else {
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.log(getLogTag(), "init surfaceView in viewCreated");
                }
            }
        } else if (this.surfaceView == null) {
            this.surfaceView = surfaceView;
            this.surfaceView.getHolder().addCallback(new SurfaceCallback());
        } else if (surfaceView == this.surfaceView) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.log(getLogTag(), "init surfaceView ,receive a same surfaceView");
            }
        } else if (CameraLog2.isDebugEnabled()) {
            CameraLog2.warn(getLogTag(), "init surfaceView with a different surfaceView instance");
        }
    }

    /**
     * 从容器中查找MTCameraLayout，并添加到节点服务中
     *
     * @return MTCameraLayout对象
     */
    private MTCameraLayout createCameraLayout() {
        // Returns null when the container has no view with cameraId; in that case nothing is
        // registered. When a layout is found, nodesServer must already be set through
        // setNodesServer.
        MTCameraLayout layout = (MTCameraLayout) cameraHost.findViewById(cameraId);
        if (null != layout) {
            nodesServer.addNode(layout);
            layout.setEnableAutoCorrectPreviewOrientation(autoCorrectOrientation);
        }
        return layout;
    }

    /**
     * 设置预览区域的宽高，由Surface尺寸变化触发
     *
     * @param width  设置预览的宽度
     * @param height 设置预览的高度
     */
    private void setPreviewSize(int width, int height) {
        if (null != previewController) {
            previewController.setScreenSize(width, height);
        }
    }

    private void setOutputFps(long fps) {
        if (cameraLayout != null) {
            cameraLayout.setOutputFps(fps);
        }
    }

    /**
     * Package-level accessor so PrepareSurfaceTask can reach the private surfaceView.
     */
    static MTSurfaceView getSurfaceView(AbstractCameraPreview preview) {
        return preview.surfaceView;
    }

    /**
     * 暂停预览，预览界面静止不动
     */
    public void pausePreview() {
        // Only turns off output, so the last drawn frame stays on screen; resumePreview turns it
        // back on.
        previewController.setOutputEnabled(false);
    }

    /**
     * 设置预览的清屏颜色
     *
     * @param clearColor the clear color value
     */
    public void setDisplayOrientation(int clearColor) {
        if (null != previewController) {
            previewController.setClearColor(clearColor);
        }
    }

    /**
     * 替换预览输出控制器
     *
     * @param controller 预览输出控制器
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setPreviewController(ScreenTextureOutputReceiver controller) {
        // The new controller gets the render callback. The pipeline registration made on surface
        // creation and removed on destruction applies to whichever controller the field holds at
        // those moments.
        this.previewController = controller;
        controller.addRenderListener(createRenderCallback());
    }

    /**
     * 恢复预览，预览界面可用。
     */
    public void resumePreview() {
        previewController.setOutputEnabled(true);
    }

    /**
     * 用于创建预览首帧出图监听回调，不同相机创建的回调监听不一样
     *
     * @return {@link ShutterCallback}实例
     */
    protected abstract ShutterCallback createRenderCallback();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public ScreenTextureOutputReceiver getPreviewController() {
        return previewController;
    }

    protected abstract String getLogTag();

    public void setSurfaceCallback(SurfaceHolder.Callback callback) {
        this.surfaceCallback = callback;
    }

    private void notifyNodesReset() {
        // Only gesture nodes that implement PageLifecycleListener are told the page restarted;
        // other nodes are skipped.
        ArrayList nodeServers = nodesServer.getGestureNodes();
        for (int i = 0; i < nodeServers.size(); i++) {
            if (nodeServers.get(i) instanceof PageLifecycleListener) {
                ((PageLifecycleListener) nodeServers.get(i)).onPageRestart();
            }
        }
    }

    public void makeCurrent() {
        // Posts the task to the engine thread, where the controller's isReady() runs; the caller
        // does not wait for it.
        eventDispatcher.runOnThread(new NamedRunnable("glMakeCurrent") {
            @Override
            public void doWork() {
                AnrTracer.recordExit(45197);
                previewController.isReady();
                AnrTracer.recordEnter(45197);
            }
        });
    }

    /**
     * 记录相机打开的时间，用于统计Surface销毁的耗时
     *
     * @param container 相机容器
     */
    @Override
    public void onCameraOpen(CameraContainer container) {
        cameraOpenTime = TimeUtils.currentNanos();
    }

    @Override
    public void onCameraStart(CameraContainer container) {

    }

    @Override
    public void onCameraStop(CameraContainer container) {
        // Stopping the camera detaches this object from engine events, and saving state attaches
        // it again.
        eventDispatcher.detach(this);
    }

    @Override
    public void onCameraSaveState(CameraContainer container, Bundle savedBundle) {
        eventDispatcher.attach(this);
    }

    @Override
    public void onCameraCreate(CameraContainer container, Bundle savedBundle) {

    }

    @Override
    public void onCameraPostCreate(CameraContainer container, Bundle savedBundle) {

    }

    @Override
    public void onCameraDestroy(CameraContainer container) {

    }

    @Override
    public void onEngineReady() {

    }

    /**
     * 重置首帧状态，并带上当前的有效预览区域
     */
    @Override
    public void onPreviewReady() {
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.log(getLogTag(), "onResetFirstFrame");
        }
        // Marks the first frame as pending and attaches a snapshot of the current validRect.
        previewController.updateFirstFrameStatusAndRect(true,
                new ScreenTextureOutputReceiver.FirstFrameRect(validRect));
    }

    /**
     * @param rectF     渲染区域
     * @param validRect 有效预览区域，变化时在引擎线程同步给预览输出
     */
    @Override
    public void onRectChanged(RectF rectF, Rect validRect) {
        // The render rect is applied on every call, but the valid rect is pushed only when it
        // differs. For example, a repeated (0,0,1080,1920) queues no engine task.
        previewController.updateRenderRect(rectF);
        if (!this.validRect.equals(validRect)) {
            // Copies the values into the field's own Rect instead of keeping the caller's object,
            // so the next comparison uses the stored values.
            this.validRect.set(validRect);
            eventDispatcher.post(new NamedRunnable("ValidRectOnTextureChange") {
                @Override
                public void doWork() {
                    AnrTracer.recordExit(47120);
                    // Inside the task, validRect is the method parameter, which shadows the field,
                    // so the controller receives the rect object passed to onRectChanged.
                    previewController.setPreviewRect(validRect);
                    AnrTracer.recordEnter(47120);
                }
            });
        }
    }

    @Override
    public void onFocusRectsChanged(RectF rectF, boolean displayRectF, Rect crop, boolean cropUpdate, Rect validRect) {

    }

    @Override
    @GlThread
    public void onEglCoreSet(EglDisplay eglDisplay) {
        // Runs on the GL thread once EGL is set up and consumes a holder saved by
        // notifySurfaceCreated; when none was saved, it does nothing.
        synchronized (surfaceLock) {
            if (surfaceHolder != null) {
                previewController.setSurface(surfaceHolder);
                surfaceHolder = null;
            }
        }
    }

    @Override
    public void onEngineRelease() {
    }

    @Override
    public void onCameraClose(CameraContainer container) {
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        this.nodesServer = nodesServer;
    }

    @Override
    public void onZoomChanged(int viewSize) {
        previewController.setScaleMode(viewSize);
    }

    /**
     * 创建MTCameraLayout实例给CameraContainer对象
     *
     * @param surfaceView 指定预览显示的Surface实例，为空时自动创建并添加到布局内
     * @return MTCameraLayout对象
     */
    @Override
    public MTCameraLayout createLayout(MTSurfaceView surfaceView) {
        // Only the first call builds anything; later calls return the cached layout, even if it is
        // null or a different view is passed.
        if (cameraLayout == null) {
            cameraLayout = createCameraLayout();
            initSurfaceView(surfaceView);
            // Only an auto-created view is added to the layout, filling it completely, and only
            // then is the FPS display flag applied; a view supplied by the caller is not added
            // here.
            if (cameraLayout != null && surfaceView == null) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                cameraLayout.addPreviewView(this.surfaceView, layoutParams);
                cameraLayout.setFpsEnabled(fpsEnabled);
            }
        }
        return cameraLayout;
    }

    /**
     * T is the concrete builder type, so setters can return it for chaining; the unchecked casts
     * rely on every subclass passing itself as T.
     */
    public abstract static class PreviewBuilder<T extends PreviewBuilder<T>> {
        private int cameraId;
        private CameraContainer cameraHost;
        private AbstractCameraInput cameraInput;
        boolean autoStart = false;
        private boolean keepAlive = false;
        private int backgroundColor = Color.BLACK;
        private boolean flipHorizontal = false;

        public PreviewBuilder(Object activity, int cameraId, AbstractCameraInput cameraInput) {
            // Each builder wraps the given activity object in a new CameraContainer.
            cameraHost = new CameraContainer(activity);
            this.cameraId = cameraId;
            this.cameraInput = cameraInput;
        }

        public abstract AbstractCameraPreview build();

        public T setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return (T) this;
        }

        public T setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return (T) this;
        }

        public T setFlipHorizontal(boolean flipHorizontal) {
            this.flipHorizontal = flipHorizontal;
            return (T) this;
        }

        public T setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return (T) this;
        }
    }

    /**
     * Registered on the surface view's holder and forwards each surface event to the preview logic
     * before the outer surfaceCallback.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            AnrTracer.recordExit(45887);
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.log(getLogTag(), "[LifeCycle] preview prepare star");
            }
            // notifySurfaceCreated forwards to the outer callback itself, so no forwarding is
            // needed here.
            notifySurfaceCreated();
            AnrTracer.recordEnter(45887);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            AnrTracer.recordExit(45888);
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.log(getLogTag(), "[LifeCycle] surfaceChanged,width=" + width + ",height=" + height);
            }
            // Width and height come straight from the SurfaceHolder and become both the screen
            // size and the target size of the controller.
            updateSurfaceSize(width, height);
            if (surfaceCallback != null) {
                surfaceCallback.surfaceChanged(holder, format, width, height);
            }
            AnrTracer.recordEnter(45888);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            AnrTracer.recordExit(45889);
            long beginTime = TimeUtils.currentNanos();
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.log(getLogTag(), "[LifeCycle][MainLockT] surfaceDestroyed begin pause- surfaceDestroyed" +
                        " cost time:" + TimeUtils.nanosToMillis((beginTime - cameraOpenTime)));
            }
            if (eventDispatcher.isReady()) {
                // The two-party barrier is reset before posting. The engine thread destroys the
                // surface and then awaits, and this main thread awaits too, so neither continues
                // until both arrive. surfaceDestroyed therefore does not return while the engine
                // may still use the surface.
                surfaceBarrier.reset();
                // 在引擎线程销毁Surface，主线程等待其完成
                eventDispatcher.runOnThread(new NamedRunnable("surfaceDestroyed") {
                    @Override
                    public void doWork() {
                        AnrTracer.recordExit(45955);
                        AbstractCameraPreview.this.previewController.destroySurface(holder, true);
                        try {
                            // If interrupted or broken, the exception is only printed and the task
                            // goes on.
                            surfaceBarrier.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (BrokenBarrierException e) {
                            e.printStackTrace();
                        }
                        AnrTracer.recordEnter(45955);
                    }
                });
                try {
                    // Blocks the main thread until the engine task reaches the barrier; on
                    // interruption or a broken barrier, only a stack trace is printed and teardown
                    // continues.
                    surfaceBarrier.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (BrokenBarrierException e) {
                    e.printStackTrace();
                }
            } else {
                // Without a ready engine, the surface is destroyed directly on this thread, with
                // false passed as the second argument.
                previewController.destroySurface(holder, false);
            }
            // Nodes are told of the page restart only after the surface is gone, and the
            // controller stops receiving frames before the outer callback is told.
            notifyNodesReset();
            cameraInput.removePipelineListener(previewController);
            if (surfaceCallback != null) {
                CameraLog2.log(getLogTag(), "[LifeCycle] surfaceDestroyed mIsPaused is false, try stopEngine");
                surfaceCallback.surfaceDestroyed(holder);
            }
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.log(getLogTag(), "[MainLock]surfaceDestroyed cost time:" + TimeUtils.nanosToMillis(TimeUtils.currentNanos() - beginTime));
            }
            AnrTracer.recordEnter(45889);
        }
    }
}
