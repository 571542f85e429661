/*
 * Adapter interceptor that forwards the position and its data, cast to ArMaterial, to the panel's
 * onMaterialClick and returns its result; data of another type throws ClassCastException.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import com.elrovio.widget.adapter.ItemAdapter;
import com.renvozo.template.bean.ArMaterial;

public final class MaterialClickListener implements ItemAdapter.ItemInterceptor {
    public final BaseArGroupPanel panel;

    public MaterialClickListener(BaseArGroupPanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean intercept(int i, Object obj) {
        return this.panel.onMaterialClick(i, (ArMaterial) obj);
    }
}
