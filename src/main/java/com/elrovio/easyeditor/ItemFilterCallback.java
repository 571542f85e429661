package com.elrovio.easyeditor;

import com.elrovio.easyeditor.entity.FaceEffectParam;
import com.elrovio.widget.adapter.ItemAdapter;

/**
 * Item interceptor whose boolean result comes from selectEffectIfChanged. Items must be
 * FaceEffectParam, or the cast throws.
 */
public final /* synthetic */ class ItemFilterCallback implements ItemAdapter.ItemInterceptor {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ ItemFilterCallback(EditorController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean intercept(int i, Object obj) {
        return this.controller.selectEffectIfChanged(i, (FaceEffectParam) obj);
    }
}
