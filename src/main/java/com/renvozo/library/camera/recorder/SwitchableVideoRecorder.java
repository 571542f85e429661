/*
 * Video recorder that forwards start, stop, start checks, duration, recording state and preview
 * size to one of two wrapped recorders, picked by recorderType: 1 selects the hardware one, any
 * other value the fallback. The constructor accepts only a VideoRecorderHardware as the first
 * recorder. setRecorderType keeps the fallback's start permission and the attached camera's
 * recorder mode in step with the chosen type. Each method brackets its work with trace begin and
 * end calls.
 */
package com.renvozo.library.camera.recorder;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 可切换的录制器
 */
public class SwitchableVideoRecorder extends BaseVideoRecorder {

    @NonNull
    private BaseVideoRecorder hardwareRecorder;//硬录制器
    @NonNull
    private BaseVideoRecorder fallbackRecorder;//软录制器
    @FieldParamMarker
    private int recorderType = 0;//录制器的类型，1 为硬录制器，其余为软录制器


    /**
     * 构造函数
     *
     * @param videoRecorderHardware 硬件录制器
     * @param videoRecorderSoftware 软件录制器
     */
    public SwitchableVideoRecorder(@NonNull BaseVideoRecorder videoRecorderHardware, @NonNull BaseVideoRecorder videoRecorderSoftware) {
        if (videoRecorderHardware instanceof VideoRecorderHardware) {
            hardwareRecorder = videoRecorderHardware;
            fallbackRecorder = videoRecorderSoftware;
            // The fallback's start is disabled first, then the setRecorderType call below enables
            // it again because the initial type is 0.
            fallbackRecorder.setEnableStartRecord(false);
            setRecorderType(recorderType);
        } else {
            throw new IllegalArgumentException("videoRecorderHardware can't be cast to MTVideoRecorderHardware.");
        }
    }

    @Override
    protected void doStopRecord() {
        // Forwards through the delegate's public stopRecord, whereas doStartRecord below forwards
        // to the delegate's doStartRecord directly.
        AnrTracer.begin(43835);
        ((recorderType == 1) ? hardwareRecorder : fallbackRecorder).stopRecord();
        AnrTracer.end(43835);
    }

    @Override
    public void onCameraModeChanged(String newCameraMode) {
        // Mode changes are ignored apart from the trace calls.
        AnrTracer.begin(43839);
        AnrTracer.end(43839);
    }

    @Override
    public MTCamera.PreviewSize getPreviewSize() {
        AnrTracer.begin(43838);
        MTCamera.PreviewSize previewSize = (recorderType == 1) ? hardwareRecorder.getPreviewSize() : fallbackRecorder.getPreviewSize();
        AnrTracer.end(43838);
        return previewSize;
    }

    @Override
    protected boolean canStartRecord(RecordParams rp) {
        AnrTracer.begin(43833);
        boolean canStart = (recorderType == 1) ? hardwareRecorder.canStartRecord(rp) : fallbackRecorder.canStartRecord(rp);
        AnrTracer.end(43833);
        return canStart;
    }

    @MainThread
    public void setRecorderType(@FieldParamMarker int type) {
        AnrTracer.begin(43832);
        recorderType = type;
        MTCamera mtCamera = camera;
        // Only 0 lets the fallback start and asks the camera for software recording; every other
        // value, not just 1, disables the fallback and selects hardware recording. With no camera
        // attached only the fallback flag changes.
        if (type == 0) {
            fallbackRecorder.setEnableStartRecord(true);
            if (mtCamera != null) {
                mtCamera.useSoftwareRecorder();
            }
        } else {
            fallbackRecorder.setEnableStartRecord(false);
            if (mtCamera != null) {
                camera.useHardwareRecorder();
            }
        }
        AnrTracer.end(43832);
    }

    @Override
    public long getRecordDuration() {
        AnrTracer.begin(43836);
        long duration = (recorderType == 1) ? hardwareRecorder.getRecordDuration() : fallbackRecorder.getRecordDuration();
        AnrTracer.end(43836);
        return duration;
    }

    @Override
    public boolean isRecording() {
        AnrTracer.begin(43837);
        boolean recording = (recorderType == 1) ? hardwareRecorder.isRecording() : fallbackRecorder.isRecording();
        AnrTracer.end(43837);
        return recording;
    }

    @Override
    protected void doStartRecord(RecordParams rp) {
        AnrTracer.begin(43834);
        ((recorderType == 1) ? hardwareRecorder : fallbackRecorder).doStartRecord(rp);
        AnrTracer.end(43834);
    }

}
