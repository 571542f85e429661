/*
 * Forwards the events of a download-style listener for a video copy to an AR guide callback, and
 * skips that forwarding when the callback is null. On success it does not notify the callback
 * itself. Instead it queues a RenameFileTask on the fixed executor, and that task reads sourcePath
 * and targetPath from this object, moves the file, and then reports onVideoReady on the main
 * thread.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.util.TaskExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 视频复制的回调
 */
class CopyVideoListener implements DownloadListener2 {

    final ArMaterialManager manager;
    final ArMaterialManager.ArGuideCallback listener;
    final String sourcePath;
    final String targetPath;

    CopyVideoListener(ArMaterialManager arMaterialManager, ArMaterialManager.ArGuideCallback arGuideCallback, String str, String str2) {
        this.manager = arMaterialManager;
        this.listener = arGuideCallback;
        this.sourcePath = str;
        this.targetPath = str2;
    }

    @Override
    public void onProgress(int i) {
        AnrTracer.enter(36573);
        if (listener != null) {
            listener.onVideoDownloadStart();
        }
        AnrTracer.exit(36573);
    }

    @Override
    public void onError(Exception exception) {
        AnrTracer.enter(36574);
        if (listener != null) {
            listener.onError();
        }
        AnrTracer.exit(36574);
    }

    @Override
    public void onStart() {
        AnrTracer.enter(36572);
        if (listener != null) {
            listener.onStart();
        }
        AnrTracer.exit(36572);
    }

    @Override
    public void onSuccess() {
        AnrTracer.enter(36575);
        // The callback is notified only after the rename, so onVideoReady points at targetPath
        // rather than at the temporary source.
        TaskExecutor.executeFixed(new RenameFileTask(this, "COPY_VIDEO"));
        AnrTracer.exit(36575);
    }
}
