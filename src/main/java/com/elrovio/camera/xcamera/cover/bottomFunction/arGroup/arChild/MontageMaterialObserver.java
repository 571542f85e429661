package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterial;

/**
 * Observer of material change events; it casts each value to ArMaterial and passes it to
 * onMaterialChanged, which rebinds the row if it is listed.
 */
public final class MontageMaterialObserver implements Observer {
    public final MontageArPanel panel;

    public MontageMaterialObserver(MontageArPanel montageArPanel) {
        this.panel = montageArPanel;
    }

    public final void onChanged(Object obj) {
        this.panel.onMaterialChanged((ArMaterial) obj);
    }
}
