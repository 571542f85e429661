/*
 * Runnable that reports a passed image check by calling AspectCheckTask.notifyOk with the stored
 * callback and path.
 */
package com.elrovio.mypage.album;

public final class ShowTipRunnable implements Runnable {
    public final AlbumImageChecks.ImageCheckCallback callback;
    public final String path;

    public ShowTipRunnable(AlbumImageChecks.ImageCheckCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AspectCheckTask.notifyOk(this.callback, this.path);
    }
}
