/*
 * Fans camera events out to the nodes that nodesServer.getGestureNodes() returns, filtered by
 * listener type and called in list order. While restricted, CameraFeature nodes are skipped for
 * session, focus-rect and gesture events, but lifecycle and permission events still reach them.
 * Layout events go instead to the layoutChangeListeners of the server's snapshot. dispatchCreate
 * or dispatchViewCreated stores the container, which createCameraLayout needs first.
 * onCameraLayoutCreated stores the layout, and until then the screen-rect and device-orientation
 * relays do nothing.
 */
package com.renvozo.library.arcore;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.ar.callback.ArCoreSessionListener;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.component.preview.MTSurfaceView;
import com.renvozo.library.camera.extension.CameraFeature;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.ComponentLifecycleListener;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.GestureListener;
import com.renvozo.library.camera.node.listener.LayoutChangeListener;
import com.renvozo.library.camera.node.listener.PermissionListener;
import com.renvozo.library.camera.util.MTGestureDetector;

import java.util.ArrayList;

/**
 * Relays the ArCore camera's session, lifecycle, layout and gesture events to the nodes registered
 * in its NodesServer, in their stored order.
 */
class CameraEventDispatcher implements MTCameraLayout.CameraLayoutCallback {

    /**
     * Queried anew on every dispatch, so a node registered with the server is reached from the
     * next event on.
     */
    private final NodesServer nodesServer;
    private final ArCoreCamera camera;
    /**
     * Set by dispatchCreate and dispatchViewCreated; createCameraLayout reads the host activity
     * and context from it.
     */
    private CameraContainer container;
    /**
     * Null until onCameraLayoutCreated; screen-rect and device-orientation events are dropped
     * while it is null.
     */
    private MTCameraLayout cameraLayout;
    /** While restricted, CameraFeature nodes receive no events. */
    private boolean restricted;

    CameraEventDispatcher(NodesServer nodesServer, ArCoreCamera camera) {
        this.nodesServer = nodesServer;
        this.camera = camera;
    }

    void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    private boolean shouldDispatch(NodeAware node) {
        // Passes every node while unrestricted; while restricted, a node that is also a
        // CameraFeature fails, so, for example, it gets no taps or session calls.
        return !restricted || !(node instanceof CameraFeature);
    }

    /**
     * Matching nodes are gathered into a new list before any of them is called.
     */
    private ArrayList<ArCoreSessionListener> sessionListeners() {
        ArrayList<ArCoreSessionListener> list = new ArrayList<>();
        for (NodeAware node : nodesServer.getGestureNodes()) {
            if (node instanceof ArCoreSessionListener && shouldDispatch(node)) {
                list.add((ArCoreSessionListener) node);
            }
        }
        return list;
    }

    /**
     * Unlike the session and gesture filters, this one ignores the restricted flag, so
     * CameraFeature nodes keep receiving lifecycle calls.
     */
    private ArrayList<ComponentLifecycleListener> lifecycleListeners() {
        ArrayList<ComponentLifecycleListener> list = new ArrayList<>();
        for (NodeAware node : nodesServer.getGestureNodes()) {
            if (node instanceof ComponentLifecycleListener) {
                list.add((ComponentLifecycleListener) node);
            }
        }
        return list;
    }

    /**
     * Built anew for each gesture callback below and filtered by the restricted flag, as for
     * session events.
     */
    private ArrayList<GestureListener> gestureListeners() {
        ArrayList<GestureListener> list = new ArrayList<>();
        for (NodeAware node : nodesServer.getGestureNodes()) {
            if (node instanceof GestureListener && shouldDispatch(node)) {
                list.add((GestureListener) node);
            }
        }
        return list;
    }

    /* ---------------------------------------------------------------- session */

    void dispatchBeforeCameraOpen() {
        for (ArCoreSessionListener l : sessionListeners()) l.onDetach();
    }

    void dispatchCameraOpening() {
        for (ArCoreSessionListener l : sessionListeners()) l.onStart();
    }

    void dispatchCameraOpened(ArCoreCamera arCore, Session session, ArCoreCamera.ArCoreProvider info) {
        for (ArCoreSessionListener l : sessionListeners()) l.onSessionCreated(arCore, session, info);
    }

    void dispatchPreviewStarted() {
        for (ArCoreSessionListener l : sessionListeners()) l.onSessionResumed();
    }

    void dispatchCameraRestarted() {
        for (ArCoreSessionListener l : sessionListeners()) l.onFrameUpdate();
    }

    void dispatchBeforeCameraClose() {
        for (ArCoreSessionListener l : sessionListeners()) l.onClose();
    }

    /**
     * last may be null; both states are passed through unchanged so each listener can compare
     * them.
     */
    void dispatchTrackingStateChanged(@Nullable TrackingState last, TrackingState current) {
        for (ArCoreSessionListener l : sessionListeners()) l.onTrackingStateChanged(last, current);
    }

