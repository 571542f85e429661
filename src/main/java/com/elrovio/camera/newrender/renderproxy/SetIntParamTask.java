/*
 * Runnable that passes a captured int to the filter proxy's setNormalAlpha when run. The value is
 * fixed at construction, not read at run time.
 */
package com.elrovio.camera.newrender.renderproxy;

public final class SetIntParamTask implements Runnable {
    public final FilterRendererProxy filterRendererProxy;
    public final int value;

    public SetIntParamTask(FilterRendererProxy filterRendererProxy, int value) {
        this.filterRendererProxy = filterRendererProxy;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.filterRendererProxy.setNormalAlpha(this.value);
    }
}
