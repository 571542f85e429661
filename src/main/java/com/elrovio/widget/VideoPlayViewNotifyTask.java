/*
 * Runnable that calls invokeCallback on the VideoPlayView given at construction, so the call can
 * be deferred.
 */
package com.elrovio.widget;

public final class VideoPlayViewNotifyTask implements Runnable {
    public final /* synthetic */ VideoPlayView view;

    public /* synthetic */ VideoPlayViewNotifyTask(VideoPlayView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.invokeCallback();
    }
}
