package com.elrovio.widget;

/**
 * Runnable that runs the play view's ready callback on the main thread.
 */
public final class VideoPlayViewReadyTask implements Runnable {
    public final /* synthetic */ VideoPlayView view;

    public /* synthetic */ VideoPlayViewReadyTask(VideoPlayView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.invokeCallback();
    }
}
