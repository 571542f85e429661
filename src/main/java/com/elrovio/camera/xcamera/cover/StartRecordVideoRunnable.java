package com.elrovio.camera.xcamera.cover;

import android.view.View;

import com.elrovio.beautyplus.databinding.CoverCameraCaptureBinding;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class StartRecordVideoRunnable implements Runnable {

    final CameraCaptureCover cover;
    
    StartRecordVideoRunnable(CameraCaptureCover cameraCaptureCover) {
        this.cover = cameraCaptureCover;
    }

    @Override
    public final void run() {
        AnrTracer.recordExit(3741);
        boolean isBlock = CameraCaptureCover.checkBlock(this.cover, new IsBlockAction(this));
        View cb = ((CoverCameraCaptureBinding) ((AbsCover) this.cover).getViewBinding()).captureView;
        Intrinsics.checkExpressionValueIsNotNull(cb, "mViewBinding.cb");
        cb.setEnabled(true);
        if (isBlock) {
            ((CoverCameraCaptureBinding) ((AbsCover) this.cover).getViewBinding()).captureView.reset();
            CameraCaptureCover cameraCaptureCover = this.cover;
            if (cameraCaptureCover.getCameraViewModel().getVideoSession().hasSegments()) {
                this.cover.getCaptureViewModel().getCaptureState().setValue(CameraCaptureViewModel.Companion.getVideoPausedState());
            } else {
                this.cover.getCaptureViewModel().getCaptureState().setValue(CameraCaptureViewModel.Companion.getIdleState());
            }
            View view = ((CoverCameraCaptureBinding) ((AbsCover) this.cover).getViewBinding()).captureView;
            Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.cb");
            view.setEnabled(true);
        }
        AnrTracer.recordEnter(3741);
    }
}
