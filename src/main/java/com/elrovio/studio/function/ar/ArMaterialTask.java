/*
 * Applies an AR material to the processor's render pipeline as a deferred action that takes no
 * arguments. Invoking it queues a block through the processor's runOnGlThread. That block sets up
 * neck detection, orders the filter and AR render proxies, commits an AR render task with the
 * makeup parameters, sets the filter and the makeup and beauty levels, and requests renders. Only
 * after issuing those calls does it post the optional afterAction to the main thread. The
 * processor, material, parameter map and callback are captured once at construction.
 */
package com.elrovio.studio.function.ar;

import com.elrovio.beautyplus.face.FaceDataUtil;
import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.mvp.f.StateCallback;
import com.elrovio.camera.newrender.renderproxy.FilterRendererProxy;
import com.elrovio.camera.newrender.renderproxy.ar.MakeupEffectModule;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.xcamera.bean.ArEffectConfig;
import com.elrovio.material.ArMaterialManager;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

final class ArMaterialTask extends Lambda implements Function0 {
    final Function0 $afterAction;
    final HashMap $arMakeupParam;
    final ArMaterial $arMaterial;
    final ArProcessor this$0;

    /**
     * afterAction may be null; the main-thread runnable checks for that before calling it.
     */
    ArMaterialTask(ArProcessor arProcessor, ArMaterial arMaterial, HashMap hashMap, Function0 afterAction) {
        super(0);
        this.this$0 = arProcessor;
        this.$arMaterial = arMaterial;
        this.$arMakeupParam = hashMap;
        this.$afterAction = afterAction;
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(1860);
        invokeBody();
        Unit unit = Unit.INSTANCE;
        AnrTracer.end(1860);
        return unit;
    }

