/*
 * Wraps an AR camera manager in a state machine keyed by strings. Lifecycle events from the
 * manager arrive through stateForwarder, which records the new state and then passes the event to
 * the outer listener. The open, resume, pause, close, switch, restart and preview requests are
 * wrapped as StateAction runnables and posted to the camera handler. Each one checks the state
 * when it runs, not when it is posted, and is dropped with a log if the state does not allow it.
 * On the GL thread, onFrame reads the same state plus glEnabled to decide whether to ask the
 * manager for a frame update.
 */
package com.renvozo.library.arcore;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.ar.callback.ArCoreSessionListener;
import com.renvozo.library.arcore.input.ARCoreCameraInput;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.render.core.annotation.GlThreadOnly;

import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Ar Core 状态相机模块
 */
public class ArCoreStateCamera implements ArCoreCamera.FrameListener {

    private static final String TAG = "ArCoreStateCamera";

    /**
     * States are compared with equals. Only the forwarder callbacks and notifyPreviewing change
     * the state.
     */
    private static final String STATE_IDLE = "IDLE";
    private static final String STATE_OPENING = "OPENING";
    private static final String STATE_OPENED = "OPENED";
    private static final String STATE_RESUMING = "RESUMING";
    private static final String STATE_RESUMED = "RESUMED";
    private static final String STATE_PREVIEWING = "PREVIEWING";
    private static final String STATE_PAUSING = "PAUSING";
    private static final String STATE_CAPTURING = "CAPTURING";
    private static final String STATE_CLOSING = "CLOSING";

    /**
     * Codes passed to FrameCallback.onFrameResult: 0 when the manager updated the frame, -2 when
     * the request was refused while IDLE, and -1 in every other failure.
     */
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_ERROR = -1;
    private static final int RESULT_CAMERA_CLOSED = -2;

    private final ArCoreCameraManager arCamera;

    /**
     * Starts as IDLE. It is written by updateState from the forwarder callbacks and from
     * notifyPreviewing on the camera handler, and it is read on the GL thread by onFrame.
     */
    private volatile AtomicReference<String> currentState = new AtomicReference<>(STATE_IDLE);
    /**
     * Written by setGlEnabled and read in onFrame. While it is false, every frame request ends
     * with RESULT_ERROR, whatever the state.
     */
    private boolean glEnabled;
    /**
     * Queue that runs every StateAction. It stays null until setCameraHandler is called, and while
     * it is null postAction drops requests.
     */
    private Handler cameraHandler;

    /**
     * The forwarder callbacks call this without a null check, so it must be non-null before the
     * manager reports any event that gets forwarded.
     */
    private ArCoreSessionListener listener;
    /**
     * For lifecycle events it updates currentState first and forwards second, so the outer
     * listener already sees the new state. onPrepare, onAttach, onDetach, onRelease and
     * onFrameUpdate are only traced, not forwarded.
     */
    private ArCoreSessionListener stateForwarder = new ArCoreSessionListener() {
        @Override
        public void onPrepare() {
            AnrTracer.enter(43109);
            AnrTracer.exit(43109);
        }

        @Override
        public void onAttach() {
            AnrTracer.enter(43108);
            AnrTracer.exit(43108);
        }

        @Override
        public void onDetach() {
            AnrTracer.enter(43102);
            AnrTracer.exit(43102);
        }

        @Override
        public void onRelease() {
            AnrTracer.enter(43111);
            AnrTracer.exit(43111);
        }

        @Override
        public void onSessionPaused() {
            AnrTracer.enter(43105);
            // A paused session drops back to OPENED, which is the state that both resumeCamera and
            // closeCamera require.
            updateState(STATE_OPENED);
            listener.onSessionPaused();
            AnrTracer.exit(43105);
        }

        @Override
        public void onSessionResumed() {
            AnrTracer.enter(43101);
            updateState(STATE_RESUMED);
            listener.onSessionResumed();
            AnrTracer.exit(43101);
        }

        @Override
        public void onFrameUpdate() {
            AnrTracer.enter(43110);
            AnrTracer.exit(43110);
        }

        @Override
        public void onSessionUpdate() {
            AnrTracer.enter(43096);
            listener.onSessionUpdate();
            AnrTracer.exit(43096);
        }

        @Override
        public void onTrackingStateChanged(TrackingState prevState, TrackingState currentState) {
            AnrTracer.enter(43103);
            listener.onTrackingStateChanged(prevState, currentState);
            AnrTracer.exit(43103);
        }

        @Override
        public void onStart() {
            AnrTracer.enter(43097);
            updateState(STATE_OPENING);
            listener.onStart();
            AnrTracer.exit(43097);
        }

        @Override
        public void onCameraOpened() {
            AnrTracer.enter(43107);
            // The state returns to IDLE here, the same state openArCoreCamera requires.
            updateState(STATE_IDLE);
            listener.onCameraOpened();
            AnrTracer.exit(43107);
        }

        @Override
        public void onPause() {
            AnrTracer.enter(43104);
            updateState(STATE_PAUSING);
            listener.onPause();
            AnrTracer.exit(43104);
        }

        @Override
        public void onSessionCreated(ArCoreCamera arCoreCamera, Session session, ArCoreCamera.ArCoreProvider arCoreProvider) {
            AnrTracer.enter(43098);
            // After the session is created the state is OPENED, so a later resumeCamera request
            // can pass its check.
            updateState(STATE_OPENED);
            listener.onSessionCreated(arCoreCamera, session, arCoreProvider);
            AnrTracer.exit(43098);
        }

        @Override
        public void onClose() {
            AnrTracer.enter(43106);
            updateState(STATE_CLOSING);
            listener.onClose();
            AnrTracer.exit(43106);
        }

        @Override
        public void onStop() {
            AnrTracer.enter(43100);
            updateState(STATE_IDLE);
            listener.onStop();
            AnrTracer.exit(43100);
        }

        @Override
        public void onError(String msg) {
            AnrTracer.enter(43099);
            updateState(STATE_IDLE);
            listener.onError(msg);
            AnrTracer.exit(43099);
        }
    };

