/*
 * Keeps face-lift slider levels and pushes them into the AR kernel plist data held by the render
 * proxy. Levels set through setFaceLiftLevel are stored in faceLiftParams first, then applied live
 * on the render thread only if the proxy is ready. processData replays the whole stored set onto
 * every plist keyed 12 or 146, so levels chosen before the kernel was ready still take effect.
 * applyParams walks each plist's part controls down to the slider controls, and applySliderValue
 * writes any value whose flag matches. The direct setters run on the calling thread; the queue
 * methods post the same work to the render thread.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import com.elrovio.camera.BeautyParamHelper;
import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.param.FaceLiftParams;
import com.elrovio.beautyplus.util.CameraModeUtil;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPartControlInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamControlJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamSliderControlJNI;

import java.util.Map;

public class FaceLiftRenderProxy extends RenderEffectBase {

    /**
     * Last level per feature flag; it grows with every setFaceLiftLevel call and is never cleared
     * here, so processData always replays the full history of chosen levels.
     */
    private final FaceLiftParams faceLiftParams = new FaceLiftParams();

    /**
     * Writes one flag straight into the plist keyed 12, going through ARKernelUtils rather than
     * the slider walk; it does nothing if the map is missing, the proxy is not ready, or that
     * plist is absent.
     */
    private void setJniValue(int flag, float value) {
        Map<Integer, ARKernelPlistDataInterfaceJNI> tempPlistMap = getRenderProxy().getPlistMap();
        if (tempPlistMap != null && getRenderProxy().isReady()) {
            ARKernelPlistDataInterfaceJNI plistJNI = tempPlistMap.get(12);
            if (plistJNI != null) {
                ARKernelUtils.setParamValue(plistJNI, flag, value);
            }
        }
    }

    /**
     * For mode 1, it ignores flag and writes value to param 4099 on both plists 146 and 12. For
     * any mode that CameraModeUtil.isCommonMode accepts, it wraps flag and value in a one-entry
     * FaceLiftParams, so applyParams changes only the matching slider on each plist. Any other
     * mode changes nothing.
     */
    private void applyFaceValue(int mode, float value, int flag) {
        Map<Integer, ARKernelPlistDataInterfaceJNI> tempPlistMap = getRenderProxy().getPlistMap();
        if (tempPlistMap != null && getRenderProxy().isReady()) {
            if (mode == 1) {
                ARKernelPlistDataInterfaceJNI plistFrontJNI = tempPlistMap.get(146);
                if (renderProxy.isReady() && plistFrontJNI != null) {
                    ARKernelUtils.setParamValue(plistFrontJNI, 4099, value);
                }
                ARKernelPlistDataInterfaceJNI plistJNI = tempPlistMap.get(12);
                if (renderProxy.isReady() && plistJNI != null) {
                    ARKernelUtils.setParamValue(plistJNI, 4099, value);
                }
            } else {
                ARKernelPlistDataInterfaceJNI plistFrontJNI = tempPlistMap.get(146);
                if (CameraModeUtil.isCommonMode(mode) && plistFrontJNI != null) {
                    // A fresh one-entry set lets applyParams stop after the first matching slider,
                    // and leaves the stored faceLiftParams untouched.
                    FaceLiftParams newParams = new FaceLiftParams();
                    newParams.setValue(flag, value);
                    applyParams(plistFrontJNI, newParams);
                }
                ARKernelPlistDataInterfaceJNI plistJNI = tempPlistMap.get(12);
                if (CameraModeUtil.isCommonMode(mode) && plistJNI != null) {
                    FaceLiftParams newParams = new FaceLiftParams();
                    newParams.setValue(flag, value);
                    applyParams(plistJNI, newParams);
                }
            }
        }
    }

    /**
     * Sets part-level param 4098 on part 124 of the plist keyed 12; the plist keyed 146 is not
     * touched.
     */
    private void applyIntensity(float intensity){
        Map<Integer, ARKernelPlistDataInterfaceJNI> tempPlistMap = getRenderProxy().getPlistMap();
        if (tempPlistMap != null && getRenderProxy().isReady()) {
            ARKernelPlistDataInterfaceJNI plistJNI = tempPlistMap.get(12);
            if (plistJNI != null) {
                ARKernelUtils.setPartParamValue(plistJNI, 124, 4098, null, intensity);
            }
        }

    }

    /**
     * It replays only when the proxy already holds makeup params, and it applies the same stored
     * set to plists 12 and 146. It always returns false, whatever was applied.
     */
    @Override
    public boolean processData(Map<Integer, ARKernelPlistDataInterfaceJNI> datas,
                               MakeupRenderProxy.ApplyTask task) {
        if (datas != null && getRenderProxy().getMakeupParams() != null) {
            for (Map.Entry<Integer, ARKernelPlistDataInterfaceJNI> entry : datas.entrySet()) {
                int key = entry.getKey();
                ARKernelPlistDataInterfaceJNI dataJni = entry.getValue();
                if (key == 12 || key == 146) {
                    applyParams(dataJni, faceLiftParams);

                }
            }
        }
        return false;
    }

    /**
     * It skips parts whose type ARKernelUtils does not support, and parts with no param controls.
     * Multi-entry sets scan every slider, so a flag repeated across parts is set in each. A
     * one-entry set returns after its first hit. For example, {flag 7: 0.4} sets the first slider
     * with flag 7 to 0.4 and ignores any later slider with that flag.
     */
    private void applyParams(ARKernelPlistDataInterfaceJNI dataJni, final FaceLiftParams params) {
        if (dataJni == null || params == null) {
            return;
        }
        ARKernelPartControlInterfaceJNI[] partControlInterfaceJNI = dataJni.getPartControl();
        if (partControlInterfaceJNI == null || partControlInterfaceJNI.length <= 0) {
            return;
        }
        int length = partControlInterfaceJNI.length;
        for (int i = 0; i < length; i++) {
            if (!ARKernelUtils.isSupportedPartType(partControlInterfaceJNI[i].getPartType()))
                continue;
            ARKernelParamControlJNI[] paramControlJNIS = partControlInterfaceJNI[i].getParamControl();
            if (paramControlJNIS == null || paramControlJNIS.length <= 0)
                continue;
            int parmLength = paramControlJNIS.length;
            for (int j = 0; j < parmLength; j++) {
                // only slider params carry face lift values
                if (paramControlJNIS[j].getParamType() == 1) {
                    boolean isRefresh = applySliderValue((ARKernelParamSliderControlJNI) paramControlJNIS[j], params);
                    // a single value is done once it has been applied
                    if (isRefresh && params.size() == 1) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * It looks up the slider's own flag in params. A null result means the flag is absent, so the
     * slider is left alone and false is returned. Otherwise it sets the value and calls dispatch
     * so the kernel picks it up, then returns true.
     */
    private boolean applySliderValue(final ARKernelParamSliderControlJNI sliderControlJNI,
                                     final FaceLiftParams params) {
        int paramFlagEnum = sliderControlJNI.getParamFlag();
        Float value = params.getValue(paramFlagEnum);
        if (value != null) {
            sliderControlJNI.setCurrentValue(value);
            sliderControlJNI.dispatch();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs on the caller's thread; queueFaceValue is the variant that defers it to the render
     * thread.
     */
    public void setFaceValue(int flag, float value) {
        setJniValue(flag, value);
    }


    public void setFaceValueByType(int mode, float value, int flag) {
        applyFaceValue(mode, value, flag);
    }

    public void setIntensity(float value) {
        applyIntensity(value);
    }


    public void queueFaceValue(int key, float value) {
        getRenderProxy().runOnRenderThread(() -> setFaceValue(key, value));
    }

    /**
     * The beauty type is mapped to a kernel feature flag and stored before the readiness check, so
     * an early call is not lost and processData applies it once plists arrive. The beauty type
     * itself is then passed on as the mode for applyFaceValue.
     */
    public void setFaceLiftLevel(@BeautyParamHelper.BeautyType int beautyType, float value) {
        int flag = BeautyParamHelper.toFeatureFlag(beautyType);
        faceLiftParams.setValue(flag, value);
        if (!getRenderProxy().isReady()) {
            return;
        }
        getRenderProxy().runOnRenderThread(() -> setFaceValueByType(beautyType, value, flag));
    }

    /**
     * Same behaviour as setFaceLiftLevel; the value is treated as a face-lift level, not as a
     * separate alpha.
     */
    public void setMakeupAlpha(@BeautyParamHelper.BeautyType int beautyType, float value) {
        setFaceLiftLevel(beautyType, value);
    }

    public void queueIntensity(float intensity) {
        getRenderProxy().runOnRenderThread(() -> setIntensity(intensity));
    }

    @Override
    public void onStop3() {
        super.onStop3();

    }


}
