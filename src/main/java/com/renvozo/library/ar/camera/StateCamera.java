/*
 * Fans out camera, AR session, frame, orientation, touch and layout events from the hosting camera
 * to the nodes held by a NodesServer. Each dispatch method fetches the node list with
 * getGestureNodes(), or a list from getSnapshot(), at the start of the call. It picks the nodes
 * that implement the matching listener interface with instanceof and calls them in list order on
 * the calling thread. Touch and gesture events, plus valid-rect changes, go through
 * shouldDispatch(), which uses the restricted flag set by setRestricted() to decide whether
 * feature nodes may receive them. Every method brackets its work with a paired AnrTracer.enter and
 * exit, and many also time each listener call through CallTimeLogger when that logger is enabled.
 */
package com.renvozo.library.ar.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.ar.camera.ArCoreCameraListener;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.component.preview.MTSurfaceView;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.ComponentLifecycleListener;
import com.renvozo.library.camera.node.listener.CameraLayoutProvider;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.ExposureListener;
import com.renvozo.library.camera.node.listener.FocusRectListener;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.FrameDataListener;
import com.renvozo.library.camera.node.listener.GestureListener;
import com.renvozo.library.camera.node.listener.LayoutChangeListener;
import com.renvozo.library.camera.node.listener.PermissionListener;
import com.renvozo.library.camera.node.listener.PreviewReadyListener;
import com.renvozo.library.camera.node.listener.ZoomListener;
import com.renvozo.library.camera.extension.CameraFeature;
import com.renvozo.library.camera.util.CallTimeLogger;
import com.renvozo.library.camera.util.MTGestureDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the layout callback so the camera layout can forward raw touches, gestures, pinches
 * and frame changes here; the remaining public and package-private methods are called directly by
 * the camera host. Besides its two references, the only state is the restricted flag, so each
 * event reaches whichever nodes the server returns at that moment.
 */
public class StateCamera implements MTCameraLayout.CameraLayoutCallback {
    /**
     * Source of every listener reached by this class; getGestureNodes() or getSnapshot() is called
     * again on each dispatch rather than cached, so nodes added or removed between events are
     * picked up on the next event.
     */
    private NodesServer cameraComponents;
    private ArCoreCamera componentHolder;
    /**
     * Starts false, so until setRestricted(true) is called any CameraFeature node that is also a
     * GestureListener or FocusRectsListener is rejected by shouldDispatch() and ends that dispatch
     * loop.
     */
    private boolean restricted = false;

    /**
     * Stores both references as given, with no null checks; a null server fails with a
     * NullPointerException on the first dispatch call.
     */
    public StateCamera(NodesServer cameraComponents, ArCoreCamera componentHolder) {
        this.cameraComponents = cameraComponents;
        this.componentHolder = componentHolder;
    }

    // Feature nodes only receive events while the flag is set.
    private boolean shouldDispatch(NodeAware nodeAware) {
        AnrTracer.enter(43020);
        // Worked cases: restricted=false with a CameraFeature node gives false; restricted=false
        // with any other node gives true; restricted=true gives true for every node.
        boolean dispatch = restricted || !(nodeAware instanceof CameraFeature);
        AnrTracer.exit(43020);
        return dispatch;
    }

