/*
 * Observer that treats each emitted value as a raw List and passes it to the panel's onArResults
 * without checking element types.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MaterialListObserver implements Observer {
    public final ArGroupPanel viewModel;

    public MaterialListObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.onArResults((List) value);
    }
}