    /**
     * The forwarder is registered at once, so state tracking starts from IDLE with the manager's
     * first event. The handler and the GL flag are still unset at this point.
     */
    public ArCoreStateCamera(ArCoreCameraManager arCoreCamera, ArCoreSessionListener listener) {
        this.arCamera = arCoreCamera;
        this.listener = listener;
        arCoreCamera.setStateListener(stateForwarder);
    }

    @Override
    @GlThreadOnly
    public void onFrame(int[] cameraTextureId, int width, int height, int orientation, FloatBuffer vertexBuffer, ARCoreCameraInput.FrameCallback callback) {
        AnrTracer.enter(43193);
        // The checks run in order: GL flag first, then state, then the manager update. With GL
        // disabled the result is RESULT_ERROR whatever the state. The callback is invoked exactly
        // once on every path.
        int result = RESULT_ERROR;
        String reason = null;
        if (!glEnabled) {
            result = RESULT_ERROR;
            reason = "GL Context is not enable now,Are you forget to close ArCore Camera?";
        } else if (!isInState(STATE_RESUMED, STATE_PREVIEWING, STATE_CAPTURING)) {
            // Example: with GL enabled, IDLE gives RESULT_CAMERA_CLOSED, while OPENED or PAUSING
            // gives RESULT_ERROR. Concatenating the AtomicReference prints its current value
            // through toString.
            result = STATE_IDLE.equals(currentState.get()) ? RESULT_CAMERA_CLOSED : RESULT_ERROR;
            reason = "onFrameRequest camera state error.state:" + currentState;
        } else {
            // updateFrame returns either null or an error text. Only null counts as success. Any
            // text keeps the result at RESULT_ERROR and is handed to the callback as the reason.
            reason = arCamera.updateFrame(cameraTextureId, width, height, orientation, vertexBuffer);
            if (reason == null) {
                result = RESULT_SUCCESS;
            }
        }
        callback.onFrameResult(result, reason);
        AnrTracer.exit(43193);
    }

    @Override
    public void onTrackingChanged(boolean needVirtualInput) {
        AnrTracer.enter(43194);
        // The flag goes straight to the manager with no state check, so this works in any state.
        arCamera.setInputStopping(needVirtualInput);
        AnrTracer.exit(43194);
    }

    /**
     * Runs only while RESUMED or PREVIEWING, as defined by isPreviewing. Pause and resume happen
     * in one handler task, so no other posted action can run between them.
     */
    void restartCamera() {
        AnrTracer.enter(43188);
        postAction(new StateAction() {
            @Override
            public boolean canRun() {
                AnrTracer.enter(43092);
                boolean previewing = isPreviewing();
                AnrTracer.exit(43092);
                return previewing;
            }

            @Override
            public void execute() {
                AnrTracer.enter(43093);
                arCamera.pauseSession();
                arCamera.resumeSession();
                AnrTracer.exit(43093);
            }

            @Override
            public String getActionName() {
                AnrTracer.enter(43094);
                AnrTracer.exit(43094);
                return null;
            }
        });
        AnrTracer.exit(43188);
    }

