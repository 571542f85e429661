/*
 * Applies makeup strength, blend level, visibility and part layers to the kernel's plists, which
 * are keyed by makeup type. The public setters store their values in fields and queue the work on
 * the render thread through the proxy. processData runs with a loaded plist map and reapplies each
 * type's stored alpha, the stored alpha and blend values, and then either default or custom layer
 * setup. Type 2 is a suit whose plist also holds parts for other types. A type with no plist of
 * its own therefore falls back to the suit plist, scaled by the suit's alpha. The value -1 marks
 * alphaValue and blendValue as unset.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import androidx.annotation.NonNull;

import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.param.MakeupParam;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPartControlInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamControlJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamSliderControlJNI;

import java.util.Map;

public class MakeupEffectModule extends RenderEffectBase {

    /**
     * -1 means unset; applyDefaultLevel also writes this field, so both the setter and direct
     * level calls end up reapplied by processData.
     */
    private float blendValue = -1;
    private float alphaValue = -1;
    /**
     * Plist key used by the stored alpha; setPrimaryAlpha puts it back to 148, and
     * setLayerAlphaDirect replaces it with its own id.
     */
    private int layerId = 148;

    // Type 122 is drawn on part layer 11, every other type on its own layer.
    private int mapPartLayer(int partLayer) {
        return partLayer == 122 ? 11 : partLayer;
    }

    /**
     * Uses the field layerId, unlike applyAlphaToLayer, which takes the id as a parameter.
     */
    void applyDefaultAlpha(float alpha) {
        applyPartParamValue(layerId, alpha);
    }

    private void applyAlphaToLayer(int layerId, float alpha) {
        applyPartParamValue(layerId, alpha);
    }

    /**
     * The smooth level always targets plist key 144, the same key processData uses to reapply
     * blendValue.
     */
    void applySmoothLevel(float alpha) {
        applyDefaultLevel(144, alpha);
    }


    /**
     * Runs on the render thread and picks its path by type: 2 updates the suit and rescales its
     * single-config parts, 122 sets the kernel's makeup layer alpha, and any other type uses its
     * own plist. Type 7 with no param of its own spreads the alpha over types 5 to 9. When none of
     * these applied it, the alpha goes to the type's part inside the suit plist.
     */
    private void applyMakeupAlpha(int type, float alpha) {
        if (!getRenderProxy().isReady() || getRenderProxy().getMakeupParams() == null || getRenderProxy().getPlistMap() == null) {
            return;
        }

        boolean applied = false;
        MakeupParam defaultSuitParam = getRenderProxy().getMakeupParams().get(2);
        if (type == 2) {
            ARKernelPlistDataInterfaceJNI plist = getRenderProxy().getPlistMap().get(2);
            if (plist != null && defaultSuitParam != null) {
                defaultSuitParam.setAlpha(alpha);
                // The suit alpha is stored in either case, but when the suit closes other effects,
                // its own 4106 parameter is set to 0.
                if (!defaultSuitParam.isCloseSuitOtherEffect()) {
                    ARKernelUtils.setParamValue(plist, 4106, alpha);
                } else {
                    ARKernelUtils.setParamValue(plist, 4106, 0);
                }
                Map<Integer, MakeupParam> makeupParams = getRenderProxy().getMakeupParams();
                // Each single-config part gets its own alpha times the suit alpha, for example 0.8
                // and 0.5 give 0.4.
                for (Map.Entry<Integer, MakeupParam> makeupParamEntry : makeupParams.entrySet()) {
                    MakeupParam makeupParam = makeupParamEntry.getValue();
                    if (makeupParam.isSuitSingleConfig()) {
                        ARKernelUtils.setSuitPartAlpha(plist, makeupParam.getMakeupType(), makeupParam.getAlpha() * defaultSuitParam.getAlpha());
                    }
                }
            }
        } else if (type == 122) {
            ARKernelUtils.setMakeupLayerAlpha(getRenderProxy().getKernel(), alpha);
            applied = true;
        } else {

            MakeupParam param = getRenderProxy().getMakeupParams().get(type);
            if (param != null) {
                param.setAlpha(alpha);
                ARKernelPlistDataInterfaceJNI plist = getRenderProxy().getPlistMap().get(type);
                if (plist != null) {
                    ARKernelUtils.setParamValue(plist, 4106, alpha);
                    applied = true;
                    if (type == 10) {
                        // Type 10 also passes the alpha as the fourth kernel level; -1 is passed
                        // for the other three.
                        ARKernelUtils.setKernelLevels(getRenderProxy().getKernel(), -1, -1, -1, alpha);
                    }

                }
            } else {
                if (type == 7) {
                    // Type 7 without its own param spreads the alpha over types 5 to 9.
                    for (int i = 5; i <= 9; i++) {
                        MakeupParam subParam = getRenderProxy().getMakeupParams().get(i);

                        if (subParam != null) {
                            subParam.setAlpha(alpha);
                            ARKernelPlistDataInterfaceJNI plist = getRenderProxy().getPlistMap().get(i);
                            ARKernelUtils.setParamValue(plist, 4106, alpha);
                            // applied becomes true only if at least one of types 5 to 9 has a
                            // plist; params whose plist is missing still keep the new alpha.
                            applied |= plist != null;
                        }
                    }
                }
            }

            // Fallback for types without their own applied plist, for example a suit alpha of 0.6
            // and an alpha of 0.5 set 0.3 on that type's part of the suit plist.
            if (!applied) {
                if (defaultSuitParam != null) {
                    ARKernelUtils.setSuitPartAlpha(getRenderProxy().getPlistMap().get(2), type, defaultSuitParam.getAlpha() * alpha);
                }
            }
        }
    }

    /**
     * Shows or hides every makeup type except the suit itself, either on the type's own plist or
     * on its part of the suit plist, and then asks the proxy to reload parts so the change takes
     * effect.
     */
    void applyMakeupVisibility(boolean visibility) {
        if (!getRenderProxy().isReady() || getRenderProxy().getMakeupParams() == null || getRenderProxy().getPlistMap() == null) {
            return;
        }


        Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap = getRenderProxy().getPlistMap();
        Map<Integer, MakeupParam> makeupParams = getRenderProxy().getMakeupParams();
        ARKernelPlistDataInterfaceJNI suitPlist = plistMap.get(2);

        for (MakeupParam makeupParam : makeupParams.values()) {
            int type = makeupParam.getMakeupType();
            ARKernelPlistDataInterfaceJNI plist = plistMap.get(type);
            if (makeupParam == null || makeupParam.getMakeupType() != 2) {
                if (plist != null) {
                    ARKernelUtils.setPartVisible(plist, type, visibility);
                } else {
                    ARKernelUtils.setSuitPartVisible(suitPlist, type, visibility);
                }
            }

        }


        getRenderProxy().reloadParts();
    }

    /**
     * Puts every part control of each plist on the layer derived from the plist's type key, so
     * type 122 parts land on layer 11 and all others on their own type number.
     */
    private void applyPartLayers(@NonNull Map<Integer, ARKernelPlistDataInterfaceJNI> map) {
        for (Map.Entry<Integer, ARKernelPlistDataInterfaceJNI> plistEntry : map.entrySet()) {
            Integer type = plistEntry.getKey();
            ARKernelPlistDataInterfaceJNI plist = plistEntry.getValue();
            ARKernelPartControlInterfaceJNI[] partControls = plist.getPartControl();

            if (partControls != null && partControls.length > 0) {
                for (ARKernelPartControlInterfaceJNI partControl : partControls) {
                    partControl.setPartControlLayer(mapPartLayer(type));
                }
            }
        }
    }


    /**
     * Sets every slider with one of the listed flags, on every part of the plist under layerId, to
     * the same value; any other control or flag is left as it is.
     */
    private void applyPartParamValue(int layerId, float value) {
        if (!getRenderProxy().isReady() || getRenderProxy().getPlistMap() == null) {
            return;
        }

        ARKernelPlistDataInterfaceJNI plist = getRenderProxy().getPlistMap().get(layerId);
        if (plist == null) {
            return;
        }

        ARKernelPartControlInterfaceJNI[] parts = plist.getPartControl();
        if (parts == null || parts.length < 1) {
            return;
        }

        for (ARKernelPartControlInterfaceJNI part : parts) {
            ARKernelParamControlJNI[] paramArray = part.getParamControl();
            if (paramArray == null || paramArray.length == 0) {
                continue;
            }

            for (ARKernelParamControlJNI controlJNI : paramArray) {
                // Only controls of type 1 are treated as sliders, and the cast below relies on
                // that check.
                if (controlJNI.getParamType() != 1) {
                    continue;
                }

                ARKernelParamSliderControlJNI paramControl = (ARKernelParamSliderControlJNI) controlJNI;
                int paramFlag = paramControl.getParamFlag();
                switch (paramFlag) {
                    case 4111:
                    case 4480:
                    case 4097:
                    case 4098:
                    case 4099:
                    case 4100:
                    case 4101:
                    case 4102:
                        paramControl.setCurrentValue(value);
                        paramControl.dispatch();
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Scales each matching level slider from its default value rather than setting it absolutely,
     * for example a default of 0.8 with value 0.5 gives 0.4; only part controls accepted by
     * matchPartControl with (true, false) are touched.
     */
    private void applyDefaultLevel(int partId, float value) {
        if (!getRenderProxy().isReady() || getRenderProxy().getPlistMap() == null) {
            return;
        }

        // Stored before the plist checks, so the value is remembered even when the plist is
        // missing and processData can apply it once it loads.
        this.blendValue = value;

        ARKernelPlistDataInterfaceJNI plist = getRenderProxy().getPlistMap().get(partId);
        if (plist == null) {
            return;
        }

        ARKernelPartControlInterfaceJNI[] partControls = plist.getPartControl();
        if (partControls == null || partControls.length < 1) {
            return;
        }

        for (ARKernelPartControlInterfaceJNI partControl : partControls) {
            if (!ARKernelUtils.matchPartControl(partControl, true, false)) {
                continue;
            }

            ARKernelParamControlJNI[] paramArray = partControl.getParamControl();
            if (paramArray == null || paramArray.length == 0) {
                continue;
            }

            for (ARKernelParamControlJNI controlJNI : paramArray) {
                if (controlJNI.getParamType() != 1) {
                    continue;
                }

                ARKernelParamSliderControlJNI paramControl = (ARKernelParamSliderControlJNI) controlJNI;

                int paramFlag = controlJNI.getParamFlag();

                if (ARKernelUtils.isLevelParamFlag(paramFlag)) {
                    paramControl.setCurrentValue(paramControl.getDefaultValue() * value);
                    paramControl.dispatch();
                }
            }
        }
    }


    /**
     * Stores the alpha against layer 148; -1 only clears it and queues nothing, and otherwise the
     * value is also reapplied by processData on the next plist load.
     */
    public void setPrimaryAlpha(float alpha) {
        this.layerId = 148;
        this.alphaValue = alpha;
        if (this.alphaValue == -1) {
            return;
        }
        getRenderProxy().runOnRenderThread(new VolumeTask(this, alpha));
    }

    /**
     * Stores the layer id and its alpha value and applies them on the render thread.
     */
    public void setLayerAlphaDirect(int id, float alpha) {
        this.layerId = id;
        this.alphaValue = alpha;
        if (this.alphaValue == -1) {
            return;
        }
        getRenderProxy().runOnRenderThread(() -> applyAlphaToLayer(id, alpha));
    }

    /**
     * Stores the blend level; -1 clears it so processData skips the level step, and any other
     * value is queued through a ScaleTaskRunnable.
     */
    public void setBlendLevel(float alpha) {
        this.blendValue = alpha;
        if (alpha == -1) {
            return;
        }
        getRenderProxy().runOnRenderThread(new ScaleTaskRunnable(this, alpha));
    }

    /**
     * The id is passed on as a makeup type, and the value is kept only in the MakeupParam, not in
     * this module's fields.
     */
    public void queueLayerAlpha(int id, float alpha) {
        getRenderProxy().runOnRenderThread(() -> applyMakeupAlpha(id, alpha));
    }

    public void queueMakeupVisible(boolean visible) {
        getRenderProxy().runOnRenderThread(new EnableTask(this, visible));
    }

    /**
     * Order: prepare each plist and reapply its type's stored alpha, set up the default layer if
     * key 148 is loaded, reapply the stored alpha and blend, then either return the custom apply
     * result or assign part layers and return true. An empty or null map returns false and changes
     * nothing.
     */
    @Override
    public boolean processData(Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap, MakeupRenderProxy.ApplyTask task) {
        if (plistMap == null || plistMap.isEmpty()) {
            return false;
        }

        for (Map.Entry<Integer, ARKernelPlistDataInterfaceJNI> entry : plistMap.entrySet()) {
            ARKernelPlistDataInterfaceJNI plist = entry.getValue();
            ARKernelUtils.preparePlist(entry.getKey(), plist);
            MakeupParam param = getRenderProxy().getMakeupParams().get(entry.getKey());
            // Types whose param alpha is still -1 keep the plist's own 4106 value.
            if (param != null && param.getAlpha() != -1) {
                ARKernelUtils.setParamValue(plist, 4106, param.getAlpha());
            }
        }

        ARKernelPlistDataInterfaceJNI plist = plistMap.get(148);
        if (plist != null) {
            ARKernelUtils.applyDefaultLayer(plistMap);
        }

        if (this.alphaValue != -1) {
            applyPartParamValue(layerId, this.alphaValue);
        }

        if (this.blendValue != -1) {
            applyDefaultLevel(144, this.blendValue);
        }

        // The custom path returns its own result and skips applyPartLayers entirely.
        if (ARKernelUtils.needsCustomApply(plistMap)) {
            return ARKernelUtils.applyCustom(plistMap);
        }
        applyPartLayers(plistMap);
        return true;
    }
}
