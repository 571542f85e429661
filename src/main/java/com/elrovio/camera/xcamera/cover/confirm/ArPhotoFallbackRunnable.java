/*
 * Runnable that cleans flecks on the given view model and then posts the photo data's screenshot
 * bitmap as the effect result; it is the same sequence as the data runnable without the
 * food-filter step.
 */
package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.renvozo.library.appcia.anr.AnrTracer;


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
