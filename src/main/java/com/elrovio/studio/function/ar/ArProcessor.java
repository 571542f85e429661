package com.elrovio.studio.function.ar;

import android.graphics.RectF;

import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.camera.detect.AnimalDataHolder;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.detect.ModelHolder;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.detect.YuvFrame;
import com.elrovio.camera.newrender.renderproxy.FilterRendererProxy;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.AdjustRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.AnimalRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.ArRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.Face3DModule;
import com.elrovio.camera.newrender.renderproxy.ar.FaceLiftRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.FaceRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.HandRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.MakeupEffectModule;
import com.elrovio.camera.newrender.renderproxy.ar.TextRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.TextureFeedModule;
import com.elrovio.camera.newrender.renderproxy.ar.TouchRenderProxy;
import com.elrovio.camera.util.DelayedAnimators;
import com.elrovio.camera.xcamera.bean.ArEffectConfig;
import com.elrovio.camera.xcamera.util.ArMakeupParamFactory;
import com.elrovio.camera.xcamera.util.WeatherLoader;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.material.ImageSegmentModels;
import com.elrovio.studio.effect.ArEffect;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.studio.processor.MultiEffectProcessor;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtobjdetect.MTAnimalData;
import com.renvozo.mtobjdetect.MTThingsDetectorNative;
import com.renvozo.template.bean.ArMaterial;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function8;
import kotlin.Unit;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArProcessor extends MultiEffectProcessor<RenderProxy> {

    @Nullable
    private Calendar selectCalendar;

    private WeatherLoader mWeatherInfoHelper;

    /**
     * ar处理内核
     */
    @NotNull
    private final MakeupRenderProxy arRenderProxy;

    /**
     * 渲染处理
     */
    @NotNull
    private final FilterRendererProxy filterRenderProxy;

    /**
     * 渲染模块
     */
    @NotNull
    private final List<RenderProxy> renderProxys;

    @Nullable
    private RectF displayRectF;

    /**
     * 渲染上下文，其中保存了渲染使用到的参数信息，相当于管线输入
     */
    @NotNull
    private final ArEffect effectResult;

    private final DelayedAnimators.DelayedAnimator renderAnimator;

    public ArProcessor() {
        MakeupRenderProxy makeupRenderProxy = new MakeupRenderProxy();
        makeupRenderProxy.setTimeLineEnabled(true);
        makeupRenderProxy.setFaceTracking(true);
        makeupRenderProxy.setBeautyFilterEnabled(true);
        makeupRenderProxy.addStage(new TextRenderProxy()).addStage(new FaceLiftRenderProxy()).addStage(new MakeupEffectModule()).addStage(new ArRenderProxy(null)).addStage(new AdjustRenderProxy()).addStage(new TouchRenderProxy()).addStage(new AnimalRenderProxy())
                .addStage(new HandRenderProxy()).addStage(new TextureFeedModule()).addStage(new Face3DModule())
                .addStage(new FaceRenderProxy(0).setCropEnabled(true).setMirrorFlag(true));
        this.arRenderProxy = makeupRenderProxy;
        FilterRendererProxy filterRendererProxy = new FilterRendererProxy(null);
        filterRendererProxy.setUseBlend(true);
        this.filterRenderProxy = filterRendererProxy;
        this.renderProxys = kotlin.collections.CollectionsKt.mutableListOf(new RenderProxy[]{filterRendererProxy, makeupRenderProxy});
        this.effectResult = new ArEffect();
        this.renderAnimator = DelayedAnimators.scheduleRepeating(new Runnable() {
            @Override
            public final void run() {
                AnrTracer.enter(26517);
                BaseEffectProcessor.requestRenderDefault(ArProcessor.this, false, null, 2, null);
                AnrTracer.exit(26517);
            }
        }, 33L);
    }

    public static final void access$requestWeatherInfo(ArProcessor arProcessor, int arNumber) {
        AnrTracer.enter(1842);
        arProcessor.requestWeatherInfo(arNumber);
        AnrTracer.exit(1842);
    }

    public static void applyArMaterial$default(ArProcessor arProcessor, ArMaterial arMaterial, boolean needDelay, kotlin.jvm.functions.Function0 afterAction, int mask, Object handler) {
        AnrTracer.enter(1835);
        if ((mask & 2) != 0) {
            needDelay = false;
        }
        if ((mask & 4) != 0) {
            afterAction = null;
        }
        arProcessor.applyArMaterial(arMaterial, needDelay, afterAction);
        AnrTracer.exit(1835);
    }

    private final void requestWeatherInfo(int arNumber) {
        AnrTracer.enter(1840);
        if (this.mWeatherInfoHelper == null) {
            WeatherLoader weatherLoader = new WeatherLoader();
            this.mWeatherInfoHelper = weatherLoader;
            if (weatherLoader != null) {
                final class WeatherInfoCallback extends Lambda implements Function8 {
                    final ArProcessor processor;

                    WeatherInfoCallback(ArProcessor processor) {
                        super(8);
                        this.processor = processor;
                    }

                    @Override
                    public Object invoke(Object number, Object weatherCode, Object year, Object mouth, Object day,
                            Object minDegree, Object maxDegree, Object temperatureType) {
                        AnrTracer.enter(16910);
                        invoke(((Number) number).intValue(), (String) weatherCode, (String) year, (String) mouth,
                                (String) day, (String) minDegree, (String) maxDegree, (String) temperatureType);
                        Unit result = Unit.INSTANCE;
                        AnrTracer.exit(16910);
                        return result;
                    }

                    public final void invoke(int arMaterialNumber, @NotNull String weatherCode, @NotNull String year, @NotNull String mouth, @NotNull String day, @NotNull String minDegree, @NotNull String maxDegree, @NotNull String temperatureType) {
                        AnrTracer.enter(16910);
                        Intrinsics.checkParameterIsNotNull(weatherCode, "weatherCode");
                        Intrinsics.checkParameterIsNotNull(year, "year");
                        Intrinsics.checkParameterIsNotNull(mouth, "mouth");
                        Intrinsics.checkParameterIsNotNull(day, "day");
                        Intrinsics.checkParameterIsNotNull(minDegree, "minDegree");
                        Intrinsics.checkParameterIsNotNull(maxDegree, "maxDegree");
                        Intrinsics.checkParameterIsNotNull(temperatureType, "temperatureType");
                        if (processor.getEffectResult().getArMaterial() != null) {
                            ArMaterial arMaterial = processor.getEffectResult().getArMaterial();
                            if (arMaterial == null) {
                                Intrinsics.throwNpe();
                            }
                            if (arMaterial.getNumber() == arMaterialNumber) {
                                TextRenderProxy textRenderProxy = processor.getArRenderProxy().getEffectStage();
                                if (textRenderProxy != null) {
                                    textRenderProxy.postWeatherInfo(weatherCode, year, mouth, day, minDegree, maxDegree, temperatureType);
                                }
                            }
                        }
                        AnrTracer.exit(16910);
                    }
                }
                weatherLoader.setWeatherCallback(new WeatherInfoCallback(this));
            }
        }
        WeatherLoader weatherLoader2 = this.mWeatherInfoHelper;
        if (weatherLoader2 != null) {
            weatherLoader2.loadWeather(arNumber);
        }
        AnrTracer.exit(1840);
    }

    @Override
    @NotNull
    public List<RenderProxy> getRenderProxys() {
        AnrTracer.enter(1829);
        List<RenderProxy> list = this.renderProxys;
        AnrTracer.exit(1829);
        return list;
    }

    public final void applyArMaterial(@NotNull ArMaterial arMaterial, boolean needDelay, @Nullable kotlin.jvm.functions.Function0<Unit> afterAction) {
        AnrTracer.enter(1834);
        Intrinsics.checkParameterIsNotNull(arMaterial, "arMaterial");
        this.renderAnimator.cancel();
        this.effectResult.setArMaterial(arMaterial);
        HashMap params = ArMakeupParamFactory.INSTANCE.getMakeupParams(arMaterial, arMaterial.getArMaterialInfo());
        if (params != null) {
            kotlin.jvm.functions.Function0 task = new ArMaterialTask(this, arMaterial, params, afterAction);
            if (needDelay) {
                MainThreadUtils.postToMainThreadDelayed(new TracedAction(task), 300L);
            } else {
                task.invoke();
            }
            AnrTracer.exit(1834);
            return;
        }
        AnrTracer.exit(1834);
    }

    public final void cancelArMaterial() {
        AnrTracer.enter(1836);
        if (this.effectResult.getArMaterial() == null) {
            AnrTracer.exit(1836);
            return;
        }
        this.renderAnimator.cancel();
        this.effectResult.setArMaterial(null);
        final class CancelArMaterialAction extends Lambda implements kotlin.jvm.functions.Function0 {
            final ArProcessor processor;

            CancelArMaterialAction(ArProcessor processor) {
                super(0);
                this.processor = processor;
            }

            @Override
            public Object invoke() {
                AnrTracer.enter(7755);
                invoke_2();
                Unit result = Unit.INSTANCE;
                AnrTracer.exit(7755);
                return result;
            }

            public final void invoke_2() {
                AnrTracer.enter(7756);
                FaceDetector.getInstance().disableNeckDetection();
                processor.getArRenderProxy().createTask().setParams(new HashMap<>()).commit();
                processor.getFilterRenderProxy().setFilterWithAlpha(null, 0);
                BaseEffectProcessor.requestRenderDefault(processor, false, null, 3, null);
                AnrTracer.exit(7756);
            }
        }
        runOnGlThread(new CancelArMaterialAction(this));
        AnrTracer.exit(1836);
    }

    @NotNull
    public final MakeupRenderProxy getArRenderProxy() {
        AnrTracer.enter(1827);
        MakeupRenderProxy makeupRenderProxy = this.arRenderProxy;
        AnrTracer.exit(1827);
        return makeupRenderProxy;
    }

    @Nullable
    public final RectF getDisplayRectF() {
        AnrTracer.enter(1823);
        RectF rectF = this.displayRectF;
        AnrTracer.exit(1823);
        return rectF;
    }

    @NotNull
    public final ArEffect getEffectResult() {
        AnrTracer.enter(1830);
        ArEffect effectResult = this.effectResult;
        AnrTracer.exit(1830);
        return effectResult;
    }

    @NotNull
    public final FilterRendererProxy getFilterRenderProxy() {
        AnrTracer.enter(1828);
        FilterRendererProxy filterRendererProxy = this.filterRenderProxy;
        AnrTracer.exit(1828);
        return filterRendererProxy;
    }

    public final DelayedAnimators.DelayedAnimator getRenderAnimator() {
        AnrTracer.enter(1831);
        DelayedAnimators.DelayedAnimator delayedAnimator = this.renderAnimator;
        AnrTracer.exit(1831);
        return delayedAnimator;
    }

    @Nullable
    public final Calendar getSelectCalendar() {
        AnrTracer.enter(1825);
        Calendar calendar = this.selectCalendar;
        AnrTracer.exit(1825);
        return calendar;
    }

    public final void resetSelectCalendar() {
        AnrTracer.enter(1839);
        this.renderAnimator.cancel();
        this.selectCalendar = null;
        AnrTracer.exit(1839);
    }

    public final void setArAlpha(int value) {
        AnrTracer.enter(1841);
        ArMaterial arMaterial = this.effectResult.getArMaterial();
        // the layer to change depends on the material's config type
        int defaultLayer = 148;
        int layer = defaultLayer;
        if (arMaterial != null) {
            ArEffectConfig arMaterialInfo = arMaterial.getArMaterialInfo();
            layer = defaultLayer;
            if (arMaterialInfo != null) {
                layer = defaultLayer;
                if (arMaterialInfo.getType() == 1) {
                    layer = 144;
                }
            }
        }
        this.arRenderProxy.getRenderStage().setLayerAlphaDirect(layer, value / 100.0f);
        AnrTracer.exit(1841);
    }

    public final void setDisplayRectF(@Nullable RectF rectF) {
        AnrTracer.enter(1824);
        this.displayRectF = rectF;
        AnrTracer.exit(1824);
    }

    public final void setSelectCalendar(@Nullable Calendar calendar) {
        AnrTracer.enter(1826);
        this.selectCalendar = calendar;
        AnrTracer.exit(1826);
    }

    public final void startArRender() {
        AnrTracer.enter(1838);
        this.renderAnimator.cancel();
        this.renderAnimator.start();
        final class StartArRenderAction extends Lambda implements kotlin.jvm.functions.Function0 {
            final ArProcessor processor;

            StartArRenderAction(ArProcessor processor) {
                super(0);
                this.processor = processor;
            }

            @Override
            public Object invoke() {
                AnrTracer.enter(41435);
                invoke_2();
                Unit result = Unit.INSTANCE;
                AnrTracer.exit(41435);
                return result;
            }

            public final void invoke_2() {
                AnrTracer.enter(41436);
                processor.getArRenderProxy().resetEditTimeLine();
                AnrTracer.exit(41436);
            }
        }
        runOnGlThread(new StartArRenderAction(this));
        AnrTracer.exit(1838);
    }

    @Override
    public void onGlResourceInit() {
        AnrTracer.enter(1832);
        super.onGlResourceInit();
        this.arRenderProxy.putData(getDetectData().getFaceDataBox(), FaceDataHolder.class);
        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(getDetectData().getDetectImage());
        if (nativeBitmap != null) {
            nativeBitmap.recycle();
        }
        TextureHolder textureHolder = getDetectData().detectBodyMask();
        if (textureHolder != null) {
            getDetectData().setBodyMaskData(textureHolder);
            Iterator<RenderProxy> it = getRenderProxys().iterator();
            while (it.hasNext()) {
                it.next().putData(textureHolder, TextureHolder.class);
            }
        }
        YuvFrame yuvFrame = getDetectData().detectHairMask();
        if (yuvFrame != null) {
            getDetectData().setHairMaskData(yuvFrame);
            Iterator<RenderProxy> it2 = getRenderProxys().iterator();
            while (it2.hasNext()) {
                it2.next().putData(yuvFrame, YuvFrame.class);
            }
        }
        LuminanceFrame luminanceFrame = getDetectData().detectSkinMask();
        if (luminanceFrame != null) {
            getDetectData().setSkinMaskData(luminanceFrame);
            Iterator<RenderProxy> it3 = getRenderProxys().iterator();
            while (it3.hasNext()) {
                it3.next().putData(luminanceFrame, LuminanceFrame.class);
            }
        }
        ModelHolder modelHolder = getDetectData().detectDl3dData();
        if (modelHolder != null) {
            getDetectData().setDl3dDetectData(modelHolder);
            Iterator<RenderProxy> it4 = getRenderProxys().iterator();
            while (it4.hasNext()) {
                it4.next().putData(modelHolder, ModelHolder.class);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("prepare to detect Animal, width=");
        sb.append(getDetectData().getDetectImage().getWidth());
        sb.append(", height=");
        sb.append(getDetectData().getDetectImage().getHeight());
        Debug.log("ArProcessor", sb.toString());
        // The animal detector runs with its downloaded model only.
        if (ImageSegmentExecutor.isPetModelReady()) {
            AnimalDataHolder animalDataHolder = new AnimalDataHolder();
            MTThingsDetectorNative mttdn = MTThingsDetectorNative.create(ImageSegmentModels.getModelNames());
            MTAnimalData mTAnimalData = new MTAnimalData();
            mttdn.detectBitmap(mTAnimalData.nativeHandle, getDetectData().getDetectImage());
            animalDataHolder.setAnimalData(mTAnimalData);
            animalDataHolder.setWidth(getDetectData().getDetectImage().getWidth());
            animalDataHolder.setHeight(getDetectData().getDetectImage().getHeight());
            mttdn.destroy();
            Iterator<RenderProxy> it5 = getRenderProxys().iterator();
            while (it5.hasNext()) {
                it5.next().putData(animalDataHolder, AnimalDataHolder.class);
            }
        }
        this.arRenderProxy.setPaused(true);
        AnrTracer.exit(1832);
    }

    public final void stopArRender() {
        AnrTracer.enter(1837);
        this.renderAnimator.cancel();
        final class StopArRenderAction extends Lambda implements kotlin.jvm.functions.Function0 {
            final ArProcessor processor;

            StopArRenderAction(ArProcessor processor) {
                super(0);
                this.processor = processor;
            }

            @Override
            public Object invoke() {
                AnrTracer.enter(1302);
                invoke_2();
                Unit result = Unit.INSTANCE;
                AnrTracer.exit(1302);
                return result;
            }

            public final void invoke_2() {
                AnrTracer.enter(1303);
                processor.getArRenderProxy().resetPlayTimeLine();
                BaseEffectProcessor.requestRenderDefault(processor, false, null, 3, null);
                AnrTracer.exit(1303);
            }
        }
        runOnGlThread(new StopArRenderAction(this));
        AnrTracer.exit(1837);
    }

    @Override
    public void renderToDisplay(@NotNull RenderTarget disFBO) {
        AnrTracer.enter(1833);
        Intrinsics.checkParameterIsNotNull(disFBO, "disFBO");
        RegionState regionState = this.arRenderProxy.getData(RegionState.class);
        if (regionState != null) {
            RectF rectF = this.displayRectF;
            if (rectF != null) {
                regionState.getBounds().set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
            }
        }
        super.renderToDisplay(disFBO);
        AnrTracer.exit(1833);
    }
}
