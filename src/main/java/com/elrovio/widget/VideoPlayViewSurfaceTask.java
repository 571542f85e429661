package com.elrovio.widget;

import android.graphics.SurfaceTexture;

/**
 * Runnable that calls preparePlayer on the VideoPlayView with the SurfaceTexture captured at
 * construction, so player setup for that surface can run later.
 */
public final class VideoPlayViewSurfaceTask implements Runnable {
    public final /* synthetic */ VideoPlayView view;
    public final /* synthetic */ SurfaceTexture texture;

    public /* synthetic */ VideoPlayViewSurfaceTask(VideoPlayView view, SurfaceTexture texture) {
        this.view = view;
        this.texture = texture;
    }

    @Override
    public final void run() {
        this.view.preparePlayer(this.texture);
    }
}
