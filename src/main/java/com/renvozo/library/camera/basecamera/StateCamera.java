/*
 * Wraps a CameraApi delegate and tracks a string camera state, so that each request runs only when
 * the state allows it. Open, close, release, prepare, preview start and stop, parameter updates
 * and camera swaps become CameraAction objects. These are posted to the delegate's camera handler,
 * appended to a deque on that thread and drained in FIFO order by ActionExecutor, which retries a
 * head action that is not yet enabled until it runs or times out. The delegate calls back into the
 * listener methods that this object registers on it, and those callbacks move the state forward.
 * Other calls either pass straight through or check the state first while holding this object's
 * monitor.
 */
package com.renvozo.library.camera.basecamera;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera.Parameters;
import android.os.Handler;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.basecamera.v2.BaseCameraImpl2;
import com.renvozo.library.camera.focus.FeatureHost;
import com.renvozo.library.camera.util.CameraLog2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A camera delegate with specific states to avoid invalid actions.
 */
public class StateCamera implements CameraApi, CameraApi.LifecycleListener, CameraApi.ErrorListener,
        CameraApi.CameraEventListener, CameraApi.StateListener, CameraHost {

private static final String TAG = "StateCamera";

/**
 * Current delegate; every CameraApi call is forwarded here, and reattachCamera can replace it at
 * runtime.
 */
private CameraApi camera;
/**
 * Pending actions, touched only from runnables on the camera handler or under the monitor in
 * clearActions; the head is the only one the executor ever checks.
 */
private ArrayDeque<CameraAction> actions = new ArrayDeque<>();
/**
 * One executor instance is reused for the whole lifetime, so its running flag is the single guard
 * against draining the queue twice at once.
 */
private ActionExecutor executor;
/**
 * Never null: it starts at STATE_IDLE and setState is only given CameraState constants, so the
 * equals calls in the state checks cannot throw.
 */
private volatile AtomicReference<String> state;

/**
 * The state must exist before attachCamera, since the delegate may call back into the listener
 * methods as soon as they are registered.
 */
public StateCamera(CameraApi camera) {
    executor = new ActionExecutor();
    state = new AtomicReference<>(CameraState.STATE_IDLE);
    attachCamera(camera);
}

/**
 * Registers this object on the given camera for errors, events, state changes and lifecycle
 * callbacks, which is how the state machine below learns about results.
 */
private void attachCamera(CameraApi camera) {
    this.camera = camera;
    this.camera.addErrorListener(this);
    this.camera.addEventListener(this);
    this.camera.addStateListener(this);
    this.camera.addLifecycleListener(this);
}

/**
 * Accessors for the queued actions, which live in classes of their own.
 */
static CameraApi getCamera(StateCamera stateCamera) {
    return stateCamera.camera;
}

/**
 * Applies the state immediately on the caller's thread; it takes no lock of its own.
 */
static void changeStateFor(StateCamera stateCamera, String state) {
    stateCamera.setState(state);
}

/**
 * Swaps the delegate and registers this object's listeners on it, so callbacks from the new camera
 * drive the same state field.
 */
static void reattachCamera(StateCamera stateCamera, CameraApi camera) {
    stateCamera.attachCamera(camera);
}

/**
 * True only while the current delegate is a BaseCameraImpl2 instance, so the answer can change
 * after reattachCamera.
 */
public boolean isCamera2() {
    return camera instanceof BaseCameraImpl2;
}

/**
 * When the camera has no handler, the runnable is silently dropped rather than run on the caller's
 * thread.
 */
protected void postToHandler(Runnable r) {
    Handler handler = getCameraHandler();
    if (handler != null) {
        handler.post(r);
    }
}

@Override
public Handler getCameraHandler() {
    return camera.getCameraHandler();
}

@Override
public Parameters getParameters() {
    return camera.getParameters();
}

/**
 * The parameter queries below read the delegate under the monitor, so they cannot interleave with
 * the state-changing calls that hold the same lock.
 */
@Override
public boolean hasPreviewParams() {
    synchronized (this) {
        return camera.hasPreviewParams();
    }
}

@Override
public boolean hasPictureParams() {
    synchronized (this) {
        return camera.hasPictureParams();
    }
}

@Nullable
@Override
public String getPreviewParamsName() {
    synchronized (this) {
        return camera.getPreviewParamsName();
    }
}

@Nullable
@Override
public String getPictureParamsName() {
    synchronized (this) {
        return camera.getPictureParamsName();
    }
}

@Override
public boolean hasActiveParams() {
    synchronized (this) {
        return camera.hasActiveParams();
    }
}

@Override
public boolean isPreviewActive() {
    synchronized (this) {
        return camera.isPreviewActive();
    }
}

@Override
public boolean isPictureActive() {
    synchronized (this) {
        return camera.isPictureActive();
    }
}

@Override
public FeatureHost getCameraConfig() {
    return camera.getCameraConfig();
}

@Override
public int getDisplayRotation() {
    return camera.getDisplayRotation();
}

/**
 * The state is checked when the runnable runs on the camera handler, not when this is called. A
 * call made in STARTING_PREVIEW therefore still applies if PREVIEWING is reached before the
 * runnable is handled.
 */
@Override
public void configurePreview(final int width, final int height, final Rect rect, final int orientation,
                             final int pictureRotation, final boolean isFromPhoto) {
    postToHandler(new Runnable() {
        @Override
        public void run() {
            if (isPreviewingOrFocusing()) {
                camera.configurePreview(width, height, rect, orientation, pictureRotation, isFromPhoto);
            }
        }
    });
}

/**
 * Same deferred check as configurePreview: picture settings reach the delegate only in PREVIEWING
 * or FOCUSING at the moment the handler runs them, and otherwise they are dropped.
 */
@Override
public void configurePicture(final int width, final int height, final Rect rect, final int orientation,
                             final int takePictureMethod, final boolean callTakePicture,
                             final boolean preCaptureResult) {
    postToHandler(new Runnable() {
        @Override
        public void run() {
            if (isPreviewingOrFocusing()) {
                camera.configurePicture(width, height, rect, orientation, takePictureMethod, callTakePicture,
                        preCaptureResult);
            }
        }
    });
}

@Override
public void setZoom(int zoomIndex) {
    camera.setZoom(zoomIndex);
}

@Override
public void setPictureFormat(int format) {
    camera.setPictureFormat(format);
}

/**
 * Rotation is ignored in IDLE, OPENING, PREPARED and CLOSING, since none of those is listed by
 * isSessionActive.
 */
@Override
public void setDisplayRotation(int degrees) {
    synchronized (this) {
        if (isSessionActive()) {
            camera.setDisplayRotation(degrees);
        }
    }
}

/**
 * Blocked only in IDLE, OPENING and CLOSING.
 */
@Override
public void setPreviewDisplay(final SurfaceHolder preview) {
    synchronized (this) {
        if (isNotInTransitionState()) {
            camera.setPreviewDisplay(preview);
            // Removing the surface invalidates preparation, so the state falls back to OPENED, and
            // a new prepare must run before startPreview is enabled again.
            if (preview == null && isInAnyState(CameraState.STATE_PREPARED)) {
                setState(CameraState.STATE_OPENED);
            }
        }
    }
}

/**
 * Texture counterpart of setPreviewDisplay, with the same fallback from PREPARED to OPENED on
 * null.
 */
@Override
public void setPreviewTexture(final SurfaceTexture texture) {
    synchronized (this) {
        if (isNotInTransitionState()) {
            camera.setPreviewTexture(texture);
            if (texture == null && isInAnyState(CameraState.STATE_PREPARED)) {
                setState(CameraState.STATE_OPENED);
            }
        }
    }
}

/**
 * Only queues the action; whether and when the camera actually opens is decided when the executor
 * reaches it on the camera handler.
 */
@Override
public void openCamera(String dataSource) {
    synchronized (this) {
        enqueueAction(new StateCamera$OpenCameraAction(this, dataSource));
    }
}

@Override
public void openCameraDelayed(String key, long data) {
    synchronized (this) {
        enqueueAction(new StateCamera$OpenCameraDelayedAction(this, key, data));
    }
}

@Override
public void closeCamera() {
    synchronized (this) {
        enqueueAction(new StateCamera$CloseCameraAction(this));
    }
}

/**
 * Marks CAPTURING before delegating, so isPreviewingOrFocusing and the configure calls reject
 * further requests until a callback moves the state on.
 */
@Override
public void setFocusParams(int type, boolean shutterSound, boolean cameraSound) {
    synchronized (this) {
        if (isPreviewingOrFocusingGuarded()) {
            setState(CameraState.STATE_CAPTURING);
            camera.setFocusParams(type, shutterSound, cameraSound);
        }
    }
}

/**
 * Queues a swap to the given camera plus a runnable, so it is ordered after every action already
 * queued.
 */
public void runOnCameraThread(final CameraApi camera, final Runnable r) {
    synchronized (this) {
        enqueueAction(new StateCamera$ChangeBaseCameraAction(this, camera, r));
    }
}

@Override
public void release() {
    synchronized (this) {
        enqueueAction(new StateCamera$ReleaseCameraAction(this));
    }
}

@Override
public void addResultListener(ResultListener listener) {
    camera.addResultListener(listener);
}

@Override
public void addErrorListener(ErrorListener listener) {
    synchronized (this) {
        camera.addErrorListener(listener);
    }
}

@Override
public void removeErrorListener(ErrorListener listener) {
    synchronized (this) {
        camera.removeErrorListener(listener);
    }
}

@Override
public void addEventListener(CameraEventListener listener) {
    synchronized (this) {
        camera.addEventListener(listener);
    }
}

@Override
public void removeEventListener(CameraEventListener listener) {
    synchronized (this) {
        camera.removeEventListener(listener);
    }
}

@Override
public void addStateListener(StateListener listener) {
    synchronized (this) {
        camera.addStateListener(listener);
    }
}

@Override
public void removeStateListener(StateListener listener) {
    synchronized (this) {
        camera.removeStateListener(listener);
    }
}

@Override
public void addFrameCallback(FrameCallback callback) {
    camera.addFrameCallback(callback);
}

@Override
public boolean removeFrameCallback(FrameCallback callback) {
    return camera.removeFrameCallback(callback);
}

/**
 * Runs only in PREVIEWING or FOCUSING. Because isTimeout always returns true, an update that is
 * not enabled when it reaches the head is dropped on the first check instead of waiting.
 */
@Override
public void updateParams() {
    enqueueAction(new CameraAction() {

        @Override
        public boolean isEnabled() {
            return isPreviewingOrFocusingLocked();
        }

        @Override
        public void execute() {
            camera.updateParams();
        }

        // Overrides the one-second grace period, so this action never waits for the state to
        // change.
        @Override
        public boolean isTimeout() {
            return true;
        }

        @Override
        public String toString() {
            return "tryClosePreviewCallbackWithBuffer";
        }
    });
}

@Override
public void takePicture() {
    camera.takePicture();
}

/**
 * Enabled only in PREPARED, so a start queued right after prepare waits at the head until
 * onCameraPrepared sets that state or one second has passed.
 */
@Override
public void startPreview() {
    enqueueAction(new CameraAction() {

        @Override
        public boolean isEnabled() {
            return isPrepared();
        }

        @Override
        public void execute() {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "Execute start preview action.");
            }
            // Set before the delegate call so that onCameraStarted (to PREVIEWING) or an
            // INTERNAL_START_PREVIEW_ERROR (back to PREPARED) lands on a known state.
            setState(CameraState.STATE_STARTING_PREVIEW);
            camera.startPreview();
        }

        @Override
        public String toString() {
            return "Start Preview";
        }
    });
}

