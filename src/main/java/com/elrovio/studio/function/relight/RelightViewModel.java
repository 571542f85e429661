/*
 * Holds the relight panel's state for both pages as plain fields, plus LiveData events that
 * observers react to. The three tab methods each switch one light on once and post
 * enableChangeEvent only on its first false-to-true change. The tab last passed to setManualTab is
 * read back from manualTabEvent to decide which overlay layers show. fillEffectResult reports
 * whether confirm has anything to keep. LiveData.setValue must be called on the main thread, so
 * the methods that post events belong there.
 */
package com.elrovio.studio.function.relight;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elrovio.studio.effect.BeautyEffect;

/**
 * State of the relight panel shared by its auto and manual pages: the lights, which manual tab
 * (0 face, 1 background, 2 ambience) is open, which lights are on, and the events the panel
 * listens to.
 */
public final class RelightViewModel extends ViewModel {
    private final LightingConfig lightingConfig = new LightingConfig();
    private final MutableLiveData<Integer> faceIndexEvent = new MutableLiveData<>();
    private final MutableLiveData<RelightMaterial> applyMaterialEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enableChangeEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> faceParamChangeEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> backgroundParamChangeEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> ambienceParamChangeEvent = new MutableLiveData<>();
    private final MutableLiveData<Integer> manualTabEvent = new MutableLiveData<>();
    private final MutableLiveData<Integer> autoAlphaEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> ambienceSideEvent = new MutableLiveData<>();
    /**
     * The number of faces that can be lit; shouldShowFaceSelect needs more than one, so 0 or 1
     * hides the face select layer.
     */
    private int enableFaceCount;
    private boolean faceEnable;
    private boolean backgroundEnable;
    private boolean ambienceEnable;
    /**
     * Which ambience light is being edited; it starts on the left, and setLeftLightSelected
     * reposts the choice through ambienceSideEvent.
     */
    private boolean leftLightSelected = true;
    /**
     * Both side flags start true; this class only stores and returns them.
     */
    private boolean leftFirstShow = true;
    private boolean rightFirstShow = true;

    public LightingConfig getLightingConfig() {
        return lightingConfig;
    }

    public MutableLiveData<Integer> getFaceIndexEvent() {
        return faceIndexEvent;
    }

    public MutableLiveData<RelightMaterial> getApplyMaterialEvent() {
        return applyMaterialEvent;
    }

    public MutableLiveData<Boolean> getEnableChangeEvent() {
        return enableChangeEvent;
    }

    public MutableLiveData<Boolean> getFaceParamChangeEvent() {
        return faceParamChangeEvent;
    }

    public MutableLiveData<Boolean> getBackgroundParamChangeEvent() {
        return backgroundParamChangeEvent;
    }

    public MutableLiveData<Boolean> getAmbienceParamChangeEvent() {
        return ambienceParamChangeEvent;
    }

    public MutableLiveData<Integer> getManualTabEvent() {
        return manualTabEvent;
    }

    public MutableLiveData<Integer> getAutoAlphaEvent() {
        return autoAlphaEvent;
    }

    public MutableLiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public MutableLiveData<Boolean> getAmbienceSideEvent() {
        return ambienceSideEvent;
    }

    public int getEnableFaceCount() {
        return enableFaceCount;
    }

    public void setEnableFaceCount(int enableFaceCount) {
        this.enableFaceCount = enableFaceCount;
    }

    /**
     * The tab is kept only as the LiveData's value, so shouldShowFaceSelect and
     * shouldShowRelightLayer see null, and return false, until the first call.
     */
    public void setManualTab(int tab) {
        manualTabEvent.setValue(tab);
    }

    public boolean isFaceEnable() {
        return faceEnable;
    }

    public boolean isBackgroundEnable() {
        return backgroundEnable;
    }

    public boolean isAmbienceEnable() {
        return ambienceEnable;
    }

    /**
     * Opening a tab turns its light on; the effect is rebuilt when that changes anything.
     */
    public void onFaceTabSelected() {
        // The guard keeps enableChangeEvent from firing again when the tab is reopened; nothing in
        // this class turns a light back off.
        if (!faceEnable) {
            faceEnable = true;
            enableChangeEvent.setValue(true);
        }
    }

    public void onBackgroundTabSelected() {
        if (!backgroundEnable) {
            backgroundEnable = true;
            enableChangeEvent.setValue(true);
        }
    }

    public void onAmbienceTabSelected() {
        if (!ambienceEnable) {
            ambienceEnable = true;
            enableChangeEvent.setValue(true);
        }
    }

    public boolean isLeftLightSelected() {
        return leftLightSelected;
    }

    public void setLeftLightSelected(boolean leftLightSelected) {
        this.leftLightSelected = leftLightSelected;
        // Posts even when the side is unchanged, so observers hear about every call.
        ambienceSideEvent.setValue(leftLightSelected);
    }

    public boolean isLeftFirstShow() {
        return leftFirstShow;
    }

    public void setLeftFirstShow(boolean leftFirstShow) {
        this.leftFirstShow = leftFirstShow;
    }

    public boolean isRightFirstShow() {
        return rightFirstShow;
    }

    public void setRightFirstShow(boolean rightFirstShow) {
        this.rightFirstShow = rightFirstShow;
    }

    /**
     * Softness slider (0..100) to the engine's softness (0..1).
     */
    public float calculateSoftness(int softness) {
        // Example: a slider value of 35 gives 0.35F; the float divisor keeps integer division from
        // truncating every value below 100 to 0.
        return softness / 100.0F;
    }

    /**
     * The face select layer shows on the face tab when more than one face can be lit.
     */
    public boolean shouldShowFaceSelect() {
        Integer tab = manualTabEvent.getValue();
        // The null check avoids unboxing an unset tab; three faces on tab 0 show the layer, three
        // faces on tab 2 do not.
        return enableFaceCount > 1 && tab != null && tab == 0;
    }

    /**
     * The light layer shows on the face and ambience tabs.
     */
    public boolean shouldShowRelightLayer() {
        Integer tab = manualTabEvent.getValue();
        // Tab 1 (background) and an unset tab both return false.
        return tab != null && (tab == 0 || tab == 2);
    }

    /**
     * Fills the result for confirm; false when nothing was applied (no auto look, no manual light).
     */
    public boolean fillEffectResult(boolean isAuto, RelightMaterial material, BeautyEffect effect) {
        // In auto mode only the chosen look counts: a null material means no look was applied.
        if (isAuto) {
            return material != null;
        }
        // In manual mode any light switched on by opening its tab counts, even if its sliders were
        // never moved.
        return faceEnable || backgroundEnable || ambienceEnable;
    }
}
