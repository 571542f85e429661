/*
 * Forwards each observed update to the panel: onChanged casts the emitted value to
 * BottomFunctionState and passes it to applyFunctionState, so the panel follows bottom-function
 * state changes.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel.BottomFunctionState;

public final class ArBeanObserver implements Observer {
    public final ArGroupPanel viewModel;

    public ArBeanObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.applyFunctionState(((BottomFunctionState) value));
    }
}
