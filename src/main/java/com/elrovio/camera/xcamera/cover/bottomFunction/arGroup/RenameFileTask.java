/*
 * Runs on the task executor after a copy finishes. It renames the copied file from the listener's
 * source path to its target path. It then posts onVideoReady(false, targetPath) to the main thread
 * when a callback exists.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;

/**
 * 视频重命名（复制完成后）
 */
class RenameFileTask extends NamedTask {

    final CopyVideoListener copyListener;

    RenameFileTask(CopyVideoListener copyListener, String name) {
        super(name);
        this.copyListener = copyListener;
    }

    @Override
    public void execute() {
        AnrTracer.enter(9552);
        new File(copyListener.sourcePath).renameTo(new File(copyListener.targetPath));
        if (copyListener.listener != null) {
            // execute runs on a background executor, so the callback is marshalled to the main
            // thread before UI code sees it.
            MainThreadUtils.runOnMainThread(() -> copyListener.listener.onVideoReady(false, copyListener.targetPath));
        }
        AnrTracer.exit(9552);
    }

    /**
     * Unlike execute, this calls onVideoReady on the caller's thread and needs a non-null
     * callback.
     */
    static void reportFailure(ArMaterialManager.ArGuideCallback arGuideCallback, String str) {
        AnrTracer.enter(9553);
        arGuideCallback.onVideoReady(false, str);
        AnrTracer.exit(9553);
    }
}
