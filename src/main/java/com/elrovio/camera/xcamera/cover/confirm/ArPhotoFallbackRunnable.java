package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcotlin/t1;", "run", "()V", "com/elrovio/camera/xcamera/cover/confirm/ConfirmViewModel$processArPhotoData$1$2", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class ArPhotoFallbackRunnable implements Runnable {
    final SelfiePhotoData photoData;
    final SelfieConfirmViewModel viewModel;

    ArPhotoFallbackRunnable(SelfiePhotoData selfiePhotoData, SelfieConfirmViewModel viewModel) {
        this.photoData = selfiePhotoData;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        AnrTracer.recordExit(3931);
        SelfieConfirmViewModel.cleanFlecksFor(this.viewModel);
        SelfieConfirmViewModel.postEffectResultFor(this.viewModel, this.photoData.getScreenShotBitmap());
        AnrTracer.recordEnter(3931);
    }
}
