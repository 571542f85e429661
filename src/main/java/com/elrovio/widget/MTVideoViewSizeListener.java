/*
 * Forwards each MediaPlayer video-size change, with the same player, width and height, to
 * onVideoSizeChanged of the MTVideoView given at construction.
 */
package com.elrovio.widget;

import android.media.MediaPlayer;

public final class MTVideoViewSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final /* synthetic */ MTVideoView view;

    public /* synthetic */ MTVideoViewSizeListener(MTVideoView view) {
        this.view = view;
    }

    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        this.view.onVideoSizeChanged(mp, width, height);
    }
}
