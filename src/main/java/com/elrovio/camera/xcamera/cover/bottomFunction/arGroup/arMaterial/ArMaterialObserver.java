/*
 * Passes each emitted value, cast to ArMaterial, to the panel's onSelectedMaterialChanged; a value
 * of any other type makes the cast throw ClassCastException.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterial;

public final class ArMaterialObserver implements Observer {
    public final ArGroupPanel viewModel;

    public ArMaterialObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.onSelectedMaterialChanged(((ArMaterial) value));
    }
}
