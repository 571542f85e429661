/*
 * Runnable that, when run, calls the given panel's scrollToPosition with the position fixed at
 * construction.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

public final class PanelIndexTask implements Runnable {
    public final BaseArGroupPanel panel;
    public final int position;

    public PanelIndexTask(BaseArGroupPanel baseArGroupPanel, int i) {
        this.panel = baseArGroupPanel;
        this.position = i;
    }

    @Override
    public final void run() {
        this.panel.scrollToPosition(this.position);
    }
}
