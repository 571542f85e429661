/*
 * Wraps a CacheIndex as a Runnable, so running it calls finishLoadingNow on that index on the
 * running thread.
 */
package com.elrovio.puzzle.patchedworld.imageware.image_process.types;

public final class PreloadTask implements Runnable {

    public final CacheIndex cacheIndex;

    public PreloadTask(CacheIndex cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    @Override
    public final void run() {
        cacheIndex.finishLoadingNow();
    }
}
