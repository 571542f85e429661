/*
 * Holds one snapshot of render settings and pushes it onto a list of render proxies. Three public
 * constructors fill it from different sources. Captured SelfiePhotoData supplies a per-slot alpha
 * array, a makeup map, beauty defaults and a filter strength. A StyleInfo, or a LookEffectBean
 * with a StyleEffectDegree, instead supplies a style key and degree and leaves the alpha array
 * null. applyParams reads the photo-data fields and applyLookParams reads the filter, makeup map,
 * style key and degree. Each walks the list once and configures each proxy by its runtime type. A
 * static weak map, shared by all instances, remembers the fleckFlawSwitch of each beauty-defaults
 * object seen.
 */
package com.elrovio.camera.detection;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.elrovio.camera.datas.BeautyDefaultConfigVaule;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.lookwheel.EffectBean;
import com.elrovio.camera.lookwheel.StyleEffectDegree;
import com.elrovio.camera.lookwheel.StyleInfo;
import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.elrovio.camera.newrender.renderproxy.BeautyRenderProxy;
import com.elrovio.camera.newrender.renderproxy.BlurRenderProxy;
import com.elrovio.camera.newrender.renderproxy.FilterRendererProxy;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.camera.newrender.renderproxy.RtEffectConfig;
import com.elrovio.camera.newrender.renderproxy.SoftHairRenderProxy;
import com.elrovio.camera.newrender.renderproxy.TextureRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.FaceRenderProxy;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.util.BeautyDefaultConfigCache;
import com.elrovio.util.ArConfigLoader;
import com.renvozo.core.MTRtEffectRender;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.LookEffectBean;

