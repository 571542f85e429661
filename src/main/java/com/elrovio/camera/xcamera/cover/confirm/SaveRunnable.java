/*
 * Saves a confirmed photo and reports progress through the view model's events. When there is
 * enough storage, it notifies the view model and picks whether the save result is reported before
 * or after the write. It then writes through the movie, AR screenshot or single-image path, chosen
 * by the photo's flags. A successful write posts the save path to the preview event; without
 * enough storage, only the memory event fires.
 */
package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.camera.beauty.BeautyDialogHelper;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.util.SdCardUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

final class SaveRunnable implements Runnable {
    final SelfiePhotoData photoData;
    final SelfieConfirmViewModel viewModel;
    final int saveMode;

    SaveRunnable(SelfiePhotoData selfiePhotoData, SelfieConfirmViewModel viewModel, int i) {
        this.photoData = selfiePhotoData;
        this.viewModel = viewModel;
        this.saveMode = i;
    }

    @Override
    public final void run() {
        Boolean falseFlag = Boolean.valueOf(false);
        Boolean trueFlag = Boolean.valueOf(true);
        AnrTracer.recordExit(19768);
        if (SdCardUtils.hasEnoughSpace(50)) {
            boolean deferResult;
            SelfieConfirmViewModel model = this.viewModel;
            SelfiePhotoData selfiePhotoData = this.photoData;
            Intrinsics.checkExpressionValueIsNotNull(selfiePhotoData, "it");
            SelfieConfirmViewModel.onPhotoSavedFor(model, selfiePhotoData, this.saveMode);
            boolean saved;
            // Some modes report the save result only after saving has finished
            if (this.saveMode == 2 || this.saveMode == 5 || this.photoData.isObtainOneCapture()) {
                deferResult = true;
            } else if (this.saveMode != 0 || this.viewModel.getArbusinessHelper() == null) {
                deferResult = false;
            } else {
                BeautyDialogHelper arbusinessHelper = this.viewModel.getArbusinessHelper();
                if (arbusinessHelper != null) {
                    deferResult = arbusinessHelper.canShowPopup(this.photoData.getArMaterialId());
                } else {
                    deferResult = false;
                }
            }
            // Early reporting clears loading and posts true before the write below runs, whatever
            // its outcome. The result event is skipped when the view model no longer holds photo
            // data.
            if (!deferResult) {
                this.viewModel.getSaveLoadingEvent().postValue(falseFlag);
                if (this.viewModel.getSelfiePhotoData() != null) {
                    this.viewModel.getSaveResultEvent().postValue(trueFlag);
                }
            }
            // Movie mode is checked before AR, so a photo flagged as both takes the movie save.
            if (this.photoData.isMovieMode()) {
                model = this.viewModel;
                selfiePhotoData = this.photoData;
                Intrinsics.checkExpressionValueIsNotNull(selfiePhotoData, "it");
                saved = SelfieConfirmViewModel.saveMovieResultFor(model, selfiePhotoData, this.saveMode);
            } else if (this.photoData.isAr()) {
                model = this.viewModel;
                selfiePhotoData = this.photoData;
                Intrinsics.checkExpressionValueIsNotNull(selfiePhotoData, "it");
                saved = SelfieConfirmViewModel.saveScreenshotFor(model, selfiePhotoData, this.saveMode);
            } else {
                model = this.viewModel;
                selfiePhotoData = this.photoData;
                Intrinsics.checkExpressionValueIsNotNull(selfiePhotoData, "it");
                saved = SelfieConfirmViewModel.saveSingleImageFor(model, selfiePhotoData, this.saveMode);
            }
            if (saved) {
                this.viewModel.getPreviewEvent().postValue(this.photoData.getSavePath());
            }
            // Deferred reporting posts the actual outcome of the write instead of a fixed true.
            if (deferResult) {
                this.viewModel.getSaveLoadingEvent().postValue(falseFlag);
                if (this.viewModel.getSelfiePhotoData() != null) {
                    this.viewModel.getSaveResultEvent().postValue(Boolean.valueOf(saved));
                }
            }
        } else {
            // Nothing is saved, and neither the loading event nor the result event is posted.
            this.viewModel.getMemoryNotEnoughEvent().postValue(trueFlag);
        }
        AnrTracer.recordEnter(19768);
    }
}
