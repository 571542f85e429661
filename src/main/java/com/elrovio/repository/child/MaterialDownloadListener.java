package com.elrovio.repository.child;

import com.elrovio.material.download.event.DownloadListener2;

import java.util.function.IntConsumer;

/**
 * Keeps a material's download state and progress, and stores its row when the download ends
 * (the same for gradients, textures, text templates and fonts).
 */
final class MaterialDownloadListener implements DownloadListener2 {

    private final IntConsumer state;
    private final IntConsumer progress;
    private final Runnable save;

    MaterialDownloadListener(IntConsumer state, IntConsumer progress, Runnable save) {
        this.state = state;
        this.progress = progress;
        this.save = save;
    }

    @Override
    public void onStart() {
        state.accept(0);
        progress.accept(1);
    }

    @Override
    public void onProgress(int progress) {
        this.progress.accept(progress);
    }

    @Override
    public void onError(Exception e) {
        state.accept(0);
        progress.accept(0);
        save.run();
    }

    @Override
    public void onSuccess() {
        state.accept(1);
        progress.accept(100);
        save.run();
    }
}
