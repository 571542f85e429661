/*
 * Packages a material and an ArMaterialManager captured at construction so the panel's
 * onApplyMaterial can be invoked later by whatever runs this Runnable; both values are fixed once
 * built and are passed in material-then-manager order.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import com.elrovio.material.ArMaterialManager;
import com.renvozo.template.bean.ArMaterial;

public final class ArMaterialRunnable implements Runnable {
    public final ArMaterialManager sourceType;
    public final ArGroupPanel viewModel;
    public final ArMaterial material;

    public ArMaterialRunnable(ArGroupPanel arGroupPanel, ArMaterial arMaterial, ArMaterialManager arMaterialManager) {
        this.viewModel = arGroupPanel;
        this.material = arMaterial;
        this.sourceType = arMaterialManager;
    }

    @Override
    public final void run() {
        this.viewModel.onApplyMaterial(this.material, this.sourceType);
    }
}