    void dispatchBeforePreviewStop() {
        for (ArCoreSessionListener l : sessionListeners()) l.onPause();
    }

    void dispatchPreviewStopped() {
        for (ArCoreSessionListener l : sessionListeners()) l.onSessionPaused();
    }

    void dispatchCameraError(String message) {
        for (ArCoreSessionListener l : sessionListeners()) l.onError(message);
    }

    void dispatchCameraSwitched() {
        for (ArCoreSessionListener l : sessionListeners()) l.onPrepare();
    }

    void dispatchCameraConfigReady() {
        for (ArCoreSessionListener l : sessionListeners()) l.onSessionUpdate();
    }

    void dispatchCameraClosed() {
        for (ArCoreSessionListener l : sessionListeners()) l.onCameraOpened();
    }

    void dispatchFirstFrameAvailable() {
        for (ArCoreSessionListener l : sessionListeners()) l.onAttach();
    }

    /** Tells the session nodes to release their AR computation. */
    void releaseArCoreSession() {
        for (ArCoreSessionListener l : sessionListeners()) l.onRelease();
    }

    /* ---------------------------------------------------------------- rects and orientation */

    void dispatchPreviewRectChanged(RectF validRect, boolean displayRectChanged, Rect displayRect, boolean previewRectChanged, Rect previewRect) {
        // Walks the server's node list directly instead of copying it; the restricted flag
        // applies.
        for (NodeAware node : nodesServer.getGestureNodes()) {
            if (node instanceof FocusRectsListener && shouldDispatch(node)) {
                ((FocusRectsListener) node).onFocusRectsChanged(validRect, displayRectChanged, displayRect, previewRectChanged, previewRect);
            }
        }
    }

    void dispatchScreenRectChanged(RectF validRect, Rect displayRect) {
        // Listeners receive the layout itself, so nothing is sent before one exists.
        if (cameraLayout == null) {
            return;
        }
        // These listeners come from the server's snapshot rather than the node list, so neither
        // the restricted flag nor the node-type filters apply.
        for (LayoutChangeListener l : nodesServer.getSnapshot().layoutChangeListeners) {
            l.onLayoutChanged(cameraLayout, displayRect, displayRect);
        }
    }

    void dispatchDeviceOrientationChanged(int orientation) {
        // Forwarded only to the layout; an orientation that arrives before the layout exists is
        // lost, not queued.
        if (cameraLayout != null) {
            cameraLayout.setActivityOrientation(orientation);
        }
    }

    /**
     * Ignored: only dispatchDeviceOrientationChanged passes an orientation on.
     */
    void dispatchOrientationChanged(int orientation) {
    }

    /* ---------------------------------------------------------------- lifecycle */

    void dispatchCreate(CameraContainer container, @Nullable Bundle savedInstanceState) {
        // Stored before the listeners run, so a listener that calls createCameraLayout already
        // finds the container.
        this.container = container;
        for (ComponentLifecycleListener l : lifecycleListeners()) l.onComponentCreate(container, savedInstanceState);
    }

    void dispatchViewCreated(CameraContainer container, @Nullable Bundle savedInstanceState) {
        // Replaces any container set by dispatchCreate; the latest call wins.
        this.container = container;
        for (ComponentLifecycleListener l : lifecycleListeners()) l.onComponentRestore(container, savedInstanceState);
    }

    void dispatchStart(CameraContainer container) {
        for (ComponentLifecycleListener l : lifecycleListeners()) l.onComponentStart(container);
    }

    void dispatchResume(CameraContainer container) {
        for (ComponentLifecycleListener l : lifecycleListeners()) l.onComponentResume(container);
    }

    void dispatchPause(CameraContainer container) {
        for (ComponentLifecycleListener l : lifecycleListeners()) l.onComponentPause(container);
    }

    void dispatchStop(CameraContainer container) {
        for (ComponentLifecycleListener l : lifecycleListeners()) l.onComponentStop(container);
    }

    void dispatchDestroy(CameraContainer container) {
        for (ComponentLifecycleListener l : lifecycleListeners()) l.onComponentAttach(container);
    }

    void dispatchSaveInstanceState(CameraContainer container, @NonNull Bundle outState) {
        for (ComponentLifecycleListener l : lifecycleListeners()) l.onComponentSaveState(container, outState);
    }

