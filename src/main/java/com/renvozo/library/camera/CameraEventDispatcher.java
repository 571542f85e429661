/*
 * Relays camera lifecycle, preview, layout, orientation and touch events from the CameraImpl base
 * class to the nodes held by a NodesServer. Most overrides let the base class handle the event
 * first. The exceptions are initCameraLayout, which calls it last, and onCameraLayoutCreated and
 * onPinch, which never call it. Each override then walks a list from the registry and calls, in
 * list order, every node that implements the matching listener interface: gesture nodes get most
 * events, event nodes get per-frame work, and the snapshot supplies lifecycle callbacks and layout
 * listeners. When TraceTimer is enabled, a timed call is bracketed by currentTimeMillis and its
 * cost is logged per node, while the ready flag holds back touch and focus-rect events from
 * CameraFeature nodes.
 */
package com.renvozo.library.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.library.camera.basecamera.CameraApi;
import com.renvozo.library.camera.basecamera.StateCamera;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraEventListener;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.CameraOpenListener;
import com.renvozo.library.camera.node.listener.CameraSessionListener;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.CameraStatusListener;
import com.renvozo.library.camera.node.listener.ComponentLifecycleListener;
import com.renvozo.library.camera.node.listener.ExposureListener;
import com.renvozo.library.camera.node.listener.FileNameListener;
import com.renvozo.library.camera.node.listener.FocusRectListener;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.FrameDataListener;
import com.renvozo.library.camera.node.listener.GestureListener;
import com.renvozo.library.camera.node.listener.LayoutChangeListener;
import com.renvozo.library.camera.node.listener.PageLifecycleListener;
import com.renvozo.library.camera.node.listener.PermissionListener;
import com.renvozo.library.camera.node.listener.PreviewLifecycleListener;
import com.renvozo.library.camera.node.listener.PreviewReadyListener;
import com.renvozo.library.camera.node.listener.PreviewStatusListener;
import com.renvozo.library.camera.node.listener.SecurityListener;
import com.renvozo.library.camera.node.listener.ShutterListener;
import com.renvozo.library.camera.node.listener.ZoomListener;
import com.renvozo.library.camera.extension.CameraFeature;
import com.renvozo.library.camera.util.MTGestureDetector;
import com.renvozo.library.camera.util.TraceTimer;
import com.renvozo.library.trace.core.annotation.LifecycleStep;
import com.renvozo.library.trace.core.annotation.LifecycleTrace;
import com.renvozo.library.camera.trace.CameraTracerHub;

import java.util.ArrayList;
import java.util.List;

public class CameraEventDispatcher extends CameraImpl {

    /**
     * Registry taken from the environment in the constructor; every dispatch below fetches its
     * gesture nodes, event nodes or snapshot lists from it at event time rather than caching them
     * here.
     */
    private NodesServer listenerRegistry;
    /**
     * Gate read by shouldDispatch. It starts true when isPreviewCallbackEnabled() is false at
     * construction. Otherwise openCamera or onActivityCreate set it true and closeCamera sets it
     * false, each only when isPreviewCallbackEnabled() returns true at that call.
     */
    private boolean ready = false;

    public CameraEventDispatcher(StateCamera camera,
                                 MTCamera.Environment env) {
        super(camera, env);
        // The registry reference is read once here, so a later reassignment of env.nodesServer
        // does not reach this dispatcher.
        listenerRegistry = env.nodesServer;
        // With preview callbacks off, ready starts true, and openCamera, onActivityCreate and
        // closeCamera leave it unchanged while that check keeps returning false, so CameraFeature
        // nodes get gestures from the first event.
        if (!isPreviewCallbackEnabled()) {
            ready = true;
        }
    }

    // Camera features only receive events once the camera is ready
    private boolean shouldDispatch(NodeAware node) {
        // Nodes that are not CameraFeature pass regardless of ready. Callers return as soon as
        // this is false, so one held-back feature also skips every later node in that pass,
        // non-feature ones included.
        return ready || !(node instanceof CameraFeature);
    }

