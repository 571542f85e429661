/*
 * Item interceptor whose boolean result comes from shouldSelectCropRotateItem, called with the
 * position and the item cast to EditEffect.
 */
package com.elrovio.easyeditor;

import com.elrovio.easyeditor.entity.EditEffect;
import com.elrovio.widget.adapter.ItemAdapter;

public final /* synthetic */ class ItemSelectCallback implements ItemAdapter.ItemInterceptor {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ ItemSelectCallback(EditorController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean intercept(int i, Object obj) {
        // Items that are not an EditEffect make this cast throw ClassCastException.
        return this.controller.shouldSelectCropRotateItem(i, (EditEffect) obj);
    }
}
