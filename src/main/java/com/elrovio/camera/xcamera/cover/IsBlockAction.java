package com.elrovio.camera.xcamera.cover;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.VideoSession;
import com.elrovio.camera.xcamera.BaseBpCameraViewModel;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsBlockAction extends Lambda implements Function0 {

    final StartRecordVideoRunnable runnable;
    
    IsBlockAction(StartRecordVideoRunnable startRecordVideoRunnable) {
        super(0);
        this.runnable = startRecordVideoRunnable;
    }

    @Override
    public Object invoke() {
        Object result;
        AnrTracer.recordExit(37945);
        runRecordVideoBlock();
        result = Unit.INSTANCE;
        AnrTracer.recordEnter(37945);
        return result;
    }

    public final void runRecordVideoBlock() {
        AnrTracer.recordExit(37946);
        int videoWidth = -1, videoHeight = -1, exposureLevel = CameraCaptureCover.getVideoEncoderType(this.runnable.cover), videoEffectViewId = ((BaseBpCameraViewModel) this.runnable.cover.getCameraViewModel()).getVideoEffectViewId();
        int videoEncoderType = exposureLevel;
        // Reuse the parameters of the last recorded segment so the continued recording matches it
        if (this.runnable.cover.getCameraViewModel().getVideoSession().hasSegments()) {
            VideoSession.Segment lastSegment = this.runnable.cover.getCameraViewModel().getVideoSession().getLastSegment();
            Intrinsics.checkExpressionValueIsNotNull(lastSegment, "videoSession");
            videoHeight = lastSegment.getHeight();
            videoWidth = lastSegment.getWidth();
            videoEncoderType = lastSegment.getType();
            videoEffectViewId = lastSegment.getExtra();
        }
        this.runnable.cover.getCameraViewModel().getRecordParams().setVideoEffectViewId(videoEffectViewId);
        this.runnable.cover.getCameraViewModel().getRecordParams().setVideoEncoderType(videoEncoderType);
        BaseBpCameraViewModel cameraViewModel = this.runnable.cover.getCameraViewModel();
        String videoRecordPath = AppStoragePaths.createVideoFilePath();
        Intrinsics.checkExpressionValueIsNotNull(videoRecordPath, "AppStoragePaths.createVideoFilePath()");
        cameraViewModel.startRecordVideo(videoHeight, videoWidth, videoEncoderType, videoRecordPath);
        AnrTracer.recordEnter(37946);
    }
}
