/*
 * Runnable that calls the beauty proxy's reloadBeautyType with an int captured at construction,
 * whenever and on whatever thread it is run.
 */
package com.elrovio.camera.newrender.renderproxy;

public final class SetIntTask implements Runnable {
    public final BeautyRenderProxy beautyRenderProxy;
    public final int value;

    public SetIntTask(BeautyRenderProxy beautyRenderProxy, int value) {
        this.beautyRenderProxy = beautyRenderProxy;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.beautyRenderProxy.reloadBeautyType(this.value);
    }
}