/**
 * Enabled only in OPENED; onCameraPrepared later moves the state to PREPARED, which is what
 * startPreview waits for.
 */
@Override
public void prepare() {
    enqueueAction(new CameraAction() {

        @Override
        public boolean isEnabled() {
            synchronized (StateCamera.this) {
                return isInAnyState(CameraState.STATE_OPENED);
            }
        }

        @Override
        public void execute() {
            camera.prepare();
        }
    });
}

/**
 * Queued like the other transitions, so a stop issued right after a start runs only once the start
 * action has left the queue.
 */
@Override
public void stopPreview() {
    synchronized (this) {
        enqueueAction(new StateCamera$StopPreviewAction(this));
    }
}

@Override
public void onParamsChanged(@NonNull MTCamera.PictureSize size) {
    //do nothing
}

@Override
public void onMessage(@NonNull String message) {
    //do nothing
}

@Override
public void onSetting(@NonNull String message) {
    //do nothing
}

@Override
public void onCameraBusy() {
    synchronized (this) {
    }
}

@Override
public void onCameraIdle() {
    synchronized (this) {
    }
}

@Override
public void onParamsUpdated(MTCamera.PreviewSize size) {
    synchronized (this) {
    }
}

/**
 * The callbacks that follow only move the state from FOCUSING back to PREVIEWING, leaving every
 * other state untouched.
 */
