package com.elrovio.camera.xcamera.cover.confirm;

import android.graphics.Bitmap;

import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005\u00b8\u0006\u0006", d2 = {"com/elrovio/camera/xcamera/cover/confirm/b$e", "Lcom/elrovio/util/u2/a;", "Lcotlin/t1;", "a", "()V", "app_googleplayRelease", "com/elrovio/camera/xcamera/cover/confirm/ConfirmViewModel$processMovieWithMode$1$1"}, k = 1, mv = {1, 1, 15})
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
        this.viewModel.getProcessLoadingEvent().postValue(Boolean.valueOf(false));
        AnrTracer.recordEnter(15119);
    }
}
