/*
 * Runnable that, when run, passes the impression count and page index fixed at construction to
 * ImpressionCallback.reportImpression, unchanged.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

public final class ArPanelTask implements Runnable {
    public final int impressionCount;
    public final int pageIndex;

    public ArPanelTask(int impressionCount, int pageIndex) {
        this.impressionCount = impressionCount;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void run() {
        ImpressionCallback.reportImpression(this.impressionCount, this.pageIndex);
    }
}
