/*
 * Runnable that calls FaceCheckTask.showAspectTooBig with the activity, face-check callback, path,
 * face data, width and height captured at construction. This lets that call be posted to run
 * later.
 */
package com.elrovio.mypage.album;

import android.app.Activity;

import com.renvozo.core.types.FaceData;

public final class ShowFaceDataRunnable implements Runnable {
    public final Activity activity;
    public final AlbumImageChecks.FaceCheckCallback callback;
    public final String path;
    public final FaceData faceData;
    public final int width;
    public final int height;

    public ShowFaceDataRunnable(Activity activity, AlbumImageChecks.FaceCheckCallback callback, String path, FaceData faceData, int width, int height) {
        this.activity = activity;
        this.callback = callback;
        this.path = path;
        this.faceData = faceData;
        // Width and height are stored exactly as given and passed on unchanged; nothing is
        // computed from them here.
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FaceCheckTask.showAspectTooBig(this.activity, this.callback, this.path, this.faceData, this.width, this.height);
    }
}
