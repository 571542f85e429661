/*
 * Runnable that passes an int captured at construction to the filter proxy's setNewModeAlpha when
 * run, so the value is applied later unchanged.
 */
package com.elrovio.camera.newrender.renderproxy;

public final class SetIntModeTask implements Runnable {
    public final FilterRendererProxy filterRendererProxy;
    public final int value;

    public SetIntModeTask(FilterRendererProxy filterRendererProxy, int value) {
        this.filterRendererProxy = filterRendererProxy;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.filterRendererProxy.setNewModeAlpha(this.value);
    }
}