@Override
public void onCameraOpened() {
    synchronized (this) {
        if (CameraState.STATE_FOCUSING.equals(state.get())) {
            setState(CameraState.STATE_PREVIEWING);
        }
    }
}

@Override
public void onPreviewStarted() {
    synchronized (this) {
        if (CameraState.STATE_FOCUSING.equals(state.get())) {
            setState(CameraState.STATE_PREVIEWING);
        }
    }
}

/**
 * Sets OPENED unconditionally, whatever the state was before.
 */
@Override
public void onPictureParamsChanged(CameraApi camera, @NonNull MTCamera.CameraInfo info) {
    synchronized (this) {
        setState(CameraState.STATE_OPENED);
    }
}

/**
 * PREPARED is the only state in which a queued startPreview action becomes enabled.
 */
@Override
public void onCameraPrepared(CameraApi camera) {
    synchronized (this) {
        setState(CameraState.STATE_PREPARED);
    }
}

/**
 * Reads and writes the state without taking the monitor.
 */
@Override
public void onReset() {
    if (isInAnyState(CameraState.STATE_PREPARED)) {
        setState(CameraState.STATE_OPENED);
    } else if (CameraLog2.isEnabled()) {
        CameraLog2.error(TAG, "try to back to opened,but current state is " + state.get());
    }
}

