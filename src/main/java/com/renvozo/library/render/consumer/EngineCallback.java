package com.renvozo.library.render.consumer;

import com.renvozo.library.render.core.annotation.RunOnThread;
import com.renvozo.library.fbocache.FboPool2;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

/**
 * Callback with a single method that receives a frame snapshot and the FBO pool, and is marked to
 * run on the annotated thread.
 */
public interface EngineCallback {

    /**
     * @param info Frame快照
     * @param pool FBO池
     */
    @RunOnThread
    void onPrepare(FrameSnapshot info, FboPool2 pool);
}
