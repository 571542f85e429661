/*
 * Observer that casts each emitted value to Boolean and hands it to the panel's onSearchLoading.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

public final class ArSwitchObserver implements Observer {
    public final ArGroupPanel viewModel;

    public ArSwitchObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.onSearchLoading((Boolean) value);
    }
}
