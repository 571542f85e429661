/*
 * Runnable that, on the given view model, applies the food filter, then cleans flecks, then posts
 * the photo data's screenshot bitmap as the effect result, always in that order.
 */
package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.renvozo.library.appcia.anr.AnrTracer;


final class ArPhotoDataRunnable implements Runnable {
    final SelfiePhotoData photoData;
    final SelfieConfirmViewModel viewModel;

    ArPhotoDataRunnable(SelfiePhotoData selfiePhotoData, SelfieConfirmViewModel viewModel) {
        this.photoData = selfiePhotoData;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Both tracer calls share id 2562 and bracket the whole body, with recordExit first and
        // recordEnter last.
        AnrTracer.recordExit(2562);
        SelfieConfirmViewModel.applyFoodFilterFor(this.viewModel);
        SelfieConfirmViewModel.cleanFlecksFor(this.viewModel);
        SelfieConfirmViewModel.postEffectResultFor(this.viewModel, this.photoData.getScreenShotBitmap());
        AnrTracer.recordEnter(2562);
    }
}