import app.prefs.CameraSettings;
import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RenderParams {

    private Filter filter;
    private int[] alphaArray;
    private boolean blur;
    private boolean dark;
    private HashMap<Integer, MakeupParam> makeupParams;
    /**
     * The eye pouch, eye brightening and teeth whitening levels stay at -1 unless the beauty
     * default config is in use or a setter is called; applyParams passes them to the beauty proxy
     * unchanged.
     */
    private float removeBlackEye = -1;
    private float lightenEye = -1;
    private float whitenTeeth = -1;
    /**
     * Stays -1 unless the photo-data constructor fills it from RtEffectConfig.getSecondaryMode();
     * applyParams hands it to setSharpenLevel.
     */
    private int renderMode = -1;
    @RtEffectConfig.EffectMode
    private int renderLevel;
    private String styleKey;
    private int screenOrientation = Configuration.ORIENTATION_UNDEFINED;
    private int filterStrength;
    private StyleEffectDegree effectDegree;
    /**
     * Static, so every instance sees the same record per beauty-defaults object; weak keys let an
     * entry go once that object is no longer referenced elsewhere.
     */
    private static final Map<MTRtEffectRender.AnattaParameter, Boolean> ORIGINAL_FLECK_FLAW_SWITCHES =
            new WeakHashMap<>();

    /**
     * Leaves every field at its default; with a null makeup map, both apply methods skip makeup
     * proxies.
     */
    RenderParams() {
    }

    /**
     * Still-photo shortcut that reads getFilter() rather than getMovieFilter().
     */
    public RenderParams(SelfiePhotoData selfiePhotoData) {
        this(selfiePhotoData, false);
    }

    @SuppressLint("UseSparseArrays")
    public RenderParams(@NonNull SelfiePhotoData selfiePhotoData, boolean isMovie) {
        filter = isMovie ? selfiePhotoData.getMovieFilter() : selfiePhotoData.getFilter();
        // A missing array becomes 14 zeros, enough for applyParams, which reads up to index 13; a
        // returned array is stored as is, and slots 10 and 11 may be written into it below.
        if (selfiePhotoData.getMkingAlpha() == null) {
            alphaArray = new int[14];
        } else {
            alphaArray = selfiePhotoData.getMkingAlpha();
        }
        screenOrientation = selfiePhotoData.getScreenOrientation();
        blur = selfiePhotoData.isBlur();
        dark = selfiePhotoData.isDark();
        // The face-lift param always goes under key 12. A makeup filter then adds its own param
        // under key 2 and the photo's map is ignored. Otherwise the photo's map is merged in, and
        // a key 12 in it replaces the face-lift entry.
        makeupParams = new HashMap<>(8);
        makeupParams.put(12,
                ArConfigLoader.createFaceliftParam(BaseApplication.getApplication()));
        if (filter != null && filter.isMakeupFilter()) {
            MakeupParam member =
                    ArConfigLoader.createParamFromDir(filter.getMaterialPath());
            if (member != null) {
                makeupParams.put(2, member);
            }
        } else if (selfiePhotoData.getMakeupParamMap() != null) {
            makeupParams.putAll(selfiePhotoData.getMakeupParamMap());
        }
        renderMode = RtEffectConfig.getSecondaryMode();
        renderLevel = RtEffectConfig.getPrimaryMode();

        BeautyDefaultConfigVaule beautyDefaultConfig = BeautyDefaultConfigCache.loadDefaultConfig(BaseApplication.getApplication());
        // The levels leave -1 and slots 10 and 11 are overwritten only when the cached config
        // exists, has a beauty part and is marked used. Example: mouth 0.35 gives slot 10 = 35,
        // and nose width 0.2 gives slot 11 = 20 + 50 = 70.
        if (beautyDefaultConfig != null && beautyDefaultConfig.beauty != null && BeautyDefaultConfigCache.isConfigUsed()) {
            removeBlackEye = beautyDefaultConfig.beauty.getRemoveBlackEye();
            whitenTeeth = beautyDefaultConfig.beauty.getWhitenTeeth();
            lightenEye = beautyDefaultConfig.beauty.getLightenEye();

            alphaArray[10] = Math.round(beautyDefaultConfig.face.getMouthValue() * 100);
            alphaArray[11] = Math.round(beautyDefaultConfig.face.getNoseWidthValue() * 100) + 50;
        }
        // With no filter or filter id 0, strength is mapped from slot 12 around 50: 75 gives (75 -
        // 50) * 2 = 50, and 25 gives -50. Any other filter fixes it at 25.
        if (filter == null || filter.getFilterId() == 0) {
            filterStrength = (alphaArray[12] - 50) * 2;
        } else {
            filterStrength = 25;
        }
    }

    /**
     * Fills only the makeup map, style key, render level 5, filter and effect degree; the alpha
     * array stays null and the orientation undefined.
     */
    public RenderParams(@NonNull StyleInfo styleInfo, String styleKey) {
        EffectBean effectBean = styleInfo.getEffectBean();

        makeupParams = new HashMap<>(8);
        MakeupParam formData = effectBean.getArMakeupParam();
        MakeupParam faceLiftData = effectBean.getFaceLiftMakeupParam();
        HashMap<Integer, MakeupParam> formDatas = effectBean.getParamHashMap();

        // The AR makeup param is tagged 149 and the face-lift param 146, each stored under its own
        // type; the bean's map is merged last, so a 149 or 146 key there replaces them.
        if (formData != null) {
            formData.setMakeupType(149);
            makeupParams.put(149, formData);
        }

        if (faceLiftData != null) {
            faceLiftData.setMakeupType(146);
            makeupParams.put(146, faceLiftData);
        }
        if (formDatas != null) {
            makeupParams.putAll(formDatas);
        }
        if (styleKey != null) {
            this.styleKey = styleKey;
        }
        renderLevel = 5;
        filter = effectBean.getFilter();
        effectDegree = effectBean.getEffectDegreeBean();
    }

    /**
     * Builds the makeup map as the StyleInfo constructor does, but the style key comes from the
     * bean and the caller supplies an already resolved degree.
     */
    public RenderParams(LookEffectBean lookEffectBean, StyleEffectDegree degree) {
        makeupParams = new HashMap<>(8);
        MakeupParam formData = lookEffectBean.getArMakeupParam();
        MakeupParam faceLiftData = lookEffectBean.getFaceLiftMakeupParam();
        HashMap<Integer, MakeupParam> formDatas = lookEffectBean.getParamHashMap();
        if (formData != null) {
            formData.setMakeupType(149);
            makeupParams.put(149, formData);
        }

        if (faceLiftData != null) {
            faceLiftData.setMakeupType(146);
            makeupParams.put(146, faceLiftData);
        }
        if (formDatas != null) {
            makeupParams.putAll(formDatas);
        }
        styleKey = lookEffectBean.getStyleKey();
        renderLevel = 5;
        filter = lookEffectBean.getFilter();
        effectDegree = degree;
    }

    /**
     * Identity up to 0.7, then a flatter line that meets it there: 0.7 stays about 0.7, and 1.0
     * becomes 0.667 + 0.233 = 0.9.
     */
    private float applyBeautyCurve(float curve) {
        if (curve <= 0.7f) {
            return curve;
        } else {
            return 0.667f * curve + 0.233f;
        }
    }

    /**
     * Identity up to 0.8, then half slope: 0.8 stays 0.8, and 1.0 becomes 0.5 + 0.4 = 0.9.
     */
    private float applyFaceliftCurve(float curve) {
        if (curve <= 0.8f) {
            return curve;
        } else {
            return 0.5f * curve + 0.4f;
        }
    }

    /**
     * The new level reaches the beauty proxy only on the next applyParams call, which reads the
     * field.
     */
    public void setRemoveBlackEye(float removeBlackEye) {
        this.removeBlackEye = removeBlackEye;
    }

    public void setWhitenTeeth(float whitenTeeth) {
        this.whitenTeeth = whitenTeeth;
    }

    /**
     * The instanceof checks are independent, so a proxy matching several types is configured for
     * each; blur proxies follow the blur flag and texture proxies the dark flag.
     */
    public void applyParams(List<RenderProxy> proxies) {
        if (proxies == null) {
            return;
        }
        for (RenderProxy proxy : proxies) {
            if (proxy instanceof BlurRenderProxy) {
                proxy.setEnabled(blur);
            }
            if (proxy instanceof TextureRenderProxy) {
                proxy.setEnabled(dark);
            }
            if (proxy instanceof BeautyRenderProxy) {
                BeautyRenderProxy beautyProxy = (BeautyRenderProxy) proxy;
                beautyProxy.setRemovePouchLevel(this.removeBlackEye);
                beautyProxy.setBrightEyeLevel(this.lightenEye);
                beautyProxy.setWhiteTeethLevel(whitenTeeth);
                beautyProxy.setSharpenLevel(renderMode);
                // Slot 4 is a percentage, so 60 gives a blur level of 0.6; the face color level is
                // filterStrength, not a slot value.
                if (alphaArray != null) {
                    beautyProxy.setBlurLevel(alphaArray[4] / 100f);
                    beautyProxy.setFaceColorLevel(filterStrength);
                }
                beautyProxy.setBeautyType(renderLevel, true);
            }
            if (proxy instanceof FilterRendererProxy) {
                FilterRendererProxy filterRendererProxy = (FilterRendererProxy) proxy;
                // Passes 100 when there is no filter, otherwise the filter's default alpha rather
                // than the user alpha used in applyLookParams.
                int alpha = filter != null ? filter.getFilterDefaultAlpha() : 100;
                filterRendererProxy.setFilterWithAlpha(filter, alpha);
            }

            if (proxy instanceof MakeupRenderProxy && makeupParams != null) {
                MakeupRenderProxy makeupRenderProxy = (MakeupRenderProxy) proxy;
                // Params are committed before the preview alphas are set. Slots 0 to 3, 10 and 11
                // each go to the preview index of the same number, and slot 13 sets the face stage
                // strength, so 40 gives 0.4.
                makeupRenderProxy.createTask().setParams(makeupParams).commit();
                makeupRenderProxy.getPreviewStage().setMakeupAlpha(1, alphaArray[1] / 100f);
                makeupRenderProxy.getPreviewStage().setMakeupAlpha(3, alphaArray[3] / 100f);
                makeupRenderProxy.getPreviewStage().setMakeupAlpha(2, alphaArray[2] / 100f);
                makeupRenderProxy.getPreviewStage().setMakeupAlpha(0, alphaArray[0] / 100f);
                makeupRenderProxy.getPreviewStage().setMakeupAlpha(10, alphaArray[10] / 100f);
                makeupRenderProxy.getPreviewStage().setMakeupAlpha(11, alphaArray[11] / 100f);
                FaceRenderProxy faceRenderProxy = makeupRenderProxy.getFilterStage();
                if (faceRenderProxy != null) {
                    faceRenderProxy.setStrength(alphaArray[13] / 100.0f);
                }
            }
        }
    }

    /**
     * Blur and texture proxies are always switched off here, and values come from the effect
     * degree rather than the alpha array.
     */
    public void applyLookParams(List<RenderProxy> proxies) {
        if (proxies == null) {
            return;
        }
        for (RenderProxy proxy : proxies) {
            if (proxy instanceof SoftHairRenderProxy) {
                SoftHairRenderProxy softHairRenderProxy = (SoftHairRenderProxy) proxy;
                // Without a degree, the soft hair proxy keeps whatever alpha it already has.
                if (null != effectDegree) {
                    softHairRenderProxy.setBlurAlpha(effectDegree.softHairBlurAlpha);
                }
            }
            if (proxy instanceof BlurRenderProxy) {
                proxy.setEnabled(false);
            }
            if (proxy instanceof TextureRenderProxy) {
                proxy.setEnabled(false);
            }
            if (proxy instanceof BeautyRenderProxy) {
                BeautyRenderProxy beautyProxy = (BeautyRenderProxy) proxy;
                beautyProxy.setBeautyType(renderLevel, true);
                MTRtEffectRender.AnattaParameter beautyDefaults = effectDegree.beautyDefaults;
                // This writes to the shared beautyDefaults object; its original switch is kept
                // so acne removal turns back on when the setting is enabled later.
                Boolean originalSwitch = ORIGINAL_FLECK_FLAW_SWITCHES.get(beautyDefaults);
                if (originalSwitch == null) {
                    originalSwitch = beautyDefaults.fleckFlawSwitch;
                    ORIGINAL_FLECK_FLAW_SWITCHES.put(beautyDefaults, originalSwitch);
                }
                // Example: a stored original of true with the setting off writes false; a stored
                // original of false stays false whatever the setting.
                beautyDefaults.fleckFlawSwitch = originalSwitch && CameraSettings.isRemoveBeverageAcneSwitch(BaseApplication.getApplication());
                // Runs after the switch is recomputed, so the proxy gets the adjusted defaults
                // object.
                beautyProxy.setParameterDeferred(effectDegree.beautyDefaults, false);
                beautyProxy.setDataEnabled(true, LuminanceFrame.class);
            }
            if (proxy instanceof FilterRendererProxy) {
                final FilterRendererProxy filterRendererProxy = (FilterRendererProxy) proxy;
                // Uses the filter's user alpha, or 100 without a filter. After setting filter and
                // alpha together, a filter with getNeedNewMode() == 1 gets the value again as
                // opacity; any other gets it as alpha.
                int alpha = filter != null ? filter.getUserAlpha() : 100;

                //默认alpha直接接口调节
                filterRendererProxy.setFilterWithAlpha(filter, alpha);
                if (filter != null && filter.getNeedNewMode() == 1) {
                    filterRendererProxy.setFilterOpacity(alpha);
                } else {
                    filterRendererProxy.setFilterAlpha(alpha);
                }
            }

            if (proxy instanceof MakeupRenderProxy && makeupParams != null) {
                MakeupRenderProxy makeupRenderProxy = (MakeupRenderProxy) proxy;
                // Unlike applyParams, the style key is committed together with the params.
                makeupRenderProxy.createTask().setParams(makeupParams).setStyleKey(styleKey).commit();
                if (effectDegree != null) {
                    // Eye and slim values pass through applyFaceliftCurve, so 1.0 becomes 0.9;
                    // chin, nose, mouth and nose-length values go in unchanged.
                    makeupRenderProxy.getPreviewStage().setMakeupAlpha(1, effectDegree.faceliftChinValue);
                    makeupRenderProxy.getPreviewStage().setMakeupAlpha(3, effectDegree.faceliftNoseValue);//瘦鼻
                    makeupRenderProxy.getPreviewStage().setMakeupAlpha(2, applyFaceliftCurve(effectDegree.faceliftEyeValue));//大眼
                    makeupRenderProxy.getPreviewStage().setMakeupAlpha(0, applyFaceliftCurve(effectDegree.faceliftSlimValue));
                    makeupRenderProxy.getPreviewStage().setMakeupAlpha(10, effectDegree.faceliftMouthValue);//嘴型
                    makeupRenderProxy.getPreviewStage().setMakeupAlpha(11, effectDegree.faceliftNoseLongerValue);//拉长鼻

                    // A negative whole-makeup value counts as 1; otherwise it scales each part
                    // below, so whole 0.5 and lip 0.6 give 0.3.
                    float makeupmainAlpha = effectDegree.makeupWholeValue >= 0 ? effectDegree.makeupWholeValue : 1;

                    // Part alphas are written into the plist interface under key 2 of the proxy's
                    // plist map; a part with a negative value is skipped and keeps its current
                    // alpha.
                    ARKernelPlistDataInterfaceJNI plistDataInterface = makeupRenderProxy.getPlistMap().get(2);

                    //嘴唇
                    if (effectDegree.makeupMouthValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 3, effectDegree.makeupMouthValue * makeupmainAlpha);
                    }

                    // 眉毛
                    if (effectDegree.makeupEyeBrowValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 4, effectDegree.makeupEyeBrowValue * makeupmainAlpha);
                    }

                    //眼眸
                    if (effectDegree.makeupEyePupilValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 5, effectDegree.makeupEyePupilValue * makeupmainAlpha);
                    }

                    //眼线
                    if (effectDegree.makeupEyeLineValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 6, effectDegree.makeupEyeLineValue * makeupmainAlpha);
                    }

                    //眼影
                    if (effectDegree.makeupEyeShadowValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 7, effectDegree.makeupEyeShadowValue * makeupmainAlpha);
                    }

                    //睫毛
                    if (effectDegree.makeupEyeLashValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 9, effectDegree.makeupEyeLashValue * makeupmainAlpha);
                    }

                    //腮红
                    if (effectDegree.makeupCheekValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 10, effectDegree.makeupCheekValue * makeupmainAlpha);
                    }

                    //眉毛
                    if (effectDegree.makeupEyeBrowValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 4, effectDegree.makeupEyeBrowValue * makeupmainAlpha);
                    }

                    //修容高光
                    if (effectDegree.makeupHighLightValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 11, effectDegree.makeupHighLightValue * makeupmainAlpha);
                    }

                    //卧蚕
                    if (effectDegree.makeupWoCanValue >= 0) {
                        ARKernelUtils.setMakeupPartAlpha(plistDataInterface, 23, effectDegree.makeupWoCanValue * makeupmainAlpha);
                    }

                    FaceRenderProxy faceRenderProxy = makeupRenderProxy.getFilterStage();
                    if (faceRenderProxy != null) {
                        // A negative head-scale value becomes strength 0; the maximum scale is set
                        // only when non-negative, otherwise the stage's scale is left alone.
                        float headScaleValue = effectDegree.faceliftHeadScaleValue >= 0 ? effectDegree.faceliftHeadScaleValue : 0.0F;
                        faceRenderProxy.setStrength(headScaleValue);

                        if (effectDegree.faceliftHeadScaleMaxValue >= 0) {
                            faceRenderProxy.setScale(effectDegree.faceliftHeadScaleMaxValue);
                        }
                    }
                }
            }
        }
    }

    public int getRenderLevel() {
        return renderLevel;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public int getFilterStrength() {
        return filterStrength;
    }

    public Filter getFilter() {
        return filter;
    }

    public float getLightenEye() {
        return lightenEye;
    }

    public HashMap<Integer, MakeupParam> getMakeupParams() {
        return makeupParams;
    }

    /**
     * Returns the stored array itself, so writes through it change what applyParams reads.
     */
    public int[] getAlphaArray() {
        return alphaArray;
    }

    public float getRemoveBlackEye() {
        return removeBlackEye;
    }

    public float getWhitenTeeth() {
        return whitenTeeth;
    }

    public boolean isBlur() {
        return blur;
    }

    public boolean isDark() {
        return dark;
    }

    public void setRenderLevel(int renderLevel) {
        this.renderLevel = renderLevel;
    }

    public void setBlur(boolean blur) {
        this.blur = blur;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setDark(boolean dark) {
        this.dark = dark;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public void setFilterStrength(int filterStrength) {
        this.filterStrength = filterStrength;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setLightenEye(float lightenEye) {
        this.lightenEye = lightenEye;
    }

    public void setMakeupParams(HashMap<Integer, MakeupParam> makeupParams) {
        this.makeupParams = makeupParams;
    }

    /**
     * Stored as is; with a makeup proxy in the list, applyParams reads indices up to 13, so the
     * array needs at least 14 slots.
     */
    public void setAlphaArray(int[] alphaArray) {
        this.alphaArray = alphaArray;
    }

}
