/*
 * Forwards each observed value to the material fragment's showFunctionTip. The value is cast to
 * BottomFunctionState, so a value of any other type throws ClassCastException.
 */
package com.elrovio.camera.montage;

import androidx.lifecycle.Observer;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel.BottomFunctionState;

public final class ControllerObserver implements Observer {
    public final MontageMaterialFragment fragment;

    public ControllerObserver(MontageMaterialFragment montageMaterialFragment) {
        this.fragment = montageMaterialFragment;
    }

    public final void onChanged(Object obj) {
        this.fragment.showFunctionTip((BottomFunctionState) obj);
    }
}
