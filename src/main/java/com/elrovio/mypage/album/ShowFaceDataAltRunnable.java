/*
 * Runnable that reports a successful face check by calling FaceCheckTask.notifyOk with the stored
 * callback, path, face data, width and height. It holds no activity, so it only passes values on.
 * Everything is fixed at construction.
 */
package com.elrovio.mypage.album;

import com.renvozo.core.types.FaceData;

public final class ShowFaceDataAltRunnable implements Runnable {
    public final AlbumImageChecks.FaceCheckCallback callback;
    public final String path;
    public final FaceData faceData;
    public final int width;
    public final int height;

    public ShowFaceDataAltRunnable(AlbumImageChecks.FaceCheckCallback callback, String path, FaceData faceData, int width, int height) {
        this.callback = callback;
        this.path = path;
        this.faceData = faceData;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FaceCheckTask.notifyOk(this.callback, this.path, this.faceData, this.width, this.height);
    }
}