    void dispatchRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results reach every PermissionListener, restricted or not, read directly from
        // the node list.
        for (NodeAware node : nodesServer.getGestureNodes()) {
            if (node instanceof PermissionListener) {
                ((PermissionListener) node).onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /* ---------------------------------------------------------------- layout */

    /**
     * Uses the MTCameraLayout of the host's view tree, or a new one when the host has none, and
     * puts the given surface view (or a new one) in it as the preview.
     */
    MTCameraLayout createCameraLayout(@Nullable MTSurfaceView surfaceView) {
        MTCameraLayout layout = null;
        // Reuses an MTCameraLayout found anywhere in the activity's window view tree; with no
        // activity, or none found, a new layout is made below.
        if (container != null && container.getActivity() != null) {
            layout = findCameraLayout(container.getActivity().getWindow().getDecorView());
        }
        if (layout == null) {
            // Built on the container's context, so container must already be set or this throws.
            layout = new MTCameraLayout(container.getContext());
        }
        // The found layout and a new one are both given the server, so either routes to the same
        // nodes.
        layout.setNodesServer(nodesServer);
        // A given surface view is reused as it is; otherwise a new one is made on the container's
        // context.
        MTSurfaceView preview = surfaceView != null ? surfaceView : new MTSurfaceView(container.getContext());
        layout.addPreviewView(preview, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The camera is bound to the very view placed in the layout, so preview frames and layout
        // share one surface.
        camera.bindSurfaceView(preview);
        return layout;
    }

    @Nullable
    private static MTCameraLayout findCameraLayout(@Nullable View view) {
        // Depth-first, with children in index order: the first MTCameraLayout met is returned, and
        // the root itself counts.
        if (view instanceof MTCameraLayout) {
            return (MTCameraLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MTCameraLayout found = findCameraLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void onCameraLayoutCreated(MTCameraLayout layout) {
        // Stored before the listeners run, so events they trigger already find the layout for the
        // rect and orientation relays.
        cameraLayout = layout;
        for (LayoutChangeListener l : nodesServer.getSnapshot().layoutChangeListeners) {
            l.onLayoutAttached(layout);
        }
    }

    /* ---------------------------------------------------------------- CameraLayoutCallback */

    @Override
    public void onLayoutChanged(MTCameraLayout layout, Rect newSizeRect, Rect oldSizeRect) {
        // Relayed as received, without the restricted check.
        for (LayoutChangeListener l : nodesServer.getSnapshot().layoutChangeListeners) {
            l.onLayoutChanged(layout, newSizeRect, oldSizeRect);
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }

    @Override
    public void onCancel(PointF pointF, MotionEvent event) {
        for (GestureListener l : gestureListeners()) l.onCancel(pointF, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        // |= does not short-circuit, so every listener is called even after one returns true. The
        // result is true if any listener handled the event, and false when there are none.
        for (GestureListener l : gestureListeners()) handled |= l.onTouchEvent(event);
        return handled;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        boolean handled = false;
        // The same rule as onTouchEvent: a true from any listener marks the down as handled.
        for (GestureListener l : gestureListeners()) handled |= l.onDown(event);
        return handled;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        for (GestureListener l : gestureListeners()) l.onShowPress(event);
    }

    @Override
    public boolean onTap(MotionEvent singleDownEvent, MotionEvent singleUpEvent) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onTap(singleDownEvent, singleUpEvent);
        return handled;
    }

    /**
     * Single taps are not relayed here; listeners see taps through onTap.
     */
    @Override
    public void onSingleTap(MotionEvent e1, MotionEvent e2, boolean inDisplayRegion) {
    }

    @Override
    public boolean onDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onDoubleTap(firstDown, firstUp, secondDown);
        return handled;
    }

    @Override
    public boolean onLongPress(MotionEvent e1) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onLongPress(e1);
        return handled;
    }

    @Override
    public boolean onLongPressUp(MotionEvent e1) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onLongPressUp(e1);
        return handled;
    }

    @Override
    public boolean onScroll(MotionEvent firstDown, MotionEvent event, float distanceX, float distanceY) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onScroll(firstDown, event, distanceX, distanceY);
        return handled;
    }

    @Override
    public boolean onFling(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onFling(firstDown, event, velocityX, velocityY);
        return handled;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onFlingFromLeftToRight(firstDown, event, velocityX, velocityY);
        return handled;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onFlingFromRightToLeft(firstDown, event, velocityX, velocityY);
        return handled;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onFlingFromTopToBottom(firstDown, event, velocityX, velocityY);
        return handled;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onFlingFromBottomToTop(firstDown, event, velocityX, velocityY);
        return handled;
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent firstDown) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onMajorFingerDown(firstDown);
        return handled;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent event) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onMajorFingerUp(event);
        return handled;
    }

    @Override
    public boolean onMajorScroll(MotionEvent firstDown, MotionEvent event, float majorDistanceX, float majorDistanceY) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onMajorScroll(firstDown, event, majorDistanceX, majorDistanceY);
        return handled;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent firstDown) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onMinorFingerDown(firstDown);
        return handled;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        boolean handled = false;
        for (GestureListener l : gestureListeners()) handled |= l.onMinorFingerUp(event);
        return handled;
    }

    @Override
    public boolean onPinch(MTGestureDetector detector) {
        // Pinch gestures are not relayed: they are reported as unhandled and no node sees them.
        return false;
    }

    @Override
    public boolean onPinchBegin(MTGestureDetector detector) {
        return false;
    }

    @Override
    public void onPinchEnd(MTGestureDetector detector) {
    }
}
