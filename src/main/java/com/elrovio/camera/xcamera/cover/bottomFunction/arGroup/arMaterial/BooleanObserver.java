/*
 * Observer that forwards each emitted Boolean to the panel's onSearchDoneChanged; values of any
 * other type fail the cast.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    public final ArGroupPanel viewModel;

    public BooleanObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.onSearchDoneChanged((Boolean) value);
    }
}
