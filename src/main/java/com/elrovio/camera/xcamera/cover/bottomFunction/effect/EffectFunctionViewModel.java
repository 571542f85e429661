package com.elrovio.camera.xcamera.cover.bottomFunction.effect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Which tab of the camera's effect panel is open (null while the panel is closed).
 */
public class EffectFunctionViewModel extends ViewModel {

    private final MutableLiveData<EffectFunction> currentEffectLiveData = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<EffectFunction> getCurrentEffectLiveData() {
        return currentEffectLiveData;
    }

    public void setEffectFunction(@Nullable EffectFunction function) {
        selectEffect(function);
    }

    public void selectEffect(@Nullable EffectFunction function) {
        if (currentEffectLiveData.getValue() != function) {
            currentEffectLiveData.setValue(function);
        }
    }

    /**
     * The panel has closed: no tab is open.
     */
    public void onEffectPanelHide() {
        selectEffect(null);
    }
}
