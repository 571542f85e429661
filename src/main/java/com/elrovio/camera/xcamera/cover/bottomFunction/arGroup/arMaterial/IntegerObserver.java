/*
 * Observer that casts each emitted value to Integer and passes it to the panel's
 * onBackgroundColorChanged.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

public final class IntegerObserver implements Observer {
    public final ArGroupPanel viewModel;

    public IntegerObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.onBackgroundColorChanged((Integer) value);
    }
}
