package com.elrovio.studio.component;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of a paint/eraser panel: whether the eraser is selected.
 */
public final class StateCamera extends ViewModel {
    private final MutableLiveData<Boolean> eraserState = new MutableLiveData<>();

    public MutableLiveData<Boolean> getEraserState() {
        return eraserState;
    }
}
