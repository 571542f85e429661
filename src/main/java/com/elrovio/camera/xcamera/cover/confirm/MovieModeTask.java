/*
 * Named task that posts the view model's movie-flare bitmap as the effect result when one exists,
 * and then posts false to the process-loading event on every run.
 */
package com.elrovio.camera.xcamera.cover.confirm;

import android.graphics.Bitmap;

import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;


public final class MovieModeTask extends NamedTask {
    final SelfieConfirmViewModel viewModel;
    final int mode;

    MovieModeTask(String str, SelfieConfirmViewModel viewModel, int i) {
        super(str);
        this.viewModel = viewModel;
        this.mode = i;
    }

    @Override
    public void execute() {
        AnrTracer.recordExit(15119);
        Bitmap bitmap = SelfieConfirmViewModel.movieFlareBitmapOf(this.viewModel);
        if (bitmap != null) {
            SelfieConfirmViewModel.postEffectResultFor(this.viewModel, bitmap);
        }
        // This runs on both paths, so loading ends with false even when no bitmap was posted.
        this.viewModel.getProcessLoadingEvent().postValue(Boolean.valueOf(false));
        AnrTracer.recordEnter(15119);
    }
}
