/*
 * LiveData observer that casts each new value to ArMaterial and passes it to the panel's
 * updateMaterial, so a value of another type throws ClassCastException.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterial;

public final class BaseArGroupPanelObserver implements Observer {
    public final BaseArGroupPanel panel;

    public BaseArGroupPanelObserver(BaseArGroupPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onChanged(Object material) {
        this.panel.updateMaterial((ArMaterial) material);
    }
}
