package com.elrovio.easyeditor;

import com.elrovio.camera.makeup.MakeupEntity;
import com.elrovio.widget.adapter.ItemAdapter;

/**
 * Item interceptor whose boolean result comes from handleCameraEffectClick. Items must be
 * MakeupEntity, or the cast throws ClassCastException.
 */
public final /* synthetic */ class CameraEffectSelectCallback implements ItemAdapter.ItemInterceptor {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ CameraEffectSelectCallback(EditorController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean intercept(int i, Object obj) {
        return this.controller.handleCameraEffectClick(i, (MakeupEntity) obj);
    }
}
