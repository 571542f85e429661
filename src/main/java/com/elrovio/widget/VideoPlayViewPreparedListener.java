package com.elrovio.widget;

import android.media.MediaPlayer;

/**
 * Forwards the MediaPlayer prepared event, with its player, to onPrepared of the VideoPlayView
 * given at construction.
 */
public final class VideoPlayViewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final /* synthetic */ VideoPlayView view;

    public /* synthetic */ VideoPlayViewPreparedListener(VideoPlayView view) {
        this.view = view;
    }

    public final void onPrepared(MediaPlayer mp) {
        this.view.onPrepared(mp);
    }
}