    @Override
    protected void beforeAspectRatioChanged(@NonNull MTCamera.AspectRatio oldRatio, @NonNull MTCamera.AspectRatio mProcessRatio, boolean isUserRatio, boolean isSaveRatio) {
        // A gesture node implementing both CameraStateListener and CameraOpenListener receives
        // onPreviewSizeChanged and then onCameraSwitched for the same pair of ratios; isUserRatio
        // and isSaveRatio go only to the second call. The size check just guards a loop that would
        // do nothing on an empty list.
        super.beforeAspectRatioChanged(oldRatio, mProcessRatio, isUserRatio, isSaveRatio);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    ((CameraStateListener) mGestureNodes.get(i)).onPreviewSizeChanged(oldRatio, mProcessRatio);
                }
                if (mGestureNodes.get(i) instanceof CameraOpenListener) {
                    ((CameraOpenListener) mGestureNodes.get(i)).onCameraSwitched(oldRatio, mProcessRatio, isUserRatio, isSaveRatio);
                }
            }
        }
    }

    @Override
    protected void onCreateCamera(CameraContainer container, @Nullable Bundle savedInstanceState) {
        super.onCreateCamera(container, savedInstanceState);
        // Every snapshot lifecycle callback gets onCameraSaveState with the container and the
        // possibly null saved state, timed when TraceTimer is on. All of them finish before any
        // ComponentLifecycleListener gesture node gets onComponentRestore with the same two
        // arguments.
        List<CameraLifecycleCallback> callbacks = listenerRegistry.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < callbacks.size(); i++) {
            long time = 0;
            if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
            callbacks.get(i).onCameraSaveState(container, savedInstanceState);
            if (TraceTimer.isEnabled()) TraceTimer.logCost(callbacks.get(i), "onCreate", time);
        }
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) mGestureNodes.get(i)).onComponentRestore(container, savedInstanceState);
            }
        }
    }

    @Override
    public void onPreviewStarting(CameraApi api) {
        // Each CameraStateListener gesture node receives onCameraOpenFailed with getCameraInfo(),
        // which is fetched anew for every listener rather than once before the loop; the api
        // argument goes only to the base class.
        super.onPreviewStarting(api);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        // The size is read once here, so the loop bound stays fixed while listeners run; the other
        // methods re-read size() on every pass.
        int size = mGestureNodes.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraStateListener) mGestureNodes.get(i)).onCameraOpenFailed(getCameraInfo());
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "beforeCameraStartPreview", time);
                }
            }
        }
    }

    @Override
    protected void onCameraLayoutCreated(MTCameraLayout cameraLayout) {
        // The base class is not called here; only the snapshot's layout listeners hear of the new
        // layout through onLayoutAttached, each timed when TraceTimer is on.
        List<LayoutChangeListener> layoutListeners = listenerRegistry.getSnapshot().layoutChangeListeners;
        for (int i = 0; i < layoutListeners.size(); i++) {
            long time = 0;
            if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
            layoutListeners.get(i).onLayoutAttached(cameraLayout);
            if (TraceTimer.isEnabled())
                TraceTimer.logCost(layoutListeners.get(i), "onCameraLayoutCreated", time);
        }
    }

    @Override
    protected void logDoubtfulSecurityPrograms(@NonNull List<MTCamera.SecurityProgram> doubtful) {
        // After base handling, every SecurityListener gesture node receives the same list object
        // in turn, untimed.
        super.logDoubtfulSecurityPrograms(doubtful);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof SecurityListener) {
                ((SecurityListener) mGestureNodes.get(i)).onSecurityProgramsChanged(doubtful);
            }
        }
    }

    @Override
    protected void onAppInteractionChanged(boolean activated) {
        // The activated flag is forwarded unchanged as onVisibilityChanged to each
        // PageLifecycleListener gesture node.
        super.onAppInteractionChanged(activated);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof PageLifecycleListener) {
                ((PageLifecycleListener) mGestureNodes.get(i)).onVisibilityChanged(activated);
            }
        }
    }

    @Override
    public void onPreviewAvailable() {
        // Each CameraSessionListener gesture node gets onCameraStarted with this dispatcher as its
        // argument, so listeners receive a reference back to the camera that raised the event.
        super.onPreviewAvailable();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraSessionListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraSessionListener) mGestureNodes.get(i)).onCameraStarted(this);
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onAutoFocusSuccess", time);
                }
            }
        }
    }

    @Override
    @LifecycleTrace
    public void onBaseCameraAttached(CameraApi api) {
        // CameraStateListener gesture nodes are notified through onPause after the base class has
        // handled the attach; the api itself is not passed on.
        super.onBaseCameraAttached(api);
        //afterCameraStopPreview
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraStateListener) mGestureNodes.get(i)).onPause();
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "afterCameraStopPreview", time);
                }
            }
        }
    }

    @Override
    public void onJpegPictureTaken(MTCamera.JpegPicture result) {
        super.onJpegPictureTaken(result);
        // These asserts run only when the runtime has Java assertions enabled; otherwise a picture
        // with null data, ratio or crop rect still reaches listeners. They are checked after super
        // has already handled the picture.
        assert result.data != null : "Jpeg picture data must not be null on jpeg picture taken.";
        assert result.ratio != null : "Jpeg picture ratio must not be null on jpeg picture taken.";
        assert result.cropRect != null : "Jpeg picture crop rect must not be null on jpeg picture taken.";
        // Each PreviewStatusListener gesture node gets onPreviewFrameChanged with this dispatcher
        // and the whole picture object, timed per node.
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof PreviewStatusListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((PreviewStatusListener) mGestureNodes.get(i)).onPreviewFrameChanged(this, result);
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onJpegPictureTaken", time);
                }
            }
        }
    }

    @Override
    @MainThread
    protected void onOrientationUpdated(int orientation) {
        // The raw orientation value goes to each ExposureListener gesture node's onExposureChanged
        // without conversion; the method is marked for the main thread.
        super.onOrientationUpdated(orientation);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof ExposureListener) {
                    ((ExposureListener) mGestureNodes.get(i)).onExposureChanged(orientation);
                }
            }
        }
    }

    @Override
    public void onSceneModeChanged(@NonNull String isoFolderPrefix) {
        // The prefix string is passed unchanged to onFileCreated of each FileNameListener gesture
        // node, timed per node.
        super.onSceneModeChanged(isoFolderPrefix);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof FileNameListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((FileNameListener) mGestureNodes.get(i)).onFileCreated(isoFolderPrefix);
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onFlashModeChanged", time);
                }
            }
        }

    }

    @Override
    protected void initCameraLayout(@NonNull CameraContainer container, Bundle savedInstanceState) {
        // Unlike most overrides, listeners run before super.initCameraLayout. Snapshot callbacks
        // get onCameraCreate and component nodes then get onComponentSaveState before anything the
        // base method does for this container has happened.
        List<CameraLifecycleCallback> callbacks = listenerRegistry.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < callbacks.size(); i++) {
            long time = 0;
            if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
            callbacks.get(i).onCameraCreate(container, savedInstanceState);
            if (TraceTimer.isEnabled()) TraceTimer.logCost(callbacks.get(i), "onViewCreated", time);
        }
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) mGestureNodes.get(i)).onComponentSaveState(container, savedInstanceState);
            }
        }
        // The base layout setup runs only after both listener passes above have returned.
        super.initCameraLayout(container, savedInstanceState);
    }

    @Override
    @LifecycleTrace
    public void onBaseCameraDetached(CameraApi api) {
        // After the base detach, CameraStateListener gesture nodes receive onCameraStop; the api
        // is not forwarded.
        super.onBaseCameraDetached(api);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraStateListener) mGestureNodes.get(i)).onCameraStop();
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "beforeCameraStopPreview", time);
                }
            }
        }
    }

    @Override
    public void startCameraSession() {
        // Base session start runs first; CameraEventListener gesture nodes then get a bare
        // onCameraEvent with no arguments and no timing.
        super.startCameraSession();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraEventListener) {
                    ((CameraEventListener) mGestureNodes.get(i)).onCameraEvent();
                }
            }
        }
    }

    @Override
    public void onPreviewStop() {
        // Maps to onPagePause on each PageLifecycleListener gesture node after the base preview
        // stop.
        super.onPreviewStop();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof PageLifecycleListener) {
                ((PageLifecycleListener) mGestureNodes.get(i)).onPagePause();
            }
        }
    }

    @Override
    public void onCameraStop() {
        // Maps to onPageDestroy on each PageLifecycleListener gesture node once the base stop has
        // returned.
        super.onCameraStop();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof PageLifecycleListener) {
                ((PageLifecycleListener) mGestureNodes.get(i)).onPageDestroy();
            }
        }
    }

    @Override
    public void onCameraError(String error) {
        // The error text is forwarded as onCameraModeChanged to each CameraStateListener gesture
        // node.
        super.onCameraError(error);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof CameraStateListener) {
                ((CameraStateListener) mGestureNodes.get(i)).onCameraModeChanged(error);
            }
        }
    }

    @Override
    public void openCamera() {
        // The flag is raised before super.openCamera, so gesture or layout events fired during the
        // open already reach CameraFeature nodes; with preview callbacks off, the flag is left as
        // it is.
        if (isPreviewCallbackEnabled()) {
            ready = true;
        }
        super.openCamera();
    }

    @Override
    public void onPreviewStateChanged(@NonNull String preview_on) {
        // The string goes to onFileSaved of each FileNameListener gesture node, timed per node.
        super.onPreviewStateChanged(preview_on);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof FileNameListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((FileNameListener) mGestureNodes.get(i)).onFileSaved(preview_on);
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onFocusModeChanged", time);
                }
            }
        }
    }

    @Override
    public void onPreviewSizeReset() {
        // Each PreviewStatusListener gesture node gets onPreviewStart with this dispatcher after
        // the base reset, timed per node.
        super.onPreviewSizeReset();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof PreviewStatusListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((PreviewStatusListener) mGestureNodes.get(i)).onPreviewStart(this);
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "beforeTakePicture", time);
                }
            }
        }

    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.PreviewSize size) {
        // The new preview size is handed to onCameraParamsChanged of each CameraStatusListener
        // gesture node, timed per node.
        super.onPreviewSizeChanged(size);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof CameraStatusListener) {
                long time = 0;
                if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                ((CameraStatusListener) mGestureNodes.get(i)).onCameraParamsChanged(size);
                if (TraceTimer.isEnabled())
                    TraceTimer.logCost(mGestureNodes.get(i), "onPreviewSizeChanged", time);
            }
        }
    }

    @LifecycleTrace
    @Override
    public void onCameraOpened(CameraApi api, @NonNull MTCamera.CameraInfo cameraInfo) {
        super.onCameraOpened(api, cameraInfo);
        // Like the picture checks above, these four asserts are active only with Java assertions
        // enabled, and they run after super has handled the opening.
        assert cameraInfo.getFlashMode() != null : "Current flash mode must not be null on camera opened.";
        assert cameraInfo.getFocusMode() != null : "Current focus mode must not be null on camera opened.";
        assert cameraInfo.getPreviewRatio() != null : "Current preview ratio must not be null on camera opened.";
        assert cameraInfo.getPreviewSize() != null : "Current preview size must not be null on camera opened.";
        //onCameraOpenSuccess
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        // Each CameraStateListener gesture node receives onCameraOpened with this dispatcher and
        // the same cameraInfo; the api handle stays with the base class.
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraStateListener) mGestureNodes.get(i)).onCameraOpened(this, cameraInfo);
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onCameraOpenSuccess", time);
                }
            }
        }

    }

    @Override
    protected void onBeforeSwitchCamera() {
        // Runs after base pre-switch handling; CameraStateListener gesture nodes get onAttach,
        // timed per node.
        super.onBeforeSwitchCamera();
        //afterCameraStopPreview
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraStateListener) mGestureNodes.get(i)).onAttach();
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "afterCameraStopPreview", time);
                }
            }
        }
    }

    @Override
    public void onOpenStopped() {
        // PreviewStatusListener gesture nodes get onPreviewStop with this dispatcher, untimed.
        super.onOpenStopped();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof PreviewStatusListener) {
                    ((PreviewStatusListener) mGestureNodes.get(i)).onPreviewStop(this);
                }

            }
        }
    }

    @Override
    public void onCameraOpenFailed(CameraApi api, @NonNull String msg) {
        // The failure message is forwarded as onFlashModeChanged to each CameraStateListener
        // gesture node; nothing else about the failure is passed on.
        super.onCameraOpenFailed(api, msg);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    ((CameraStateListener) mGestureNodes.get(i)).onFlashModeChanged(msg);
                }
            }
        }
    }

    @Override
    public void onCameraClosed(CameraApi api) {
        // After the base close, CameraStateListener gesture nodes get onCameraSwitch with no
        // arguments, timed per node.
        super.onCameraClosed(api);

        //onCameraClosed
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraStateListener) mGestureNodes.get(i)).onCameraSwitch();
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onCameraClosed", time);
                }
            }
        }
    }

    @Override
    public void reopenCamera() {
        // The base reopen runs first, then PreviewStatusListener gesture nodes get onPreviewResume
        // with this dispatcher.
        super.reopenCamera();

        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof PreviewStatusListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((PreviewStatusListener) mGestureNodes.get(i)).onPreviewResume(this);
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "afterTakePicture", time);
                }
            }
        }
    }

    @WorkerThread
    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        // Called on a worker thread for each preview frame. Every FrameDataListener event node
        // that reports isFrameProcessing() gets the frame first, and only then does any active
        // PreviewLifecycleListener get onPreviewStart, so a node implementing both sees the data
        // before the start call. With no event nodes, nothing is delivered.
        super.onPreviewFrame(data, width, height);
        // Frame work uses the event-node list, not the gesture-node list used by the other events.
        List<? extends NodeAware> eventNodes = listenerRegistry.getEventNodes();
        if (eventNodes.size() > 0) {
            for (int i = 0; i < eventNodes.size(); i++) {
                if (eventNodes.get(i) instanceof FrameDataListener) {
                    FrameDataListener frameDataListener = (FrameDataListener) eventNodes.get(i);
                    // The processing flag is asked on every frame, so a listener can opt in or out
                    // between frames. The same byte array, width and height go to each accepted
                    // listener in turn.
                    if (frameDataListener.isFrameProcessing()) {
                        long time = 0;
                        if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                        frameDataListener.onFrameData(data, width, height);
                        if (TraceTimer.isEnabled())
                            TraceTimer.logCost(eventNodes.get(i), "onPreviewFrame", time);
                    }
                }
            }
            // This second pass starts only after every frame-data delivery above has returned.
            for (int i = 0; i < eventNodes.size(); i++) {
                if (eventNodes.get(i) instanceof PreviewLifecycleListener) {
                    PreviewLifecycleListener previewLifecycleListener = (PreviewLifecycleListener) eventNodes.get(i);
                    // isPreviewActive() is checked per frame, so onPreviewStart is called again on
                    // every frame for as long as it stays true.
                    if (previewLifecycleListener.isPreviewActive()) {
                        long time = 0;
                        if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                        previewLifecycleListener.onPreviewStart();
                        if (TraceTimer.isEnabled())
                            TraceTimer.logCost(eventNodes.get(i), "onPreviewFrameUpdate", time);
                    }
                }
            }
        }
    }

    @Override
    @LifecycleTrace
    protected void onSwitchCameraFinished() {
        // After the base switch finishes, CameraStateListener gesture nodes get onPrepare, timed
        // per node.
        super.onSwitchCameraFinished();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraStateListener) mGestureNodes.get(i)).onPrepare();
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "afterSwitchCamera", time);
                }
            }
        }
    }

    @Override
    public void onFocusAreaChanged(RectF rectFofFocusArea, Rect rectFofMetering) {
        // Both rectangles pass unchanged to onRectChanged of each FocusRectListener gesture node;
        // unlike onLayoutChanged, this method makes no ready check.
        super.onFocusAreaChanged(rectFofFocusArea, rectFofMetering);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof FocusRectListener) {
                long time = 0;
                if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                ((FocusRectListener) mGestureNodes.get(i)).onRectChanged(rectFofFocusArea, rectFofMetering);
                if (TraceTimer.isEnabled())
                    TraceTimer.logCost(mGestureNodes.get(i), "onValidRectOnTextureChange", time);
            }
        }
    }

    @Override
    public void onCameraRelease() {
        // CameraSessionListener gesture nodes get onCameraStopped with this dispatcher, untimed,
        // after the base release.
        super.onCameraRelease();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraSessionListener) {
                    ((CameraSessionListener) mGestureNodes.get(i)).onCameraStopped(this);
                }
            }
        }
    }

    @Override
    protected boolean hasOpenedCamera() {
        // The result is true if the base class reports an opened camera or any FrameDataListener
        // event node reports isFrameProcessing(). For example, base false with event nodes A (not
        // processing) and B (processing) gives false | false | true = true. Every frame listener
        // is still queried after the result is already true.
        boolean opened = super.hasOpenedCamera();
        List<? extends NodeAware> eventNodes = listenerRegistry.getEventNodes();
        for (int i = 0; i < eventNodes.size(); i++) {
            if (eventNodes.get(i) instanceof FrameDataListener) {
                opened |= ((FrameDataListener)eventNodes.get(i)).isFrameProcessing();
            }
        }
        return opened;
    }

    @Override
    public void onPreviewEnded() {
        // CameraSessionListener gesture nodes get onCameraResumed with this dispatcher after the
        // base end of preview.
        super.onPreviewEnded();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraSessionListener) {
                    ((CameraSessionListener) mGestureNodes.get(i)).onCameraResumed(this);
                }
            }
        }
    }

    @Override
    public void onPictureSizeChanged(@NonNull MTCamera.PictureSize size) {
        // The picture size goes to onCameraError of each CameraStatusListener gesture node, timed
        // per node.
        super.onPictureSizeChanged(size);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof CameraStatusListener) {
                long time = 0;
                if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                ((CameraStatusListener) mGestureNodes.get(i)).onCameraError(size);
                if (TraceTimer.isEnabled())
                    TraceTimer.logCost(mGestureNodes.get(i), "onPictureSizeChanged", time);
            }
        }
    }

    @Override
    protected void onPermissionDenied() {
        // After base handling, SecurityListener gesture nodes get onSecurityUpdated with no
        // arguments.
        super.onPermissionDenied();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof SecurityListener) {
                ((SecurityListener) mGestureNodes.get(i)).onSecurityUpdated();
            }
        }
    }

    @Override
    public void onPreviewStopped() {
        // Each CameraSessionListener gesture node gets onCameraPaused with this dispatcher, timed
        // per node.
        super.onPreviewStopped();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraSessionListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraSessionListener) mGestureNodes.get(i)).onCameraPaused(this);
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onAutoFocusStart", time);
                }
            }
        }
    }

    @Override
    public void onActivityCreate(@Nullable Bundle savedInstanceState) {
        // Base handling runs first; the flag is then raised only when preview callbacks are
        // enabled, as in openCamera. Nothing is dispatched to nodes here.
        super.onActivityCreate(savedInstanceState);
        if (isPreviewCallbackEnabled()) {
            ready = true;
        }
    }

    @Override
    public void onCameraDestroy() {
        // Snapshot callbacks each get onCameraStop with the environment, timed, and then
        // ComponentLifecycleListener gesture nodes get onComponentStart with the same environment.
        super.onCameraDestroy();
        List<CameraLifecycleCallback> callbacks = listenerRegistry.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < callbacks.size(); i++) {
            long time = 0;
            if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
            callbacks.get(i).onCameraStop(getEnvironment());
            if (TraceTimer.isEnabled()) TraceTimer.logCost(callbacks.get(i), "onDestroy", time);
        }
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) mGestureNodes.get(i)).onComponentStart(getEnvironment());
            }
        }
    }

    @Override
    protected void onFrameCallbackDisabled() {
        // Counterpart of the second pass in onPreviewFrame: every PreviewLifecycleListener event
        // node gets onPreviewStop, whether or not it reports isPreviewActive().
        super.onFrameCallbackDisabled();
        List<? extends NodeAware> eventNodes = listenerRegistry.getEventNodes();
        for (int i = 0; i < eventNodes.size(); i++) {
            if (eventNodes.get(i) instanceof PreviewLifecycleListener) {
                ((PreviewLifecycleListener) eventNodes.get(i)).onPreviewStop();
            }
        }
    }

    @LifecycleTrace
    @Override
    public void onCameraPreviewStarted(CameraApi api) {
        // After the base has handled the preview start, each CameraStateListener gesture node gets
        // onCameraStart, timed per node.
        super.onCameraPreviewStarted(api);
        //afterCameraStartPreview
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraStateListener) mGestureNodes.get(i)).onCameraStart();
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "afterCameraStartPreview", time);
                }
            }
        }
    }

    @Override
    public void onCameraPause() {
        // Three ordered passes follow the base pause. Snapshot callbacks get onCameraOpen with the
        // environment, then CameraOpenListener gesture nodes get onCameraClosed, then
        // ComponentLifecycleListener gesture nodes get onComponentStop.
        super.onCameraPause();
        List<CameraLifecycleCallback> callbacks = listenerRegistry.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < callbacks.size(); i++) {
            long time = 0;
            if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
            callbacks.get(i).onCameraOpen(getEnvironment());
            if (TraceTimer.isEnabled()) TraceTimer.logCost(callbacks.get(i), "onPause", time);
        }
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof CameraOpenListener) {
                ((CameraOpenListener) mGestureNodes.get(i)).onCameraClosed();
            }
        }
        // A separate loop makes every CameraOpenListener finish before any component stop, even
        // for a node that implements both interfaces.
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) mGestureNodes.get(i)).onComponentStop(getEnvironment());
            }
        }
        // The custom tracer records the "camera_release" event with the value 2, only after all
        // listeners above have returned.
        CameraTracerHub.getTracer().getCustomTracer().record("camera_release", 2);
    }

    @Override
    public void onPreviewStarted() {
        // PreviewReadyListener gesture nodes get onPreviewReady after the base handler for the
        // preview start.
        super.onPreviewStarted();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof PreviewReadyListener) {
                ((PreviewReadyListener) mGestureNodes.get(i)).onPreviewReady();
            }
        }
    }

    @Override
    public void setDisplayOrientation(int displayOrientation) {
        // The display orientation goes unchanged to onZoomChanged of each ZoomListener gesture
        // node, timed per node.
        super.setDisplayOrientation(displayOrientation);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ZoomListener) {
                long time = 0;
                if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                ((ZoomListener) mGestureNodes.get(i)).onZoomChanged(displayOrientation);
                if (TraceTimer.isEnabled())
                    TraceTimer.logCost(mGestureNodes.get(i), "onActivityOrientationChanged", time);
            }
        }
    }

    @Override
    public void onCameraPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] result) {
        // The request code, permission names and result codes reach each PermissionListener
        // gesture node exactly as they arrived, and each node receives the same two array objects.
        super.onCameraPermissionResult(requestCode, permissions, result);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof PermissionListener) {
                ((PermissionListener) mGestureNodes.get(i)).onRequestPermissionsResult(requestCode, permissions, result);
            }
        }
    }

    @Override
    public void onCameraResume() {
        // Snapshot callbacks each get onCameraStart with the environment, then
        // ComponentLifecycleListener gesture nodes get onComponentResume with it.
        super.onCameraResume();
        List<CameraLifecycleCallback> callbacks = listenerRegistry.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < callbacks.size(); i++) {
            long time = 0;
            if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
            callbacks.get(i).onCameraStart(getEnvironment());
            if (TraceTimer.isEnabled()) TraceTimer.logCost(callbacks.get(i), "onResume", time);
        }
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) mGestureNodes.get(i)).onComponentResume(getEnvironment());
            }
        }
    }

    @LifecycleStep
    @Override
    protected void onFirstFrameAvailable() {
        super.onFirstFrameAvailable();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                // Because of the else-if, a node implementing both CameraStateListener and
                // FrameDataListener gets only the state listener's onFrameUpdate. A node that is
                // only a FrameDataListener in the gesture list gets its own onFrameUpdate, and
                // both cases are timed under the same label.
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((CameraStateListener) mGestureNodes.get(i)).onFrameUpdate();
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onFirstFrameAvailable", time);
                } else if (mGestureNodes.get(i) instanceof FrameDataListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((FrameDataListener) mGestureNodes.get(i)).onFrameUpdate();
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onFirstFrameAvailable", time);
                }

            }
        }
        // Page listeners get onPageStart only after every frame-update call above has returned;
        // the repeated size check is just a guard.
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof PageLifecycleListener) {
                    ((PageLifecycleListener) mGestureNodes.get(i)).onPageStart();
                }
            }
        }
    }

    @Override
    public void onPreviewUpdated() {
        // ShutterListener gesture nodes get onShutter after the base preview update, untimed.
        super.onPreviewUpdated();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ShutterListener) {
                ((ShutterListener) mGestureNodes.get(i)).onShutter();
            }
        }
    }

    @Override
    public void onSaveState(@NonNull Bundle outState) {
        // Snapshot callbacks each receive onCameraPostCreate with the environment and the same
        // outState bundle that super.onSaveState has already had. ComponentLifecycleListener
        // gesture nodes then get onComponentCreate with it, so they all share one bundle.
        super.onSaveState(outState);
        List<CameraLifecycleCallback> lifecycleCallbacks = listenerRegistry.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < lifecycleCallbacks.size(); i++) {
            long time = 0;
            if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
            lifecycleCallbacks.get(i).onCameraPostCreate(getEnvironment(), outState);
            if (TraceTimer.isEnabled()) TraceTimer.logCost(lifecycleCallbacks.get(i), "onSaveInstanceState", time);
        }
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) mGestureNodes.get(i)).onComponentCreate(getEnvironment(), outState);
            }
        }
    }

    @Override
    @MainThread
    public void onLayoutChanged(RectF previewRect, boolean isLandscape, Rect focusRect, boolean alignLeft, Rect previewSize) {
        // Only FocusRectsListener nodes are gated here; the five layout values are passed to them
        // unchanged.
        super.onLayoutChanged(previewRect, isLandscape, focusRect, alignLeft, previewSize);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof FocusRectsListener) {
                // Returning on a held-back CameraFeature ends dispatch for this change, so
                // focus-rect listeners later in the list miss it and see only a later layout
                // change.
                if (!shouldDispatch(mGestureNodes.get(i))) return;
                long time = 0;
                if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                ((FocusRectsListener) mGestureNodes.get(i)).onFocusRectsChanged(previewRect, isLandscape, focusRect, alignLeft, previewSize);
                if (TraceTimer.isEnabled())
                    TraceTimer.logCost(mGestureNodes.get(i), "onValidRectChange", time);
            }
        }
    }

    @Override
    public void onCameraStart() {
        // Snapshot callbacks each get onCameraClose with the environment, then
        // ComponentLifecycleListener gesture nodes get onComponentPause.
        super.onCameraStart();
        List<CameraLifecycleCallback> callbacks = listenerRegistry.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < callbacks.size(); i++) {
            long time = 0;
            if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
            callbacks.get(i).onCameraClose(getEnvironment());
            if (TraceTimer.isEnabled()) TraceTimer.logCost(callbacks.get(i), "onStart", time);
        }
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) mGestureNodes.get(i)).onComponentPause(getEnvironment());
            }
        }
    }

    @Override
    public void onCancel(PointF mPoint, MotionEvent ev) {
        // The point and event pass to every GestureListener node in order, stopping at the first
        // CameraFeature node met while not ready.
        super.onCancel(mPoint, ev);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return;
                ((GestureListener) mGestureNodes.get(i)).onCancel(mPoint, ev);
            }
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent originEvent) {
        // The results are OR-ed, so the method returns true if the base or any listener reached
        // returns true. Compound |= evaluates its right side every time, so an earlier true does
        // not skip later listeners. For example, base false with listeners returning false and
        // then true gives true.
        boolean doubleTap = super.onDoubleTap(e1, e2, originEvent);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return doubleTap;
                doubleTap |= ((GestureListener) mGestureNodes.get(i)).onDoubleTap(e1, e2, originEvent);
            }
        }
        return doubleTap;
    }

    @Override
    public boolean onDown(MotionEvent ev) {
        // Same OR rule as onDoubleTap. If a held-back feature is hit, the value gathered so far is
        // returned: base false and one earlier listener true gives true, and nodes after the
        // feature are not called.
        boolean onDown = super.onDown(ev);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onDown;
                onDown |= ((GestureListener) mGestureNodes.get(i)).onDown(ev);
            }
        }
        return onDown;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Both velocities are passed unchanged, and the result is the OR of the base and every
        // listener reached.
        boolean onFling = super.onFling(e1, e2, velocityX, velocityY);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onFling;
                onFling |= ((GestureListener) mGestureNodes.get(i)).onFling(e1, e2, velocityX, velocityY);
            }
        }
        return onFling;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Directional fling, combined by OR across the base and the listeners like the general
        // fling.
        boolean onFlingFromBottomToTop = super.onFlingFromBottomToTop(e1, e2, velocityX, velocityY);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onFlingFromBottomToTop;
                onFlingFromBottomToTop |= ((GestureListener) mGestureNodes.get(i)).onFlingFromBottomToTop(e1, e2, velocityX, velocityY);
            }
        }
        return onFlingFromBottomToTop;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Same forwarding and OR combination as the other fling directions.
        boolean onFlingFromLeftToRight = super.onFlingFromLeftToRight(e1, e2, velocityX, velocityY);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onFlingFromLeftToRight;
                onFlingFromLeftToRight |= ((GestureListener) mGestureNodes.get(i)).onFlingFromLeftToRight(e1, e2, velocityX, velocityY);
            }
        }
        return onFlingFromLeftToRight;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Same pattern; the base result seeds the OR, so a true base result stays true whatever
        // listeners return.
        boolean onFlingFromRightToLeft = super.onFlingFromRightToLeft(e1, e2, velocityX, velocityY);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onFlingFromRightToLeft;
                onFlingFromRightToLeft |= ((GestureListener) mGestureNodes.get(i)).onFlingFromRightToLeft(e1, e2, velocityX, velocityY);
            }
        }
        return onFlingFromRightToLeft;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Last directional fling, handled the same way, with the early return on a held-back
        // feature.
        boolean onFlingFromTopToBottom = super.onFlingFromTopToBottom(e1, e2, velocityX, velocityY);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onFlingFromTopToBottom;
                onFlingFromTopToBottom |= ((GestureListener) mGestureNodes.get(i)).onFlingFromTopToBottom(e1, e2, velocityX, velocityY);
            }
        }
        return onFlingFromTopToBottom;
    }

    @Override
    public boolean onLongPress(MotionEvent ev) {
        // The long-press event is OR-combined across the base and every GestureListener reached.
        boolean onLongPress = super.onLongPress(ev);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onLongPress;
                onLongPress |= ((GestureListener) mGestureNodes.get(i)).onLongPress(ev);
            }
        }
        return onLongPress;
    }

    @Override
    public boolean onLongPressUp(MotionEvent ev) {
        // The release after a long press uses the same OR rule and ready gate.
        boolean onLongPressUp = super.onLongPressUp(ev);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onLongPressUp;
                onLongPressUp |= ((GestureListener) mGestureNodes.get(i)).onLongPressUp(ev);
            }
        }
        return onLongPressUp;
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent ev) {
        // The primary finger going down is forwarded to each GestureListener, and the results are
        // OR-ed with the base result.
        boolean onMajorFingerDown = super.onMajorFingerDown(ev);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onMajorFingerDown;
                onMajorFingerDown |= ((GestureListener) mGestureNodes.get(i)).onMajorFingerDown(ev);
            }
        }
        return onMajorFingerDown;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent ev) {
        // The primary finger lifting is handled the same way as going down.
        boolean onMajorFingerUp = super.onMajorFingerUp(ev);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onMajorFingerUp;
                onMajorFingerUp |= ((GestureListener) mGestureNodes.get(i)).onMajorFingerUp(ev);
            }
        }
        return onMajorFingerUp;
    }

    @Override
    public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scroll distances for the primary finger are passed unchanged, and the results are OR-ed.
        boolean onMajorScroll = super.onMajorScroll(e1, e2, distanceX, distanceY);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onMajorScroll;
                onMajorScroll |= ((GestureListener) mGestureNodes.get(i)).onMajorScroll(e1, e2, distanceX, distanceY);
            }
        }
        return onMajorScroll;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent ev) {
        // The secondary finger going down is forwarded with the same OR rule and ready gate.
        boolean onMinorFingerDown = super.onMinorFingerDown(ev);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onMinorFingerDown;
                onMinorFingerDown |= ((GestureListener) mGestureNodes.get(i)).onMinorFingerDown(ev);
            }
        }
        return onMinorFingerDown;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent ev) {
        // The secondary finger lifting is handled the same way.
        boolean onMinorFingerUp = super.onMinorFingerUp(ev);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onMinorFingerUp;
                onMinorFingerUp |= ((GestureListener) mGestureNodes.get(i)).onMinorFingerUp(ev);
            }
        }
        return onMinorFingerUp;

    }

    @Override
    public boolean onPinch(MTGestureDetector detector) {
        // The base onPinch is not called. The scale factor is read once and the same float goes to
        // each GestureListener's onScale, so listeners never receive the detector.
        float scaleFactor = detector.getScaleFactor();
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                // Even this early return reports true.
                if (!shouldDispatch(mGestureNodes.get(i))) return true;
                ((GestureListener) mGestureNodes.get(i)).onScale(scaleFactor);
            }
        }
        // Returns true whether or not any listener was called.
        return true;
    }

    @Override
    public boolean onPinchBegin(MTGestureDetector detector) {
        // Listeners are asked only isGestureEnabled() and are not given the detector; the pinch
        // begins if the base or any listener reached reports it enabled.
        boolean onPinchBegin = super.onPinchBegin(detector);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onPinchBegin;
                onPinchBegin |= ((GestureListener) mGestureNodes.get(i)).isGestureEnabled();
            }
        }
        return onPinchBegin;
    }

    @Override
    public void onPinchEnd(MTGestureDetector detector) {
        // onTouchReset goes to each GestureListener after the base pinch end; the detector is not
        // passed on.
        super.onPinchEnd(detector);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return;
                ((GestureListener) mGestureNodes.get(i)).onTouchReset();
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Both events and the distances go unchanged to each listener, and the results are OR-ed
        // with the base result.
        boolean onScroll = super.onScroll(e1, e2, distanceX, distanceY);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onScroll;
                onScroll |= ((GestureListener) mGestureNodes.get(i)).onScroll(e1, e2, distanceX, distanceY);
            }
        }
        return onScroll;
    }

    @Override
    public void onShowPress(MotionEvent ev) {
        // A void event, so there is no result to combine; dispatch just stops at a held-back
        // feature.
        super.onShowPress(ev);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return;
                ((GestureListener) mGestureNodes.get(i)).onShowPress(ev);
            }
        }
    }

    @Override
    public boolean onTap(MotionEvent e1, MotionEvent e2) {
        // The tap is OR-combined across the base and every GestureListener reached.
        boolean onTap = super.onTap(e1, e2);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onTap;
                onTap |= ((GestureListener) mGestureNodes.get(i)).onTap(e1, e2);
            }
        }
        return onTap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every raw touch event reaches each GestureListener in order, and any true result makes
        // the method return true.
        boolean onTouchEvent = super.onTouchEvent(event);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return onTouchEvent;
                onTouchEvent |= ((GestureListener) mGestureNodes.get(i)).onTouchEvent(event);
            }
        }
        return onTouchEvent;
    }

    @Override
    public void onCameraStopped() {
        // Snapshot callbacks each get onCameraDestroy with the environment, then
        // ComponentLifecycleListener gesture nodes get onComponentAttach.
        super.onCameraStopped();
        List<CameraLifecycleCallback> callbacks = listenerRegistry.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < callbacks.size(); i++) {
            long time = 0;
            if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
            callbacks.get(i).onCameraDestroy(getEnvironment());
            if (TraceTimer.isEnabled()) TraceTimer.logCost(callbacks.get(i), "onStop", time);
        }
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) mGestureNodes.get(i)).onComponentAttach(getEnvironment());
            }
        }

    }

    @Override
    public void onGestureEnded(MotionEvent e1, MotionEvent e2, boolean changed) {
        // The end of a gesture goes to onScrollFinished of each GestureListener with both events
        // and the changed flag.
        super.onGestureEnded(e1, e2, changed);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        for (int i = 0; i < mGestureNodes.size(); i++) {
            if (mGestureNodes.get(i) instanceof GestureListener) {
                if (!shouldDispatch(mGestureNodes.get(i))) return;
                ((GestureListener) mGestureNodes.get(i)).onScrollFinished(e1, e2, changed);
            }
        }
    }

    @Override
    public void onLayoutBoundsChanged(MTCameraLayout cameraLayout, Rect deviceBounds, Rect bounds) {
        // Every snapshot layout listener gets onLayoutChanged with the layout and both bounds,
        // untimed and with no ready check.
        super.onLayoutBoundsChanged(cameraLayout, deviceBounds, bounds);
        List<LayoutChangeListener> layoutListeners = listenerRegistry.getSnapshot().layoutChangeListeners;
        for (int i = 0; i < layoutListeners.size(); i++) {
            layoutListeners.get(i).onLayoutChanged(cameraLayout, deviceBounds, bounds);
        }
    }


    @Override
    public void closeCamera() {
        // The flag drops before super.closeCamera, so gesture and focus-rect events raised during
        // or after the close stop reaching CameraFeature nodes until openCamera or
        // onActivityCreate raise it again. With preview callbacks off, ready stays as it is.
        if (isPreviewCallbackEnabled()) {
            ready = false;
        }
        super.closeCamera();
    }

    @Override
    @MainThread
    protected void onDisplayOrientationUpdated(int degrees) {
        // The degrees go unchanged to onExposureStepChanged of each ExposureListener gesture node,
        // timed per node; the method is marked for the main thread.
        super.onDisplayOrientationUpdated(degrees);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof ExposureListener) {
                    long time = 0;
                    if (TraceTimer.isEnabled()) time = System.currentTimeMillis();
                    ((ExposureListener) mGestureNodes.get(i)).onExposureStepChanged(degrees);
                    if (TraceTimer.isEnabled())
                        TraceTimer.logCost(mGestureNodes.get(i), "onDeviceOrientationChanged", time);
                }
            }
        }
    }

    @Override
    @LifecycleStep
    protected void onAspectRatioSwitchFinished(@NonNull MTCamera.AspectRatio ratio) {
        // After the base finishes the ratio switch, each CameraStateListener gesture node gets
        // onSizeChanged with the new ratio, untimed.
        super.onAspectRatioSwitchFinished(ratio);
        ArrayList<NodeAware> mGestureNodes = listenerRegistry.getGestureNodes();
        if (mGestureNodes.size() > 0) {
            for (int i = 0; i < mGestureNodes.size(); i++) {
                if (mGestureNodes.get(i) instanceof CameraStateListener) {
                    ((CameraStateListener) mGestureNodes.get(i)).onSizeChanged(ratio);
                }
            }
        }
    }

}
