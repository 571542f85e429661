/*
 * Observer that casts each emitted value to ArMaterial and hands it to the panel's
 * setSelectedMaterial, so the panel receives every selection published by the observed source.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterial;

public final class ArMaterialSelectObserver implements Observer {
    public final ArGroupPanel viewModel;

    public ArMaterialSelectObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.setSelectedMaterial(((ArMaterial) value));
    }
}
