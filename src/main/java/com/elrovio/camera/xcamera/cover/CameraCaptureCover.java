/*
 * Turns the shutter view's mode selections into camera work. A photo mode reads the countdown,
 * asks CameraCaptureViewModel to start, and hands CaptureParams to BpCameraViewModel. The video
 * mode toggles between starting and stopping a recording. The camera's record events then move
 * CameraCaptureViewModel's record and capture states and the VideoSession's segments. A finished
 * clip opens the video confirm process, and its outcome returns the shutter to idle or paused. The
 * layout is inflated at bind time, and initObserver wires the camera's live data to these
 * handlers.
 */
package com.elrovio.camera.xcamera.cover;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.elrovio.autocamera.SimpleCameraViewModel;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.CoverCameraCaptureBinding;
import com.elrovio.camera.VideoSession;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.camera.xcamera.CaptureParams;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.confirm.SelfieConfirmViewModel;
import com.elrovio.camera.xcamera.widget.CameraCaptureView;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.delegate.process.ArVideoResultProcess;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.recorder.StatusHolder;

import kotlin.jvm.functions.Function0;

/**
 * The camera's bottom bar: the shutter, and the entries of the effect panel (filters, beauty,
 * makeup) and of the AR panel. A press of the shutter counts down when a countdown is set, takes
 * the photo and hands it to the confirm screen. Held (its video mode), it records a clip until it
 * is let go, and the clip goes to the video's confirm screen.
 */
