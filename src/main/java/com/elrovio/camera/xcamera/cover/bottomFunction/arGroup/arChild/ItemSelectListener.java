/*
 * Adapter interceptor that forwards the position and its data, cast to ArGroupItem, to the panel's
 * onItemClick and returns that boolean unchanged.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import com.elrovio.widget.adapter.ItemAdapter;

public final class ItemSelectListener implements ItemAdapter.ItemInterceptor {
    public final BaseArGroupPanel panel;

    public ItemSelectListener(BaseArGroupPanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean intercept(int i, Object obj) {
        return this.panel.onItemClick(i, (ArGroupItem) obj);
    }
}
