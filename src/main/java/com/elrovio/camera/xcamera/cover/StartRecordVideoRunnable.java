package com.elrovio.camera.xcamera.cover;

import android.view.View;

import com.elrovio.beautyplus.databinding.CoverCameraCaptureBinding;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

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