/**
 * Completes the transition begun in the start preview action.
 */
@Override
public void onCameraStarted(CameraApi camera) {
    synchronized (this) {
        setState(CameraState.STATE_PREVIEWING);
    }
}

@Override
public void onCameraOpen(CameraApi camera) {
    synchronized (this) {
    }
}

@Override
public void onCameraClose(CameraApi camera) {
    synchronized (this) {
    }
}

/**
 * Leaves STOPPING_PREVIEW for PREPARED; any other state is kept.
 */
@Override
public void onPreviewStart(CameraApi camera) {
    synchronized (this) {
        if (CameraState.STATE_STOPPING_PREVIEW.equals(state.get())) {
            setState(CameraState.STATE_PREPARED);
        }
    }
}

/**
 * Only a PREVIEWING state becomes FOCUSING here.
 */
@Override
public void onPreviewStopped() {
    synchronized (this) {
        if (CameraState.STATE_PREVIEWING.equals(state.get())) {
            setState(CameraState.STATE_FOCUSING);
        }
    }
}

@Override
public void onCameraClosed() {
    synchronized (this) {
        if (CameraState.STATE_FOCUSING.equals(state.get())) {
            setState(CameraState.STATE_PREVIEWING);
        }
    }
}

/**
 * Not synchronized. A null value throws NullPointerException, because a switch on a String calls
 * hashCode, and unlisted codes are ignored.
 */
@Override
public void onError(String what) {
    switch (what) {
        case "INTERNAL_START_PREVIEW_ERROR":
            if (CameraState.STATE_STARTING_PREVIEW.equals(state.get())) {
                setState(CameraState.STATE_PREPARED);
            }
    }
}

/**
 * These two warnings reset the state whatever it currently is: a failed start returns to PREPARED,
 * a failed stop returns to PREVIEWING.
 */
