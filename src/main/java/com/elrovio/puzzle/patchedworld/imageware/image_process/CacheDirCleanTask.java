/*
 * Runnable that, when run, makes its owning ImageProcessProcedure clear the stored directory path,
 * so that cleanup can be queued on an executor.
 */
package com.elrovio.puzzle.patchedworld.imageware.image_process;

public final class CacheDirCleanTask implements Runnable {
    public final ImageProcessProcedure owner;
    public final String path;

    public CacheDirCleanTask(ImageProcessProcedure imageProcessProcedure, String str) {
        this.owner = imageProcessProcedure;
        this.path = str;
    }

    @Override
    public final void run() {
        this.owner.clearDirectory(this.path);
    }
}
