/*
 * Runnable that calls FaceCheckTask.showDamagedToastAlt with the activity, face-check callback and
 * path captured at construction. This lets that call be posted to run later on a queue.
 */
package com.elrovio.mypage.album;

import android.app.Activity;

public final class ShowFaceAltRunnable implements Runnable {
    public final Activity activity;
    public final AlbumImageChecks.FaceCheckCallback callback;
    public final String path;

    public ShowFaceAltRunnable(Activity activity, AlbumImageChecks.FaceCheckCallback callback, String path) {
        this.activity = activity;
        this.callback = callback;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FaceCheckTask.showDamagedToastAlt(this.activity, this.callback, this.path);
    }
}
