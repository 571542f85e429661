/*
 * Item interceptor whose boolean result comes from the crop controller's onCropItemSelected,
 * called with the position and the item cast to CropEnum.
 */
package com.elrovio.easyeditor;

import com.elrovio.easyeditor.entity.CropEnum;
import com.elrovio.widget.adapter.ItemAdapter;

public final /* synthetic */ class CropItemSelectCallback implements ItemAdapter.ItemInterceptor {
    public final /* synthetic */ CropRotateFragment controller;

    public /* synthetic */ CropItemSelectCallback(CropRotateFragment controller) {
        this.controller = controller;
    }

    @Override
    public final boolean intercept(int i, Object obj) {
        // Items that are not a CropEnum make the cast throw ClassCastException.
        return this.controller.onCropItemSelected(i, (CropEnum) obj);
    }
}