    /**
     * Must be called before any request method. Requests made earlier are not queued; they are
     * logged and lost.
     */
    public void setCameraHandler(Handler cameraHandler) {
        AnrTracer.enter(43185);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "setCameraHandler handler is " + cameraHandler);
        }
        this.cameraHandler = cameraHandler;
        AnrTracer.exit(43185);
    }

    /**
     * Allowed only in PREVIEWING or CAPTURING, not in plain RESUMED. In one task it pauses,
     * closes, recreates and resumes the session. onAttach before and onPrepare after go directly
     * to the outer listener, not through the forwarder, so those two calls change no state.
     */
    void switchCamera(@NonNull final CameraConfig config, final CameraContainer sharedGLContext, final ArCoreCamera cameraLifeCycle) {
        AnrTracer.enter(43187);
        postAction(new StateAction() {
            @Override
            public boolean canRun() {
                AnrTracer.enter(43317);
                boolean inStates = isInState(STATE_PREVIEWING, STATE_CAPTURING);
                AnrTracer.exit(43317);
                return inStates;
            }

            @Override
            public void execute() {
                AnrTracer.enter(43318);
                listener.onAttach();
                // The config's facing is taken as the current one. Example: BACK leads to a
                // session created with FRONT_FACING, FRONT leads to BACK_FACING, and anything else
                // falls back to FRONT_FACING with an error log.
                CameraConfig.FacingDirection targetFacing = config.getFacingDirection();
                arCamera.pauseSession();
                arCamera.closeSession();

                // Pick the facing opposite to the current one
                String facing;
                if (targetFacing == CameraConfig.FacingDirection.BACK) {
                    facing = "FRONT_FACING";
                } else if (targetFacing == CameraConfig.FacingDirection.FRONT) {
                    facing = "BACK_FACING";
                } else {
                    facing = "FRONT_FACING";
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.error(TAG, "can not access camera facing");
                    }
                }

                // Resuming right after creation restarts preview without a separate resumeCamera
                // request, which would need the state to be OPENED.
                arCamera.createSession(sharedGLContext, cameraLifeCycle, facing);
                arCamera.resumeSession();
                listener.onPrepare();
                AnrTracer.exit(43318);
            }

            @Override
            public String getActionName() {
                AnrTracer.enter(43319);
                AnrTracer.exit(43319);
                return "switchCamera";
            }
        });
        AnrTracer.exit(43187);
    }

    /**
     * Runs only from IDLE and creates the session without resuming it. Resuming is a separate
     * resumeCamera request, which needs OPENED, the state set when the forwarder receives
     * onSessionCreated.
     */
    void openArCoreCamera(final CameraContainer sharedGLContext, final ArCoreCamera cameraLifeCycle, final String facingDirection) {
        AnrTracer.enter(43187);
        postAction(new StateAction() {
            @Override
            public boolean canRun() {
                AnrTracer.enter(43180);
                boolean idle = STATE_IDLE.equals(currentState.get());
                AnrTracer.exit(43180);
                return idle;
            }

            @Override
            public void execute() {
                AnrTracer.enter(43181);
                arCamera.createSession(sharedGLContext, cameraLifeCycle, facingDirection);
                AnrTracer.exit(43181);
            }

            @Override
            public String getActionName() {
                AnrTracer.enter(43182);
                AnrTracer.exit(43182);
                return "openArCoreCamera";
            }
        });
        AnrTracer.exit(43187);
    }

    /**
     * Read on the next onFrame call; nothing is posted to the handler.
     */
    public void setGlEnabled(boolean enableGl) {
        AnrTracer.enter(43186);
        this.glEnabled = enableGl;
        AnrTracer.exit(43186);
    }

    /**
     * Runs only from OPENED, meaning after session creation or after a pause has been reported
     * through onSessionPaused.
     */
    void resumeCamera() {
        AnrTracer.enter(43189);
        postAction(new StateAction() {
            @Override
            public boolean canRun() {
                AnrTracer.enter(43049);
                boolean opened = STATE_OPENED.equals(currentState.get());
                AnrTracer.exit(43049);
                return opened;

            }

            @Override
            public void execute() {
                AnrTracer.enter(43050);
                arCamera.resumeSession();
                AnrTracer.exit(43050);

            }

            @Override
            public String getActionName() {
                AnrTracer.enter(43051);
                AnrTracer.exit(43051);
                return "resume";
            }
        });
        AnrTracer.exit(43189);
    }

    /**
     * Moves the state from RESUMED to PREVIEWING. This is the only state change not driven by a
     * manager event. Because the check runs on the handler, a pause that is handled first turns
     * this into a no-op.
     */
    public void notifyPreviewing() {
        AnrTracer.enter(43190);
        postAction(new StateAction() {
            @Override
            public boolean canRun() {
                AnrTracer.enter(43025);
                boolean resumed = STATE_RESUMED.equals(currentState.get());
                AnrTracer.exit(43025);
                return resumed;
            }

            @Override
            public void execute() {
                AnrTracer.enter(43026);
                updateState(STATE_PREVIEWING);
                AnrTracer.exit(43026);
            }

            @Override
            public String getActionName() {
                AnrTracer.enter(43027);
                AnrTracer.exit(43027);
                return "notifyPreviewing";
            }
        });
        AnrTracer.exit(43190);
    }


    /**
     * Accepted from PREVIEWING, CAPTURING or RESUMED. The state itself changes only when the
     * forwarder receives onPause or onSessionPaused.
     */
    void pauseCamera() {
        AnrTracer.enter(43191);
        postAction(new StateAction() {
            @Override
            public boolean canRun() {
                AnrTracer.enter(43022);
                boolean inStates = isInState(STATE_PREVIEWING, STATE_CAPTURING, STATE_RESUMED);
                AnrTracer.exit(43022);
                return inStates;
            }

            @Override
            public void execute() {
                AnrTracer.enter(43023);
                arCamera.pauseSession();
                AnrTracer.exit(43023);
            }

            @Override
            public String getActionName() {
                AnrTracer.enter(43024);
                AnrTracer.exit(43024);
                return "pause";
            }
        });
        AnrTracer.exit(43191);
    }

    /**
     * Runs only from OPENED, so a previewing camera must first be paused. A close posted after a
     * pause runs after it in the same handler queue.
     */
    void closeCamera() {
        AnrTracer.enter(43192);
        postAction(new StateAction() {

            @Override
            public boolean canRun() {
                AnrTracer.enter(43078);
                boolean opened = STATE_OPENED.equals(currentState.get());
                AnrTracer.exit(43078);
                return opened;
            }

            @Override
            public void execute() {
                AnrTracer.enter(43079);
                arCamera.closeSession();
                AnrTracer.exit(43079);
            }

            @Override
            public String getActionName() {
                AnrTracer.enter(43080);
                AnrTracer.exit(43080);
                return "close";
            }
        });
        AnrTracer.exit(43192);
    }

    /**
     * Base for every posted request. run evaluates canRun on the handler thread at execution time,
     * and either executes or logs the refusal along with the state at that moment.
     */
    private abstract class StateAction implements Runnable {

        /**
         * The outer instance, used here only to read the state for the log text.
         */
        final ArCoreStateCamera owner = ArCoreStateCamera.this;

        public abstract boolean canRun();

        public abstract void execute();

        public abstract String getActionName();

        @Override
        public void run() {
            if (canRun()) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, getActionName() + ",is enable,current state is " + owner.currentState.get());
                }
                execute();
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, getActionName() + ",not enable,current state is " + owner.currentState.get());
                }
            }
        }
    }

    /**
     * True for the in-between states. CAPTURING counts as transitioning here, although onFrame
     * still accepts frames in it.
     */
    boolean isTransitioning() {
        AnrTracer.enter(43197);
        boolean transitioning = isInState(STATE_OPENING, STATE_RESUMING, STATE_PAUSING, STATE_CAPTURING, STATE_CLOSING);
        AnrTracer.exit(43197);
        return transitioning;
    }

    /**
     * RESUMED counts too, so this is already true before notifyPreviewing has moved the state to
     * PREVIEWING.
     */
    boolean isPreviewing() {
        AnrTracer.enter(43199);
        boolean previewing = isInState(STATE_RESUMED, STATE_PREVIEWING);
        AnrTracer.exit(43199);
        return previewing;
    }

    private void postAction(StateAction action) {
        AnrTracer.enter(43198);
        // The request is logged even when it is dropped, which shows whether setCameraHandler was
        // called in time.
        if (cameraHandler != null) {
            cameraHandler.post(action);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "add a action:" + action.getActionName());
            }
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "add a action:" + action.getActionName() + ",but mCameraHandler is null");
            }
        }
        AnrTracer.exit(43198);
    }

    /**
     * The set is unconditional, with no transition table, so any state may follow any other. The
     * log shows the old value read just before the set.
     */
    private void updateState(String state) {
        AnrTracer.enter(43195);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "Camera state change from " + currentState.get() + " to " + state);
        }
        currentState.set(state);
        AnrTracer.exit(43195);
    }

    /**
     * Linear scan with equals that returns on the first match. Calling it with no arguments
     * returns false. Each pass re-reads currentState, so a concurrent change can be seen partway
     * through the scan.
     */
    private boolean isInState(String... states) {
        AnrTracer.enter(43196);
        for (String state : states) {
            if (currentState.get().equals(state)) {
                AnrTracer.exit(43196);
                return true;
            }
        }
        AnrTracer.exit(43196);
        return false;
    }

}
