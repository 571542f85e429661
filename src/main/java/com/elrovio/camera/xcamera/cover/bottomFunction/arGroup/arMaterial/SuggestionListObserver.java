/*
 * Observer that passes each emitted value, cast to a raw List, to the panel's showSuggestions
 * without checking element types.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SuggestionListObserver implements Observer {
    public final ArGroupPanel viewModel;

    public SuggestionListObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.showSuggestions((List) value);
    }
}