@Override
public void onWarning(String what) {
    synchronized (this) {
        switch (what) {
            case "START_PREVIEW_ERROR":
                setState(CameraState.STATE_PREPARED);
                break;
            case "STOP_PREVIEW_ERROR":
                setState(CameraState.STATE_PREVIEWING);
                break;
            default:
                break;
        }
    }
}

@Override
public void onCameraReady() {
    synchronized (this) {
        setState(CameraState.STATE_PREVIEWING);
    }
}

/**
 * Any state change reported by the delegate resets this wrapper to IDLE, which disables every
 * queued open-dependent action until the state moves again.
 */
@Override
public void onCameraStateChanged(CameraApi camera, @NonNull String reason) {
    synchronized (this) {
        setState(CameraState.STATE_IDLE);
    }
}

@Override
public void onCameraReleased(CameraApi camera) {
    synchronized (this) {
        setState(CameraState.STATE_IDLE);
    }
}

@Override
public void onPreviewSizeChanged(@NonNull MTCamera.PreviewSize previewSize) {
    //do nothing
}

@Override
public void addLifecycleListener(LifecycleListener listener) {
    synchronized (this) {
        camera.addLifecycleListener(listener);
    }
}

@Override
public void removeLifecycleListener(LifecycleListener listener) {
    synchronized (this) {
        camera.removeLifecycleListener(listener);
    }
}

@Override
public CameraApi.ParamsBuilder getParamsBuilder() {
    return camera.getParamsBuilder();
}

/**
 * The lifecycle methods tolerate a null delegate and then do nothing.
 */
@Override
public void onStart() {
    if (camera != null) {
        camera.onStart();
    }
}

@Override
public void onStop() {
    if (camera != null) {
        camera.onStop();
    }
}

@Override
public void onResume() {
    if (camera != null) {
        camera.onResume();
    }
}

@Override
public void onPause() {
    if (camera != null) {
        camera.onPause();
    }
}

/**
 * Checked and forwarded on the camera handler, and only when the delegate also implements
 * CameraHost; events arriving in any other state are dropped.
 */
@Override
public void onCameraEvent(final String what, final String msg) {
    postToHandler(new Runnable() {
        @Override
        public void run() {
            if (isInAnyState(CameraState.STATE_PREVIEWING, CameraState.STATE_FOCUSING, CameraState.STATE_CAPTURING)
                    && camera instanceof CameraHost) {
                ((CameraHost) camera).onCameraEvent(what, msg);
            }
        }
    });
}

/**
 * CAPTURING counts as a transition here, although isCaptureReady also accepts it.
 */
public boolean isTransitioning() {
    synchronized (this) {
        return isInAnyState(CameraState.STATE_OPENING, CameraState.STATE_STARTING_PREVIEW,
                CameraState.STATE_STOPPING_PREVIEW, CameraState.STATE_CAPTURING, CameraState.STATE_CLOSING);
    }
}

/**
 * Resets the queue so that the next enqueueAction starts a fresh drain.
 */
public void clearActions() {
    synchronized (this) {
        actions.clear();
        // A null token removes every pending runnable on that handler, including enqueue posts not
        // yet added, executor reposts and deferred configure calls.
        getCameraHandler().removeCallbacksAndMessages(null);
        // Without this reset the flag could stay true after the executor's repost was removed, and
        // no later action would ever be drained.
        executor.running.set(false);
    }
}

/**
 * True in every state from OPENED through CAPTURING except STARTING_PREVIEW and STOPPING_PREVIEW.
 */
public boolean isCaptureReady() {
    synchronized (this) {
        return isInAnyState(CameraState.STATE_OPENED, CameraState.STATE_PREPARED,
                CameraState.STATE_PREVIEWING, CameraState.STATE_FOCUSING, CameraState.STATE_CAPTURING);
    }
}

public boolean isPreviewReady() {
    synchronized (this) {
        return isInAnyState(CameraState.STATE_OPENED, CameraState.STATE_PREPARED)
                || isPreviewingOrFocusingStrict();
    }
}

public boolean isSessionActive() {
    synchronized (this) {
        return isInAnyState(CameraState.STATE_OPENED, CameraState.STATE_STARTING_PREVIEW,
                CameraState.STATE_PREVIEWING, CameraState.STATE_CAPTURING, CameraState.STATE_FOCUSING,
                CameraState.STATE_STOPPING_PREVIEW);
    }
}

