/*
 * Runnable that passes the MediaPlayer and HandlerThread captured at construction to
 * MTVideoView.releasePlayerAndThread, so both are released in one deferred step.
 */
package com.elrovio.widget;

import android.media.MediaPlayer;
import android.os.HandlerThread;

public final class MediaPlayerThreadTask implements Runnable {
    public final /* synthetic */ MediaPlayer player;
    public final /* synthetic */ HandlerThread thread;

    public /* synthetic */ MediaPlayerThreadTask(MediaPlayer player, HandlerThread thread) {
        this.player = player;
        this.thread = thread;
    }

    @Override
    public final void run() {
        MTVideoView.releasePlayerAndThread(this.player, this.thread);
    }
}
