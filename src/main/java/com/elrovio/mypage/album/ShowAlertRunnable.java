/*
 * Runnable that calls AspectCheckTask.showDamagedToast with the activity, image-check callback and
 * path captured at construction. This lets that call be posted to run later on a queue.
 */
package com.elrovio.mypage.album;

import android.app.Activity;

public final class ShowAlertRunnable implements Runnable {
    public final Activity activity;
    public final AlbumImageChecks.ImageCheckCallback callback;
    public final String path;

    public ShowAlertRunnable(Activity activity, AlbumImageChecks.ImageCheckCallback callback, String path) {
        this.activity = activity;
        this.callback = callback;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AspectCheckTask.showDamagedToast(this.activity, this.callback, this.path);
    }
}
