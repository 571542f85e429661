package com.elrovio.camera.xcamera.cover;

import com.elrovio.beautyplus.util.PathUtil;
import com.elrovio.camera.VideoSession;
import com.elrovio.camera.xcamera.BaseBpCameraViewModel;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Lcotlin/t1;", "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        String videoRecordPath = PathUtil.generateTempVideoPath();
        Intrinsics.checkExpressionValueIsNotNull(videoRecordPath, "PathUtil.generateTempVideoPath()");
        cameraViewModel.startRecordVideo(videoHeight, videoWidth, videoEncoderType, videoRecordPath);
        AnrTracer.recordEnter(37946);
    }
}