public final class CameraCaptureCover extends AbsCover<CoverCameraCaptureBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.cover_camera_capture;
    }

    @NonNull
    public BpCameraViewModel getCameraViewModel() {
        return getViewModel(BpCameraViewModel.class);
    }

    @NonNull
    public CameraCaptureViewModel getCaptureViewModel() {
        return getViewModel(CameraCaptureViewModel.class);
    }

    @Override
    public void initView() {
        CoverCameraCaptureBinding binding = getViewBinding();
        // Every mode the shutter view reports comes through capture(int). The video mode branches
        // off there, so the same listener serves both presses and releases of a held shutter.
        binding.captureView.setCaptureModeListener(new CameraCaptureView.CaptureModeListener() {
            @Override
            public void onModeSelected(int mode) {
                capture(mode);
            }
        });
        binding.iconView.setText(ResourcesUtils.getString(R.string.selfie_effects));
        binding.arIconView.setText(ResourcesUtils.getString(R.string.selfie_ar));
        // Both entries only set the shared BottomFunctionViewModel's function. The bottom panel
        // cover, bound in the same group, reacts to that value.
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel(BottomFunctionViewModel.class).setFunction(BottomFunction.EFFECT);
            }
        });
        binding.arIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel(BottomFunctionViewModel.class).setFunction(BottomFunction.AR);
            }
        });
    }

    private void capture(int mode) {
        if (mode == CameraCaptureView.MODE_VIDEO) {
            record();
            return;
        }
        Integer countDown = getViewModel(CameraConfigViewModel.class).getCountDownMode().getValue();
        // A null countdown mode (none set yet) becomes 0, which takes the photo at once.
        int seconds = countDown == null ? 0 : countDown;
        // When CameraCaptureViewModel refuses the start, the press is dropped before the shutter
        // is disabled. The shutter then stays usable.
        if (!getCaptureViewModel().startCapture(seconds)) {
            return;
        }
        // Disabled until the finish runnable resets the view. BpCameraViewModel also drops a
        // second press while a photo is pending.
        getViewBinding().captureView.setEnabled(false);
        CaptureParams params = new CaptureParams();
        params.setMode(mode);
        params.setCountDown(seconds);
        // BpCameraViewModel runs this runnable last, after it has posted the capture event and
        // served any callback. The confirm screen therefore already has the photo when the shutter
        // is reset.
        getCameraViewModel().capture(params, new Runnable() {
            @Override
            public void run() {
                getCaptureViewModel().onCaptureFinished();
                getViewBinding().captureView.reset();
            }
        });
    }

    /**
     * The shutter's video mode: its press starts a recording, its release stops it.
     */
    private void record() {
        CameraCaptureViewModel capture = getCaptureViewModel();
        // A second call while recording only asks the camera to stop. The TYPE_FINISHED or
        // TYPE_FAILED event that follows does the state changes.
        if (capture.isRecording()) {
            getCameraViewModel().stopRecording();
            return;
        }
        if (!capture.canRecord()) {
            return;
        }
        // States are set before the start is posted, so the UI shows preparing at once. The
        // recording itself starts later from the view's message queue, not inside this call.
        capture.getCaptureState().setValue(CameraCaptureViewModel.Companion.getCapturingState());
        capture.getRecordState().setValue(CameraCaptureViewModel.states.getPreparingState());
        getViewBinding().captureView.setEnabled(false);
        getViewBinding().captureView.post(new StartRecordVideoRunnable(this));
    }

    /**
     * Runs the start of a recording unless the video session is full; true when it is blocked.
     */
    static boolean checkBlock(CameraCaptureCover cover, Function0<?> start) {
        // A full session sets the record state back to idle and the start is never invoked.
        if (cover.getCameraViewModel().getVideoSession().isFull()) {
            cover.getCaptureViewModel().getRecordState().setValue(CameraCaptureViewModel.states.getIdleState());
            return true;
        }
        start.invoke();
        return false;
    }

    /**
     * The video's orientation that a new recording takes (the camera state's).
     */
    static int getVideoEncoderType(CameraCaptureCover cover) {
        return cover.getCameraViewModel().getCameraState().getVideoOrientation();
    }

    private void onRecordEvent(SimpleCameraViewModel.CameraEvent event) {
        CameraCaptureViewModel capture = getCaptureViewModel();
        VideoSession session = getCameraViewModel().getVideoSession();
        switch (event.getType()) {
            case SimpleCameraViewModel.CameraEvent.EventType2.TYPE_STARTED:
            case SimpleCameraViewModel.CameraEvent.EventType2.TYPE_PROGRESS:
                // STARTED and PROGRESS are treated alike. Each one moves the record state to
                // recording and advances the session's progress, but only while
                // CameraCaptureViewModel reports recording; otherwise the event is ignored.
                if (capture.isRecording()) {
                    capture.getRecordState().setValue(CameraCaptureViewModel.states.getRecordingState());
                    session.updateProgress(event.getTimestamp());
                }
                break;
            case SimpleCameraViewModel.CameraEvent.EventType2.TYPE_FINISHED:
                StatusHolder clip = event.getFrameResult();
                MTCamera.PreviewSize size = event.getSettings();
                // The segment is closed with the clip's key and the preview size. A missing size
                // records 0 by 0, and the camera state's AR material number goes with it.
                session.finishSegment(clip.getKey(), size == null ? 0 : size.height, size == null ? 0 : size.width,
                        false, false, getCameraViewModel().getCameraState().getArMaterialNumber(), false, null);
                capture.getRecordState().setValue(CameraCaptureViewModel.states.getVideoState());
                capture.getCaptureState().setValue(CameraCaptureViewModel.Companion.getVideoPausedState());
                getViewBinding().captureView.reset();
                // Shown right after the states switch to video and paused, so the shutter cannot
                // start another clip under the confirm screen.
                confirmVideo(session.getLastSegment());
                break;
            case SimpleCameraViewModel.CameraEvent.EventType2.TYPE_FAILED:
                // A failed clip removes only a segment that was still open, then resets the
                // shutter as any finished video does.
                if (session.hasCurrentSegment()) {
                    session.deleteLastSegment();
                }
                onVideoDone();
                break;
            default:
                break;
        }
    }

    /**
     * The recorded clip on the video's confirm screen; saved or dropped there, the shutter is
     * ready for the next photo or video.
     */
    private void confirmVideo(VideoSession.Segment clip) {
        new ProcessRunner(getCoverGroup().getMActivity()).start(new ArVideoResultProcess(clip.getPath(),
                clip.getWidth(), clip.getHeight(), false, new ArAnalyAgent.ArVideoInfo(), null, 0) {
            @Override
            public void onConfirmed() {
                // A saved video drops every segment, so onVideoDone finds none and returns to the
                // idle state.
                getCameraViewModel().getVideoSession().clearSegments();
                onVideoDone();
            }

            @Override
            public void onCancelled(boolean multiRecord) {
                // A cancelled video drops only the last segment. With two segments recorded, one
                // remains and onVideoDone picks the paused state.
                getCameraViewModel().getVideoSession().deleteLastSegment();
                onVideoDone();
            }
        });
    }

    private void onVideoDone() {
        // Read after the segment change above, so the choice between paused and idle reflects the
        // session as it now stands.
        boolean paused = getCameraViewModel().getVideoSession().hasSegments();
        getCaptureViewModel().getRecordState().setValue(CameraCaptureViewModel.states.getIdleState());
        getCaptureViewModel().getCaptureState().setValue(paused
                ? CameraCaptureViewModel.Companion.getVideoPausedState() : CameraCaptureViewModel.Companion.getIdleState());
        getViewBinding().captureView.reset();
    }

    @Override
    public void initObserver() {
        // Observed with the activity as lifecycle owner, so events stop when the activity is
        // destroyed. A null event is skipped.
        getCameraViewModel().getEventLiveData().observe(getCoverGroup().getMActivity(), new Observer<SimpleCameraViewModel.CameraEvent>() {
            @Override
            public void onChanged(SimpleCameraViewModel.CameraEvent event) {
                if (event != null) {
                    onRecordEvent(event);
                }
            }
        });
        getCameraViewModel().getTimeLapseLiveData().observe(getCoverGroup().getMActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean counting) {
                // Only an explicit false ends the countdown. True and null leave
                // CameraCaptureViewModel counting.
                if (counting != null && !counting) {
                    getCaptureViewModel().onCountDownFinished();
                }
            }
        });
        getCameraViewModel().getCaptureEvent().observe(getCoverGroup().getMActivity(), new Observer<SelfiePhotoData>() {
            @Override
            public void onChanged(SelfiePhotoData data) {
                if (data != null) {
                    // Forwards each posted photo to the confirm screen's view model unchanged.
                    // BpCameraViewModel posts one only when its CaptureParams ask for confirm.
                    getViewModel(SelfieConfirmViewModel.class).getConfirmEvent().setValue(data);
                }
            }
        });
    }
}
