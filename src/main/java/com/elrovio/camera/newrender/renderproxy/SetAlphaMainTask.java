package com.elrovio.camera.newrender.renderproxy;

/**
 * Applies a filter alpha posted from the main thread on the render thread, in the new or the
 * legacy mode.
 */
public final class SetAlphaMainTask implements Runnable {
    public final FilterRendererProxy filterRendererProxy;
    public final boolean useNewAlpha;
    public final int progress;

    public SetAlphaMainTask(FilterRendererProxy filterRendererProxy, boolean useNewAlpha, int progress) {
        this.filterRendererProxy = filterRendererProxy;
        this.useNewAlpha = useNewAlpha;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.filterRendererProxy.setAlphaMode(this.useNewAlpha, this.progress);
    }
}
