package com.elrovio.easyeditor.effect;

import com.elrovio.easyeditor.entity.FaceEffectParam;

/**
 * Defers applyFaceEffect with the captured parameter object; the object is held by reference, not
 * copied.
 */
public final class FilterTaskRunnable implements Runnable {

    public final EditPipeline renderer;
    public final FaceEffectParam filter;

    public FilterTaskRunnable(EditPipeline renderer, FaceEffectParam filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public final void run() {
        renderer.applyFaceEffect(filter);
    }
}