    /**
     * Calls onStop() on each ArCoreCameraListener in node order; nodes of other types are skipped
     * and the restricted flag is not consulted, as in every AR session dispatch method up to
     * dispatchMessage.
     */
    void dispatchRenderStart() {
        AnrTracer.enter(42966);
        // The list is fetched once per call and indexed directly; size() is re-read on every pass
        // of the loop.
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onStop();
            }
        }
        AnrTracer.exit(42966);
    }

    /**
     * Calls onStart() on each ArCoreCameraListener in node order, with no timing and no
     * restriction check.
     */
    void dispatchDetach() {
        AnrTracer.enter(42967);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onStart();
            }
        }
        AnrTracer.exit(42967);
    }

    /**
     * Calls onSessionResumed() on each ArCoreCameraListener in node order.
     */
    void dispatchSessionStart() {
        AnrTracer.enter(42970);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onSessionResumed();
            }
        }
        AnrTracer.exit(42970);
    }

    /**
     * Calls onCameraOpened() on each ArCoreCameraListener in node order; no arguments are passed.
     */
    void dispatchSessionPause() {
        AnrTracer.enter(42971);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onCameraOpened();
            }
        }
        AnrTracer.exit(42971);
    }

    /**
     * Calls onDetach() on each ArCoreCameraListener in node order.
     */
    void dispatchSessionStop() {
        AnrTracer.enter(42972);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onDetach();
            }
        }
        AnrTracer.exit(42972);
    }

    /**
     * Calls onSessionPaused() on each ArCoreCameraListener in node order.
     */
    void dispatchSessionDestroy() {
        AnrTracer.enter(42973);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onSessionPaused();
            }
        }
        AnrTracer.exit(42973);
    }

    /**
     * Calls onRelease() on each ArCoreCameraListener in node order.
     */
    void dispatchPreviewStop() {
        AnrTracer.enter(42974);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onRelease();
            }
        }
        AnrTracer.exit(42974);
    }

    /**
     * Calls onClose() on each ArCoreCameraListener in node order.
     */
    void dispatchCameraClose() {
        AnrTracer.enter(42975);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onClose();
            }
        }
        AnrTracer.exit(42975);
    }

    /**
     * Hands the same camera, session and provider objects to each ArCoreCameraListener's
     * onSessionCreated(); the arguments are passed through unchecked, so a null session reaches
     * every listener as null.
     */
    void dispatchTrackingSession(ArCoreCamera arCoreCamera, Session session, ArCoreCamera.ArCoreProvider arCoreProvider) {
        AnrTracer.enter(42968);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onSessionCreated(arCoreCamera, session, arCoreProvider);
            }
        }
        AnrTracer.exit(42968);
    }

    /**
     * Passes the message string unchanged to onError() of each ArCoreCameraListener; nodes of any
     * other type never see it.
     */
    void dispatchMessage(String message) {
        AnrTracer.enter(42969);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ArCoreCameraListener) {
                ((ArCoreCameraListener) components.get(i)).onError(message);
            }
        }
        AnrTracer.exit(42969);
    }

    /**
     * Calls onAttach() on each ArCoreCameraListener. When CallTimeLogger is enabled, the
     * wall-clock time is read just before each call and handed to the logger with the node and the
     * label "afterCameraStopPreview", so each entry covers that one node's call.
     */
    void afterCameraStopPreview() {
        AnrTracer.enter(43018);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        if (components.size() > 0) {
            for (int i = 0; i < components.size(); i++) {
                if (components.get(i) instanceof ArCoreCameraListener) {
                    // Stays 0 while logging is off; it is read only inside the second isEnabled()
                    // branch.
                    long llCallTime = 0;
                    if (CallTimeLogger.isEnabled()) {
                        llCallTime = System.currentTimeMillis();
                    }
                    ((ArCoreCameraListener) components.get(i)).onAttach();
                    if (CallTimeLogger.isEnabled()) {
                        CallTimeLogger.log(components.get(i), "afterCameraStopPreview", llCallTime);
                    }
                }
            }
        }
        AnrTracer.exit(43018);
    }

    /**
     * Calls onPrepare() on each ArCoreCameraListener, timed per node under the label
     * "afterSwitchCamera" when CallTimeLogger is enabled.
     */
    void afterSwitchCamera() {
        AnrTracer.enter(43019);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        if (components.size() > 0) {
            for (int i = 0; i < components.size(); i++) {
                if (components.get(i) instanceof ArCoreCameraListener) {
                    long llCallTime = 0;
                    if (CallTimeLogger.isEnabled()) {
                        llCallTime = System.currentTimeMillis();
                    }
                    ((ArCoreCameraListener) components.get(i)).onPrepare();
                    if (CallTimeLogger.isEnabled()) {
                        CallTimeLogger.log(components.get(i),"afterSwitchCamera" , llCallTime);
                    }
                }
            }
        }
        AnrTracer.exit(43019);
    }

    /**
     * Delivers onFrameUpdate() to ArCoreCameraListener nodes and to FrameDataListener nodes in one
     * pass. Because of the else-if, a node implementing both interfaces is called once, through
     * ArCoreCameraListener, never twice.
     */
    public void onFirstFrameAvailable() {
        AnrTracer.enter(43014);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        if (components.size() > 0) {
            for (int i = 0; i < components.size(); i++) {
                if (components.get(i) instanceof ArCoreCameraListener) {
                    long llCallTime = 0;
                    if (CallTimeLogger.isEnabled()) {
                        llCallTime = System.currentTimeMillis();
                    }
                    ((ArCoreCameraListener) components.get(i)).onFrameUpdate();
                    if (CallTimeLogger.isEnabled()) {
                        CallTimeLogger.log(components.get(i),"onFirstFrameAvailable" , llCallTime);
                    }
                } else if (components.get(i) instanceof FrameDataListener) {
                    long llCallTime = 0;
                    if (CallTimeLogger.isEnabled()) {
                        llCallTime = System.currentTimeMillis();
                    }
                    ((FrameDataListener) components.get(i)).onFrameUpdate();
                    if (CallTimeLogger.isEnabled()) {
                        CallTimeLogger.log(components.get(i),"onFirstFrameAvailable" , llCallTime);
                    }
                }
            }
        }
        AnrTracer.exit(43014);
    }

    /**
     * Forwards the new camera orientation value unchanged to onExposureChanged() of each
     * ExposureListener, without timing; the annotation marks it for the main thread, but nothing
     * here checks the thread.
     */
    @MainThread
    protected void onCameraOrientationChanged(int newOrientation) {
        AnrTracer.enter(43017);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        if (components.size() > 0) {
            for (int i = 0; i < components.size(); i++) {
                if (components.get(i) instanceof ExposureListener) {
                    ((ExposureListener) components.get(i)).onExposureChanged(newOrientation);
                }
            }
        }
        AnrTracer.exit(43017);
    }

    /**
     * Forwards the device orientation value unchanged to onExposureStepChanged() of each
     * ExposureListener, timing each call under "onDeviceOrientationChanged" when CallTimeLogger is
     * enabled.
     */
    @MainThread
    protected void onDeviceOrientationChanged(int newOrientation) {
        AnrTracer.enter(43016);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        if (components.size() > 0) {
            for (int i = 0; i < components.size(); i++) {
                if (components.get(i) instanceof ExposureListener) {
                    long llCallTime = 0;
                    if (CallTimeLogger.isEnabled()) {
                        llCallTime = System.currentTimeMillis();
                    }
                    ((ExposureListener) components.get(i)).onExposureStepChanged(newOrientation);
                    if (CallTimeLogger.isEnabled()) {
                        CallTimeLogger.log(components.get(i),"onDeviceOrientationChanged" , llCallTime);
                    }
                }
            }
        }
        AnrTracer.exit(43016);
    }

    /**
     * Passes both tracking states to onTrackingStateChanged() of each ArCoreCameraListener;
     * oldTrackState may be null per its annotation and is forwarded as is, so listeners receive a
     * null previous state in that case.
     */
    public void onTrackStateChange(@Nullable TrackingState oldTrackState, TrackingState newTrackState) {
        AnrTracer.enter(43015);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        if (components.size() > 0) {
            for (int i = 0; i < components.size(); i++) {
                if (components.get(i) instanceof ArCoreCameraListener) {
                    long llCallTime = 0;
                    if (CallTimeLogger.isEnabled()) {
                        llCallTime = System.currentTimeMillis();
                    }
                    ((ArCoreCameraListener) components.get(i)).onTrackingStateChanged(oldTrackState, newTrackState);
                    if (CallTimeLogger.isEnabled()) {
                        CallTimeLogger.log(components.get(i),"onTrackStateChange" , llCallTime);
                    }
                }
            }
        }
        AnrTracer.exit(43015);
    }

    /**
     * The new value is read by shouldDispatch() on the next gesture or valid-rect event; no
     * earlier event is replayed to nodes that were blocked.
     */
    public void setRestricted(boolean restricted) {
        AnrTracer.enter(42965);
        this.restricted = restricted;
        AnrTracer.exit(42965);
    }

    // Gestures
    @Override
    public void onTouchGesture(MotionEvent motionEventOne, MotionEvent motionEventTwo, boolean isFinish) {
        // Forwards both events and the finish flag to onScrollFinished() of each GestureListener.
        // As in every gesture handler here, the first GestureListener that shouldDispatch()
        // rejects ends the loop with break, so that node and every node after it get nothing,
        // while nodes before it have already been called. Example with nodes [A plain, B
        // CameraFeature, C plain] and restricted=false: A is called, B is rejected, the loop
        // stops, and C is never reached.
        AnrTracer.enter(42976);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                ((GestureListener) components.get(i)).onScrollFinished(motionEventOne, motionEventTwo, isFinish);
            }
        }
        AnrTracer.exit(42976);
    }

    /**
     * Forwards the point and event to onCancel() of each GestureListener under the same
     * break-on-rejection rule.
     */
    @Override
    public void onCancel(PointF point, MotionEvent me) {
        AnrTracer.enter(42998);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                ((GestureListener) components.get(i)).onCancel(point, me);
            }
        }
        AnrTracer.exit(42998);
    }

    /**
     * Returns true if any called GestureListener returned true from onDown(). The
     * non-short-circuit |= still evaluates the call after result is already true, so every
     * reachable listener receives the event; only a rejected node stops the loop.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        AnrTracer.enter(42978);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                // Example: answers false, true, false from three listeners give false, then true,
                // then true|false=true.
                result |= ((GestureListener) components.get(i)).onDown(event);
            }

        }
        AnrTracer.exit(42978);
        return result;
    }

    /**
     * Same OR-combination as onDown for onMajorFingerDown(); with no GestureListener in the list,
     * or with the first one rejected, the result is false.
     */
    @Override
    public boolean onMajorFingerDown(MotionEvent event) {
        AnrTracer.enter(42980);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                result |= ((GestureListener) components.get(i)).onMajorFingerDown(event);
            }

        }
        AnrTracer.exit(42980);
        return result;
    }

    /**
     * ORs every reachable listener's onMajorFingerUp() answer; false when no listener is reached.
     */
    @Override
    public boolean onMajorFingerUp(MotionEvent event) {
        AnrTracer.enter(42979);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                result |= ((GestureListener) components.get(i)).onMajorFingerUp(event);
            }
        }
        AnrTracer.exit(42979);
        return result;
    }

    /**
     * Passes both events to onTap() of each GestureListener and ORs the answers, so a single
     * listener returning true makes the whole tap report as handled.
     */
    @Override
    public boolean onTap(MotionEvent motionEventOne, MotionEvent motionEventTwo) {
        AnrTracer.enter(42977);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                result |= ((GestureListener) components.get(i)).onTap(motionEventOne, motionEventTwo);
            }
        }
        AnrTracer.exit(42977);
        return result;
    }

    /**
     * Calls onShowPress() on each reachable GestureListener; there is no return value.
     */
    @Override
    public void onShowPress(MotionEvent event) {
        AnrTracer.enter(42999);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                ((GestureListener) components.get(i)).onShowPress(event);
            }
        }
        AnrTracer.exit(42999);
    }

    /**
     * Forwards both events and the distances unchanged to onMajorScroll(); the result is the OR of
     * all reachable listeners' answers.
     */
    @Override
    public boolean onMajorScroll(MotionEvent motionEventOne, MotionEvent motionEventTwo, float distanceX, float distanceY) {
        AnrTracer.enter(42994);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                result |= ((GestureListener) components.get(i)).onMajorScroll(motionEventOne, motionEventTwo, distanceX, distanceY);
            }
        }
        AnrTracer.exit(42994);
        return result;
    }

    /**
     * Same rules for onScroll(); distances are passed as received, with no scaling or clamping.
     */
    @Override
    public boolean onScroll(MotionEvent motionEventOne, MotionEvent motionEventTwo, float distanceX, float distanceY) {
        AnrTracer.enter(42993);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                result |= ((GestureListener) components.get(i)).onScroll(motionEventOne, motionEventTwo, distanceX, distanceY);
            }
        }
        AnrTracer.exit(42993);
        return result;
    }

    /**
     * Velocities are passed unchanged to onFling() on each reachable GestureListener; the result
     * is the OR of their answers.
     */
    @Override
    public boolean onFling(MotionEvent motionEventOne, MotionEvent motionEventTwo, float velocityX, float velocityY) {
        AnrTracer.enter(42995);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                result |= ((GestureListener) components.get(i)).onFling(motionEventOne, motionEventTwo, velocityX, velocityY);
            }
        }
        AnrTracer.exit(42995);
        return result;
    }

    /**
     * This and the next three directional fling handlers each forward to the listener method of
     * the same name, OR the answers and stop at the first rejected GestureListener.
     */
    @Override
    public boolean onFlingFromLeftToRight(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        AnrTracer.enter(42981);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        result |= ((GestureListener) components.get(i)).onFlingFromLeftToRight(event1, event2, velocityX, velocityY);
                    }
                }
        AnrTracer.exit(42981);
        return result;
    }

    /**
     * Right-to-left counterpart of the previous handler, with the same OR and break rules.
     */
    @Override
    public boolean onFlingFromRightToLeft(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        AnrTracer.enter(42982);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        result |= ((GestureListener) components.get(i)).onFlingFromRightToLeft(event1, event2, velocityX, velocityY);
                    }
                }
        AnrTracer.exit(42982);
        return result;
    }

    /**
     * Top-to-bottom fling, same OR and break rules as the other directions.
     */
    @Override
    public boolean onFlingFromTopToBottom(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        AnrTracer.enter(42996);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        result |= ((GestureListener) components.get(i)).onFlingFromTopToBottom(event1, event2, velocityX, velocityY);
                    }
                }
        AnrTracer.exit(42996);
        return result;
    }

    /**
     * Bottom-to-top fling, same OR and break rules as the other directions.
     */
    @Override
    public boolean onFlingFromBottomToTop(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        AnrTracer.enter(42997);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        result |= ((GestureListener) components.get(i)).onFlingFromBottomToTop(event1, event2, velocityX, velocityY);
                    }
                }
        AnrTracer.exit(42997);
        return result;
    }

    /**
     * Does not pass the pinch start to listeners as an event: it asks each reachable
     * GestureListener isGestureEnabled() and returns true if any one answers true; the detector is
     * not read.
     */
    @Override
    public boolean onPinchBegin(MTGestureDetector detector) {
        AnrTracer.enter(42983);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                // Example: answers false and true give true; an empty node list or a first
                // listener that is rejected gives false.
                result |= ((GestureListener) components.get(i)).isGestureEnabled();
            }
        }
        AnrTracer.exit(42983);
        return result;
    }

    /**
     * Always returns true, whether or not any listener was called.
     */
    @Override
    public boolean onPinch(MTGestureDetector detector) {
        AnrTracer.enter(42984);
        // The scale factor is read once, so every listener's onScale() gets the same value for
        // this pinch step.
        float factor = detector.getScaleFactor();
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        ((GestureListener) components.get(i)).onScale(factor);
                    }
                }
        AnrTracer.exit(42984);
        return true;

    }

    /**
     * Calls onTouchReset() on each reachable GestureListener; the detector argument is not read.
     */
    @Override
    public void onPinchEnd(MTGestureDetector detector) {
        AnrTracer.enter(42985);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        ((GestureListener) components.get(i)).onTouchReset();
                    }
                }
        AnrTracer.exit(42985);
    }

    /**
     * Forwards the triggering event and both taps to onDoubleTap() of each reachable
     * GestureListener and ORs the answers.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e, MotionEvent tapOne, MotionEvent tapTwo) {
        AnrTracer.enter(42990);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        result |= ((GestureListener) components.get(i)).onDoubleTap(e, tapOne, tapTwo);
                    }
                }
        AnrTracer.exit(42990);
        return result;
    }

    /**
     * Forwards the event to onLongPress() of each reachable GestureListener and ORs the answers.
     */
    @Override
    public boolean onLongPress(MotionEvent event) {
        AnrTracer.enter(42991);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        result |= ((GestureListener) components.get(i)).onLongPress(event);
                    }
                }
        AnrTracer.exit(42991);
        return result;
    }

    /**
     * Forwards the release event to onLongPressUp() of each reachable GestureListener and ORs the
     * answers.
     */
    @Override
    public boolean onLongPressUp(MotionEvent event) {
        AnrTracer.enter(42992);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        result |= ((GestureListener) components.get(i)).onLongPressUp(event);
                    }
                }
        AnrTracer.exit(42992);
        return result;
    }

    /**
     * Forwards the secondary finger's down event to onMinorFingerDown() of each reachable
     * GestureListener and ORs the answers.
     */
    @Override
    public boolean onMinorFingerDown(MotionEvent event) {
        AnrTracer.enter(42988);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        result |= ((GestureListener) components.get(i)).onMinorFingerDown(event);
                    }
                }
        AnrTracer.exit(42988);
        return result;
    }

    /**
     * Forwards the secondary finger's up event to onMinorFingerUp() of each reachable
     * GestureListener and ORs the answers.
     */
    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        AnrTracer.enter(42989);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) instanceof GestureListener) {
                        if (!shouldDispatch(components.get(i))) {
                            break;
                        }
                        result |= ((GestureListener) components.get(i)).onMinorFingerUp(event);
                    }
                }
        AnrTracer.exit(42989);
        return result;
    }

    /**
     * Raw event pass: each reachable GestureListener gets onTouchEvent(event), and the result is
     * true if any listener returned true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnrTracer.enter(43000);
        boolean result = false;
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof GestureListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                result |= ((GestureListener) components.get(i)).onTouchEvent(event);
            }
        }
        AnrTracer.exit(43000);
        return result;
    }
    
    /**
     * Forwards the activity orientation to onZoomChanged() of each ZoomListener without consulting
     * the restricted flag, and times each call when CallTimeLogger is enabled.
     */
    @Override
    public void onActivityOrientationChanged(int orientation) {
        AnrTracer.enter(42987);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ZoomListener) {
                long llCallTime = 0;
                if (CallTimeLogger.isEnabled()) {
                    llCallTime = System.currentTimeMillis();
                }
                ((ZoomListener) components.get(i)).onZoomChanged(orientation);
                if (CallTimeLogger.isEnabled()) {
                    CallTimeLogger.log(components.get(i),"onActivityOrientationChanged" , llCallTime);
                }
            }
        }
        AnrTracer.exit(42987);
    }

    /**
     * Sends all five rect arguments to onFocusRectsChanged() of each FocusRectsListener. Unlike
     * the texture variant below, this one applies shouldDispatch() and breaks at the first
     * rejected listener, so while unrestricted a CameraFeature listener also blocks every later
     * one.
     */
    public void onValidRectChange(RectF preRect, boolean validMatrixChanged, Rect validRect, boolean validRectChanged, Rect previewRect) {
        AnrTracer.enter(43006);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof FocusRectsListener) {
                if (!shouldDispatch(components.get(i))) {
                    break;
                }
                long llCallTime = 0;
                if (CallTimeLogger.isEnabled()) {
                    llCallTime = System.currentTimeMillis();
                }
                ((FocusRectsListener) components.get(i)).onFocusRectsChanged(preRect, validMatrixChanged, validRect, validRectChanged, previewRect);
                if (CallTimeLogger.isEnabled()) {
                    CallTimeLogger.log(components.get(i),"onValidRectChange" , llCallTime);
                }
            }
        }
        AnrTracer.exit(43006);
    }

    /**
     * Sends the pre-rect and preview rect to onRectChanged() of each FocusRectListener with no
     * restriction check, so feature nodes receive it whatever the flag holds.
     */
    public void onValidRectOnTextureChange(RectF preRect, Rect previewRect) {
        AnrTracer.enter(43007);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof FocusRectListener) {
                long llCallTime = 0;
                if (CallTimeLogger.isEnabled()) {
                    llCallTime = System.currentTimeMillis();
                }
                ((FocusRectListener) components.get(i)).onRectChanged(preRect, previewRect);
                if (CallTimeLogger.isEnabled()) {
                    CallTimeLogger.log(components.get(i),"onValidRectOnTextureChange" , llCallTime);
                }
            }
        }
        AnrTracer.exit(43007);
    }

    /**
     * Calls onPreviewReady() on each PreviewReadyListener, without timing or a restriction check.
     */
    public void onPreviewReady() {
        AnrTracer.enter(43004);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof PreviewReadyListener) {
                ((PreviewReadyListener) components.get(i)).onPreviewReady();
            }
        }
        AnrTracer.exit(43004);
    }

    /**
     * Passes the request code and both arrays through unchanged; every PermissionListener sees
     * every result, whatever the request code.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        AnrTracer.enter(43002);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof PermissionListener) {
                ((PermissionListener) components.get(i)).onRequestPermissionsResult(requestCode, permissions, results);
            }
        }
        AnrTracer.exit(43002);
    }

    /**
     * Notifies the snapshot's layoutChangeListeners rather than the gesture node list; every entry
     * is called with no instanceof or restriction filter, and each call is timed when
     * CallTimeLogger is enabled.
     */
    public void onCameraLayoutCreated(MTCameraLayout layout) {
        AnrTracer.enter(43001);
        // Reads the listener list from getSnapshot(), so this notification reaches only the
        // entries in that list.
        List<LayoutChangeListener> list = cameraComponents.getSnapshot().layoutChangeListeners;
        for (int i = 0; i < list.size(); i++) {
            long llCallTime = 0;
            if (CallTimeLogger.isEnabled()) {
                llCallTime = System.currentTimeMillis();
            }
            list.get(i).onLayoutAttached(layout);
            if (CallTimeLogger.isEnabled()) {
                CallTimeLogger.log(list.get(i),"onCameraLayoutCreated" , llCallTime);
            }
        }
        AnrTracer.exit(43001);
    }

    /**
     * Uses the same snapshot list as onCameraLayoutCreated but without timing; the before and
     * after frames are passed on as received.
     */
    @Override
    public void onCameraLayoutChanged(MTCameraLayout sender, Rect perFrame, Rect afterFrame) {
        AnrTracer.enter(42986);
        List<LayoutChangeListener> list = cameraComponents.getSnapshot().layoutChangeListeners;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).onLayoutChanged(sender, perFrame, afterFrame);
        }
        AnrTracer.exit(42986);
    }

    /**
     * Returns the layout built by the first CameraLayoutProvider in node order; later providers
     * are never asked. Returns null when no node implements CameraLayoutProvider, and also when
     * that provider itself returns null.
     */
    public MTCameraLayout createCameraLayout(MTSurfaceView surfaceView) {
        AnrTracer.enter(43001);
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        MTCameraLayout tempCameraLayout = null;
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof CameraLayoutProvider) {
                tempCameraLayout = ((CameraLayoutProvider) components.get(i)).createLayout(surfaceView);
                break;
            }
        }
        AnrTracer.exit(43001);
        return tempCameraLayout;
    }

    /**
     * Two-phase fan-out shared by the lifecycle methods below: first every CameraLifecycleCallback
     * from the snapshot gets the event, timed when logging is on, then every
     * ComponentLifecycleListener in the node list gets the component variant, untimed. An object
     * present in both lists is called twice, once per phase.
     */
    public void onViewCreated(@NonNull CameraContainer container, Bundle saveInstanceState) {
        AnrTracer.enter(43005);
        // The snapshot list is fetched once, before the loop, and every entry is called with no
        // type or restriction filter.
        List<CameraLifecycleCallback> tempCameraLists = cameraComponents.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < tempCameraLists.size(); i++) {
            long llCallTime = 0;
            if (CallTimeLogger.isEnabled()) {
                llCallTime = System.currentTimeMillis();
            }
            tempCameraLists.get(i).onCameraCreate(container, saveInstanceState);
            if (CallTimeLogger.isEnabled()) {
                CallTimeLogger.log(tempCameraLists.get(i),"onViewCreated" , llCallTime);
            }
        }

        // This phase starts only after every snapshot callback has returned, so components are
        // called after the camera-level callbacks for the same event.
        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) components.get(i)).onComponentCreate(container, saveInstanceState);
            }
        }
        AnrTracer.exit(43005);
    }

    /**
     * Calls onCameraStart() on each snapshot callback, then onComponentStart() on each component,
     * in that order.
     */
    public void onStart(CameraContainer container) {
        AnrTracer.enter(43009);
        List<CameraLifecycleCallback> tempCameraLists = cameraComponents.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < tempCameraLists.size(); i++) {
            long llCallTime = 0;
            if (CallTimeLogger.isEnabled()) {
                llCallTime = System.currentTimeMillis();
            }
            tempCameraLists.get(i).onCameraStart(container);
            if (CallTimeLogger.isEnabled()) {
                CallTimeLogger.log(tempCameraLists.get(i),"onStart" ,llCallTime);
            }
        }

        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) components.get(i)).onComponentStart(container);
            }
        }
        AnrTracer.exit(43009);
    }

    /**
     * Calls onCameraResume() on each snapshot callback, then onComponentResume() on each
     * component.
     */
    public void onResume(CameraContainer container) {
        AnrTracer.enter(43010);
        List<CameraLifecycleCallback> tempCameraLists = cameraComponents.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < tempCameraLists.size(); i++) {
            long llCallTime = 0;
            if (CallTimeLogger.isEnabled()) {
                llCallTime = System.currentTimeMillis();
            }
            tempCameraLists.get(i).onCameraResume(container);
            if (CallTimeLogger.isEnabled()) {
                CallTimeLogger.log(tempCameraLists.get(i),"onResume" , llCallTime);
            }
        }

        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) components.get(i)).onComponentResume(container);
            }
        }
        AnrTracer.exit(43010);
    }

    /**
     * Calls onCameraPause() on each snapshot callback first, then onComponentPause() on each
     * component; the order is the same as in start and resume, not reversed.
     */
    public void onPause(CameraContainer container) {
        AnrTracer.enter(43011);
        List<CameraLifecycleCallback> tempCameraLists = cameraComponents.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < tempCameraLists.size(); i++) {
            long llCallTime = 0;
            if (CallTimeLogger.isEnabled()) {
                llCallTime = System.currentTimeMillis();
            }
            tempCameraLists.get(i).onCameraPause(container);
            if (CallTimeLogger.isEnabled()) {
                CallTimeLogger.log(tempCameraLists.get(i),"onPause" , llCallTime);
            }
        }

        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) components.get(i)).onComponentPause(container);
            }
        }
        AnrTracer.exit(43011);
    }

    /**
     * Calls onCameraStop() on each snapshot callback, then onComponentStop() on each component.
     */
    public void onStop(CameraContainer container) {
        AnrTracer.enter(43012);
        List<CameraLifecycleCallback> tempCameraLists = cameraComponents.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < tempCameraLists.size(); i++) {
            long llCallTime = 0;
            if (CallTimeLogger.isEnabled()) {
                llCallTime = System.currentTimeMillis();
            }
            tempCameraLists.get(i).onCameraStop(container);
            if (CallTimeLogger.isEnabled()) {
                CallTimeLogger.log(tempCameraLists.get(i),"onStop" , llCallTime);
            }
        }

        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) components.get(i)).onComponentStop(container);
            }
        }
        AnrTracer.exit(43012);
    }

    /**
     * Calls onCameraDestroy() on each snapshot callback, then onComponentDestroy() on each
     * component; nothing here clears the server reference or the restricted flag.
     */
    public void onDestroy(CameraContainer container) {
        AnrTracer.enter(43013);
        List<CameraLifecycleCallback> tempCameraLists = cameraComponents.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < tempCameraLists.size(); i++) {
            long llCallTime = 0;
            if (CallTimeLogger.isEnabled()) {
                llCallTime = System.currentTimeMillis();
            }
            tempCameraLists.get(i).onCameraDestroy(container);
            if (CallTimeLogger.isEnabled()) {
                CallTimeLogger.log(tempCameraLists.get(i),"onDestroy" , llCallTime);
            }
        }

        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) components.get(i)).onComponentDestroy(container);
            }
        }
        AnrTracer.exit(43013);
    }

    /**
     * Both phases write into the same outState bundle, so a component that puts a key already put
     * by a camera callback replaces that value.
     */
    public void onSaveInstanceState(CameraContainer container, @NonNull Bundle outState) {
        AnrTracer.enter(43003);
        List<CameraLifecycleCallback> tempCameraLists = cameraComponents.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < tempCameraLists.size(); i++) {
            long llCallTime = 0;
            if (CallTimeLogger.isEnabled()) {
                llCallTime = System.currentTimeMillis();
            }
            tempCameraLists.get(i).onCameraSaveState(container, outState);
            if (CallTimeLogger.isEnabled()) {
                CallTimeLogger.log(tempCameraLists.get(i),"onSaveInstanceState" , llCallTime);
            }
        }

        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) components.get(i)).onComponentSaveState(container, outState);
            }
        }
        AnrTracer.exit(43003);
    }

    /**
     * Routes to onCameraRestore() on each snapshot callback, then onComponentRestore() on each
     * component; savedInstanceState may be null per its annotation and is forwarded unchanged to
     * both phases.
     */
    public void onCreate(CameraContainer container, @Nullable Bundle savedInstanceState) {
        AnrTracer.enter(43008);
        List<CameraLifecycleCallback> tempCameraLists = cameraComponents.getSnapshot().cameraLifecycleCallbacks;
        for (int i = 0; i < tempCameraLists.size(); i++) {
            long llCallTime = 0;
            if (CallTimeLogger.isEnabled()) {
                llCallTime = System.currentTimeMillis();
            }
            tempCameraLists.get(i).onCameraRestore(container, savedInstanceState);
            if (CallTimeLogger.isEnabled()) {
                CallTimeLogger.log(tempCameraLists.get(i),"onCreate" , llCallTime);
            }
        }

        ArrayList<NodeAware> components = cameraComponents.getGestureNodes();
        for (int i = 0; i < components.size(); i++) {
            if (components.get(i) instanceof ComponentLifecycleListener) {
                ((ComponentLifecycleListener) components.get(i)).onComponentRestore(container, savedInstanceState);
            }
        }
        AnrTracer.exit(43008);
    }

}
