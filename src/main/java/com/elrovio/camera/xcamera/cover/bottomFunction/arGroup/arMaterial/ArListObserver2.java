/*
 * Observer that hands each emitted value, cast to a raw List without element checks, to the
 * panel's onSuggestionsChanged.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ArListObserver2 implements Observer {
    public final ArGroupPanel viewModel;

    public ArListObserver2(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.onSuggestionsChanged((List) value);
    }
}
