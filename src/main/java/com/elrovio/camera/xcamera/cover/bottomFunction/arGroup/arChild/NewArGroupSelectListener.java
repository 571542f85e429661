/*
 * Press listener that forwards the pressed flag, the adapter position and the Item unchanged to
 * the owning NewArGroupPanel's handleLongPress.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

public final class NewArGroupSelectListener implements ItemViewHolder.PressListener {
    public final NewArGroupPanel panel;

    public NewArGroupSelectListener(NewArGroupPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onItemPress(boolean pressed, int position, Item item) {
        this.panel.handleLongPress(pressed, position, item);
    }
}
