/*
 * Observer that casts each emitted value to String and hands it to the panel's onTipChanged.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

public final class StringObserver implements Observer {
    public final ArGroupPanel viewModel;

    public StringObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.onTipChanged(((String) value));
    }
}
