/*
 * Runnable that applies a captured filter by calling the filter proxy's applyFilterNow when run.
 * The filter reference is fixed at construction, so every run uses it.
 */
package com.elrovio.camera.newrender.renderproxy;

import com.renvozo.template.bean.Filter;

public final class SetFilterTask implements Runnable {
    public final FilterRendererProxy filterRendererProxy;
    public final Filter filter;

    public SetFilterTask(FilterRendererProxy filterRendererProxy, Filter filter) {
        this.filterRendererProxy = filterRendererProxy;
        this.filter = filter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.filterRendererProxy.applyFilterNow(this.filter);
    }
}