    /**
     * This method only hands a block to runOnGlThread; all of the render setup lives inside that
     * block.
     */
    public final void invokeBody() {
        AnrTracer.begin(1861);
        this.this$0.runOnGlThread(new Function0() {
            @Override
            public Object invoke() {
                AnrTracer.begin(33668);
                invokeBody();
                Unit unit = Unit.INSTANCE;
                AnrTracer.end(33668);
                return unit;
            }

            public final void invokeBody() {
                AnrTracer.begin(33669);
                // Neck detection is turned on and a fresh face result is stored only when the
                // material's neck-lock flag is 1 and image segmentation is available; otherwise
                // detection is switched off, so the singleton detector does not keep a previous
                // material's setting.
                if (ArMaterialTask.this.$arMaterial.getIsNeckLockPoint() == 1 && ImageSegmentExecutor.isAvailable()) {
                    FaceData faceData = new FaceData();
                    FaceDetector.getInstance().enableNeckDetection();
                    MTFaceResult detectFace = FaceDetector.getInstance().detectFace(ArMaterialTask.this.this$0.getDetectData().getDetectImage());
                    FaceDataUtil.fillFaceData(detectFace, faceData);
                    // Both the filled FaceData and the raw detection result go into the
                    // processor's face data box, so later stages read the result of this
                    // neck-enabled pass.
                    ArMaterialTask.this.this$0.getDetectData().getFaceDataBox().setFaceData(faceData);
                    ArMaterialTask.this.this$0.getDetectData().getFaceDataBox().setFaceResult(detectFace);
                } else {
                    FaceDetector.getInstance().disableNeckDetection();
                }
                MakeupParam makeupParam = (MakeupParam) ArMaterialTask.this.$arMakeupParam.get(Integer.valueOf(144));
                // The MakeupParam stored under key 144 supplies the task tag; when that key holds
                // nothing, the fixed fallback string is used.
                String defaultArString = makeupParam == null ? "Happy" : makeupParam.getDefaultArString();
                StateCallback stateCallback = new StateCallback() {
                    @Override
                    public void onStateChanged(int i) {
                        AnrTracer.begin(12983);
                        AnrTracer.end(12983);
                    }

                    @Override
                    public void onCancelled() {
                        AnrTracer.begin(12984);
                        // A cancelled AR task starts a weather lookup for this material's number,
                        // but only when its locations flag is 1.
                        if (ArMaterialTask.this.$arMaterial.getLocations() == 1) {
                            ArProcessor.access$requestWeatherInfo(ArMaterialTask.this.this$0, ArMaterialTask.this.$arMaterial.getNumber());
                        }
                        AnrTracer.end(12984);
                    }
                };
                // The list is rebuilt from empty each time so that its order matches this
                // material: the filter proxy comes first when isFilterRenderBeforeAr is true,
                // otherwise the AR proxy does.
                ArMaterialTask.this.this$0.getRenderProxys().clear();
                if (ArMaterialTask.this.$arMaterial.isFilterRenderBeforeAr()) {
                    ArMaterialTask.this.this$0.getRenderProxys().add(ArMaterialTask.this.this$0.getFilterRenderProxy());
                    ArMaterialTask.this.this$0.getRenderProxys().add(ArMaterialTask.this.this$0.getArRenderProxy());
                } else {
                    ArMaterialTask.this.this$0.getRenderProxys().add(ArMaterialTask.this.this$0.getArRenderProxy());
                    ArMaterialTask.this.this$0.getRenderProxys().add(ArMaterialTask.this.this$0.getFilterRenderProxy());
                }
                // The task carries the whole parameter map, the tag chosen above, a sync flag
                // taken from isTextEdit and the cancellation callback; postEditMode is called
                // after the commit.
                ArMaterialTask.this.this$0.getArRenderProxy().createTask().withParams(ArMaterialTask.this.$arMakeupParam).withTag(defaultArString).withSync(ArMaterialTask.this.$arMaterial.isTextEdit()).withRequest(stateCallback).commitWith(Boolean.valueOf(true));
                ArMaterialTask.this.this$0.getArRenderProxy().postEditMode();
                ArEffectConfig arMaterialInfo = ArMaterialTask.this.$arMaterial.getArMaterialInfo();
                int value = 0;
                // If the material's config has a filter, that filter is applied at its user alpha,
                // with 0 kept when no alpha can be read; otherwise the filter is cleared by
                // passing null and 0.
                if ((arMaterialInfo == null ? null : arMaterialInfo.getFilter()) != null) {
                    Filter filter;
                    Filter userFilter;
                    arMaterialInfo = ArMaterialTask.this.$arMaterial.getArMaterialInfo();
                    if (arMaterialInfo != null && (userFilter = arMaterialInfo.getFilter()) != null) {
                        value = userFilter.getUserAlpha();
                    }
                    FilterRendererProxy filterRenderProxy = ArMaterialTask.this.this$0.getFilterRenderProxy();
                    arMaterialInfo = ArMaterialTask.this.$arMaterial.getArMaterialInfo();
                    if (arMaterialInfo == null) {
                        filter = null;
                    } else {
                        filter = arMaterialInfo.getFilter();
                    }
                    filterRenderProxy.setFilterWithAlpha(filter, value);
                } else {
                    ArMaterialTask.this.this$0.getFilterRenderProxy().setFilterWithAlpha(null, 0);
                }
                // -100 is used when no stored level applies
                MakeupEffectModule makeupEffectModule = ArMaterialTask.this.this$0.getArRenderProxy().getRenderStage();
                // The blend level is the stored makeup level divided by 100, so 60 gives 0.6; a
                // stored -1, or a material without a makeup level, becomes -100 and therefore
                // -1.0.
                if (makeupEffectModule != null) {
                    if (ArMaterialUtils.hasMakeupLevel(ArMaterialTask.this.$arMaterial)) {
                        value = ArMaterialManager.getInstance().getMakeLevel(ArMaterialTask.this.$arMaterial);
                        if (value == -1) {
                            value = -100;
                        }
                    } else {
                        value = -100;
                    }
                    makeupEffectModule.setBlendLevel(((float) value) / 100.0f);
                }
                // The AR alpha uses the same fallback: the stored beauty level is passed unchanged
                // unless it is -1 or the material has no makeup level, in which case -100 is
                // passed.
                if (ArMaterialTask.this.this$0.getArRenderProxy().getRenderStage() != null) {
                    int intensity = -100;
                    if (ArMaterialUtils.hasMakeupLevel(ArMaterialTask.this.$arMaterial)) {
                        value = ArMaterialManager.getInstance().getBeautyLevel(ArMaterialTask.this.$arMaterial);
                        if (value != -1) {
                            intensity = value;
                        }
                    } else {
                        intensity = -100;
                    }
                    ArMaterialTask.this.this$0.setArAlpha(intensity);
                }
                // Renders are requested both on the AR proxy and through the processor's default
                // render path after the new configuration is set.
                ArMaterialTask.this.this$0.getArRenderProxy().requestRender();
                BaseEffectProcessor.requestRenderDefault(ArMaterialTask.this.this$0, false, null, 3, null);
                // afterAction runs through the main thread rather than inside this block.
                MainThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        AnrTracer.begin(3563);
                        Function0 afterAction = ArMaterialTask.this.$afterAction;
                        if (afterAction != null) {
                            afterAction.invoke();
                        }
                        AnrTracer.end(3563);
                    }
                });
                AnrTracer.end(33669);
            }
        });
        AnrTracer.end(1861);
    }
}
