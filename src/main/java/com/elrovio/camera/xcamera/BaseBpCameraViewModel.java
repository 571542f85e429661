package com.elrovio.camera.xcamera;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elrovio.autocamera.SimpleCameraViewModel;
import com.elrovio.camera.VideoSession;

/**
 * The selfie camera's camera session: the camera, its render chain, capture and video recording
 * as SimpleCameraViewModel runs them, under the names the selfie camera's covers call.
 */
public class BaseBpCameraViewModel extends SimpleCameraViewModel {

    private final XCameraState cameraState = new XCameraState();
    private final VideoSession videoSession = new VideoSession();
    private final RecordParams recordParams = new RecordParams();

    public BaseBpCameraViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isFrontCamera() {
        return isFrontFacing();
    }

    /**
     * Turns the torch on ("torch") or off ("off"); the camera keeps its mode when it refuses.
     */
    public void setFlashMode(@NonNull String flashMode) {
        if (!flashMode.equals(getFlashMode())) {
            toggleFlashMode();
        }
    }

    @NonNull
    public XCameraState getCameraState() {
        return cameraState;
    }

    /**
     * The segments recorded for the video under way.
     */
    @NonNull
    public VideoSession getVideoSession() {
        return videoSession;
    }

    @NonNull
    public RecordParams getRecordParams() {
        return recordParams;
    }

    /**
     * The screen's orientation that a new video keeps (the camera state's).
     */
    public int getVideoEffectViewId() {
        return cameraState.getScreenOrientation();
    }

    /**
     * A video is being recorded, or has segments waiting for its confirm.
     */
    public boolean isVideoMode() {
        return videoSession.hasSegments();
    }

    /**
     * Records a new segment of the video session into the path, in the orientations of the record
     * params (those of the last segment when the session goes on); the recorder keeps the
     * preview's size.
     */
    public void startRecordVideo(int videoHeight, int videoWidth, int videoOrientation, @NonNull String path) {
        cameraState.setVideoOrientation(videoOrientation);
        cameraState.setScreenOrientation(recordParams.getVideoEffectViewId());
        videoSession.addSegmentFromCameraState(cameraState);
        startRecording(path, false);
    }

    /**
     * The orientations of the next recording: the screen's, and the video's.
     */
    public static final class RecordParams {

        private int videoEffectViewId;
        private int videoEncoderType;

        public int getVideoEffectViewId() {
            return videoEffectViewId;
        }

        public void setVideoEffectViewId(int videoEffectViewId) {
            this.videoEffectViewId = videoEffectViewId;
        }

        public int getVideoEncoderType() {
            return videoEncoderType;
        }

        public void setVideoEncoderType(int videoEncoderType) {
            this.videoEncoderType = videoEncoderType;
        }
    }
}