/**
 * False only in IDLE, OPENING and CLOSING.
 */
public boolean isNotInTransitionState() {
    synchronized (this) {
        return isNotInAnyState(CameraState.STATE_IDLE, CameraState.STATE_OPENING, CameraState.STATE_CLOSING);
    }
}

public boolean isPreviewingOrFocusing() {
    synchronized (this) {
        return isInAnyState(CameraState.STATE_PREVIEWING, CameraState.STATE_FOCUSING);
    }
}

/**
 * The wrappers below all return the same result as isPreviewingOrFocusingStrict; nesting the
 * monitor is allowed because Java locks are reentrant.
 */
public boolean isPreviewingOrFocusingStrictLike() {
    return isPreviewingOrFocusingStrict();
}

public boolean isPreviewingOrFocusingStrict() {
    synchronized (this) {
        return isInAnyState(CameraState.STATE_PREVIEWING, CameraState.STATE_FOCUSING);
    }
}

private boolean isPreviewingOrFocusingSynced() {
    synchronized (this) {
        return isPreviewingOrFocusingStrict();
    }
}

private boolean isPreviewingOrFocusingLocked() {
    synchronized (this) {
        return isPreviewingOrFocusingStrict();
    }
}

public boolean isPrepared() {
    synchronized (this) {
        return isInAnyState(CameraState.STATE_PREPARED);
    }
}

/**
 * False in IDLE and OPENING, so it holds in OPENED and all later states, including CLOSING.
 */
public boolean canStartOpening() {
    synchronized (this) {
        return isNotInAnyState(CameraState.STATE_IDLE, CameraState.STATE_OPENING);
    }
}

public boolean isNotInTransitionLocked() {
    synchronized (this) {
        return isNotInAnyState(CameraState.STATE_IDLE, CameraState.STATE_OPENING, CameraState.STATE_CLOSING);
    }
}

public boolean isPreviewingOrFocusingGuarded() {
    synchronized (this) {
        return isPreviewingOrFocusingStrict();
    }
}

public boolean isPreviewingOrFocusingChecked() {
    synchronized (this) {
        return isPreviewingOrFocusingStrict();
    }
}

/**
 * Not synchronized itself, so callers take the monitor when they need the read to be consistent
 * with other locked work. With no arguments it returns false.
 */
public boolean isInAnyState(String... states) {
    for (String s : states) {
        if (state.get().equals(s)) {
            return true;
        }
    }
    return false;
}

/**
 * Mirror of isInAnyState: with no arguments it returns true.
 */
public boolean isNotInAnyState(String... states) {
    for (String s : states) {
        if (s.equals(state.get())) {
            return false;
        }
    }
    return true;
}

public String getCurrentState() {
    return state.get();
}

/**
 * The add and the running check happen inside the handler runnable, so the deque and flag are only
 * touched on the camera thread. With no handler, the action is discarded.
 */
private void enqueueAction(final CameraAction action) {
    final Handler handler = getCameraHandler();
    if (handler != null) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "addCameraAction :" + action.toString()
                            + "  curr state:" + state.get());
                }
                // Appended at the tail; the executor only ever examines the head, so actions run
                // strictly in the order their posts are handled.
                actions.add(action);
                // If a drain is already under way, its repost loop will reach this action, so
                // starting a second drain is skipped.
                if (!executor.running.get()) {
                    executor.running.set(true);
                    executor.run();
                }
            }
        });
    }
}

/**
 * Performs no transition validation: any constant is accepted from any state, and the caller
 * decides whether the move is legal.
 */
private void setState(String state) {
    if (CameraLog2.isEnabled()) {
        CameraLog2.debug(TAG, "Camera state change from " + this.state.get() + " to " + state);
    }
    this.state.set(state);
}

/**
 * The annotation only serves compile-time lint checks with SOURCE retention, while values are
 * stored and compared as plain strings with equals.
 */
