/*
 * Named task that asks the owning view model for its movie-flare bitmap and, when one exists,
 * posts it as the effect result.
 */
package com.elrovio.camera.xcamera.cover.confirm;

import android.graphics.Bitmap;

import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;


public final class ConfirmBitmapTask extends NamedTask {
    final SelfieConfirmViewModel owner;
    final int index;

    ConfirmBitmapTask(String str, SelfieConfirmViewModel viewModel, int i) {
        super(str);
        this.owner = viewModel;
        this.index = i;
    }

    @Override
    public void execute() {
        AnrTracer.recordExit(13220);
        Bitmap bitmap = SelfieConfirmViewModel.movieFlareBitmapOf(this.owner);
        // When the view model yields no bitmap, the task finishes without posting anything.
        if (bitmap != null) {
            SelfieConfirmViewModel.postEffectResultFor(this.owner, bitmap);
        }
        AnrTracer.recordEnter(13220);
    }
}
