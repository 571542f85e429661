package com.elrovio.camera.xcamera.cover;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The shutter's state, shared by the camera's covers: idle; counting down before a photo; taking
 * it (until the camera has handed it back); a video paused between its segments. A press counts
 * only while idle. The recorder's state beside it: idle, preparing, recording, a clip recorded.
 */
public class CameraCaptureViewModel extends ViewModel {

    public static final Companion Companion = new Companion();

    public static final RecordStates states = new RecordStates();

    private final MutableLiveData<Integer> captureState = new MutableLiveData<>(Companion.getIdleState());

    private final MutableLiveData<Integer> recordState = new MutableLiveData<>(states.getIdleState());

    @NonNull
    public MutableLiveData<Integer> getRecordState() {
        return recordState;
    }

    /**
     * A recording is being started or is under way.
     */
    public boolean isRecording() {
        Integer state = recordState.getValue();
        return state != null && (state == states.getPreparingState() || state == states.getRecordingState());
    }

    /**
     * The camera is in its video mode: a clip is being recorded or waits for its confirm.
     */
    public boolean isVideoMode() {
        Integer state = recordState.getValue();
        return state != null && state != states.getIdleState();
    }

    /**
     * The camera's movie mode: this camera has no such capture mode, so never.
     */
    public boolean isMovieMode() {
        return false;
    }

    /**
     * The shutter may start a recording: no photo is under way.
     */
    public boolean canRecord() {
        Integer state = captureState.getValue();
        return isIdle() || (state != null && state == Companion.getVideoPausedState());
    }

    @NonNull
    public MutableLiveData<Integer> getCaptureState() {
        return captureState;
    }

    public boolean isIdle() {
        Integer state = captureState.getValue();
        return state == null || state == Companion.getIdleState();
    }

    /**
     * A press of the shutter: counting down when a countdown is set, else taking the photo at
     * once. False when a photo is already under way.
     */
    public boolean startCapture(int countDownSeconds) {
        if (!isIdle()) {
            return false;
        }
        captureState.setValue(countDownSeconds > 0 ? Companion.getCountDownState() : Companion.getCapturingState());
        return true;
    }

    /**
     * The countdown has run out; the photo is being taken.
     */
    public void onCountDownFinished() {
        if (captureState.getValue() != null && captureState.getValue() == Companion.getCountDownState()) {
            captureState.setValue(Companion.getCapturingState());
        }
    }

    /**
     * The photo has come back (or the capture was cancelled).
     */
    public void onCaptureFinished() {
        captureState.setValue(Companion.getIdleState());
    }

    public static final class Companion {

        private Companion() {
        }

        public int getIdleState() {
            return 0;
        }

        public int getCountDownState() {
            return 1;
        }

        public int getCapturingState() {
            return 2;
        }

        public int getVideoPausedState() {
            return 3;
        }
    }

    public static final class RecordStates {

        private RecordStates() {
        }

        public int getIdleState() {
            return 0;
        }

        public int getPreparingState() {
            return 1;
        }

        public int getRecordingState() {
            return 2;
        }

        /**
         * A clip has been recorded and waits for its confirm.
         */
        public int getVideoState() {
            return 3;
        }
    }
}
