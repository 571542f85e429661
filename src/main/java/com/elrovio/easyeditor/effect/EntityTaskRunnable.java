package com.elrovio.easyeditor.effect;

import com.elrovio.easyeditor.entity.EditEffect;

/**
 * Defers applyEditEffect with the captured effect until the runnable is run, usually on the render
 * thread.
 */
public final class EntityTaskRunnable implements Runnable {

    public final EditPipeline renderer;
    public final EditEffect entity;

    public EntityTaskRunnable(EditPipeline renderer, EditEffect obj) {
        this.renderer = renderer;
        this.entity = obj;
    }

    @Override
    public final void run() {
        renderer.applyEditEffect(entity);
    }
}