@StringDef(value = {CameraState.STATE_IDLE, CameraState.STATE_OPENING, CameraState.STATE_OPENED,
        CameraState.STATE_PREPARED,
        CameraState.STATE_STARTING_PREVIEW, CameraState.STATE_PREVIEWING,
        CameraState.STATE_STOPPING_PREVIEW, CameraState.STATE_CAPTURING, CameraState.STATE_FOCUSING,
        CameraState.STATE_CLOSING})
@Retention(RetentionPolicy.SOURCE)
public @interface CameraState {
    String STATE_IDLE = "IDLE";
    String STATE_OPENING = "OPENING";
    String STATE_OPENED = "OPENED";
    String STATE_PREPARED = "PREPARED";
    String STATE_STARTING_PREVIEW = "STARTING_PREVIEW";
    String STATE_PREVIEWING = "PREVIEWING";
    String STATE_STOPPING_PREVIEW = "STOPPING_PREVIEW";
    String STATE_CAPTURING = "CAPTURING";
    String STATE_FOCUSING = "FOCUSING";
    String STATE_CLOSING = "CLOSING";
}

/**
 * Subclasses supply isEnabled as the state test that gates execution and execute as the work that
 * runs once the test passes.
 */
abstract static class CameraAction {

    private long startTime;

    public CameraAction() {
        // The clock starts at construction, so time spent in the handler queue and behind other
        // actions counts. For example, an action created at 0 ms that first reaches the head at
        // 800 ms is retried only until a check after 1000 ms.
        startTime = System.currentTimeMillis();
    }

    public abstract boolean isEnabled();

    public abstract void execute();

    // An action that stayed disabled for more than a second is dropped from the queue.
    public boolean isTimeout() {
        if (System.currentTimeMillis() - startTime > 1000) {
            return true;
        }
        return false;
    }
}

/**
 * Each pass handles at most one action and then reposts itself, so other handler messages,
 * including state callbacks that can enable the head, run between passes.
 */
private class ActionExecutor implements Runnable {

    /**
     * Set by enqueueAction before the first pass, and cleared when the queue drains, the handler
     * is missing or clearActions runs.
     */
    private volatile AtomicBoolean running = new AtomicBoolean(false);

    @Override
    public void run() {
        try {
            long startTime = System.currentTimeMillis();
            // Peek rather than poll, so that a disabled action stays at the head and blocks the
            // ones behind it.
            CameraAction action = actions.peek();
            boolean enabled = false;
            if (action != null) {
                enabled = action.isEnabled();
                if (CameraLog2.isEnabled() && enabled) {
                    CameraLog2.debug(TAG, "check camera action:" + action.toString() + " enabled is " + enabled);
                }
                if (enabled) {
                    action.execute();
                    // Execute may have emptied the deque, for example through clearActions.
                    // Checking first stops removeFirst from throwing on an empty deque.
                    if (actions.contains(action)) {
                        actions.removeFirst();
                    }
                } else {
                    // A disabled action that has not timed out is kept, and the repost below
                    // checks it again on the next pass.
                    if (action.isTimeout()) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.warn(TAG, "Action[" + action + "] timeout.");
                        }
                        if (actions.contains(action)) {
                            actions.removeFirst();
                        }
                    }
                }
            }
            // Keeps draining while work remains. Because disabled actions stay queued, this loop
            // reposts repeatedly until the head either becomes enabled or times out.
            Handler handler = getCameraHandler();
            if (handler != null && !actions.isEmpty()) {
                handler.post(this);
            } else {
                running.set(false);
            }
            if (CameraLog2.isEnabled() && enabled) {
                CameraLog2.debug(TAG, "run ActionExecutor action name:" + action + " cost time:"
                        + (System.currentTimeMillis() - startTime));
            }
        } catch (Exception e) {
            // Any exception from isEnabled() or execute() drops the head action, and the pass
            // continues with the remaining actions.
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, " camera action error:", e);
            }
            // Removes the head, which is the action that threw, if it is still first.
            actions.poll();
            Handler handler = getCameraHandler();
            if (handler != null && !actions.isEmpty()) {
                handler.post(this);
            } else {
                running.set(false);
            }
        }
    }
}
}
