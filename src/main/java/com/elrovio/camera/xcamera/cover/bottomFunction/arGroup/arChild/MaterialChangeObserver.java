/*
 * LiveData observer that casts each emitted value to ArMaterial and passes it to the panel's
 * refreshMaterial; a non-ArMaterial value throws ClassCastException.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterial;

public final class MaterialChangeObserver implements Observer {
    public final BaseArGroupPanel panel;

    public MaterialChangeObserver(BaseArGroupPanel baseArGroupPanel) {
        this.panel = baseArGroupPanel;
    }

    public final void onChanged(Object obj) {
        this.panel.refreshMaterial((ArMaterial) obj);
    }
}
