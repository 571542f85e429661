package com.elrovio.studio.function.relight;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.beautyplus.databinding.FragmentNewStudioRelightBinding;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.beautymain.utils.TextureHelper;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.elrovio.camera.newrender.renderproxy.RenderEngine;
import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.studio.TexturePipeline;
import com.elrovio.studio.component.AutoManualComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.effect.BeautyEffect;
import com.elrovio.studio.effect.PayableEffect;
import com.elrovio.studio.function.BaseSubFragment;
import com.elrovio.studio.layer.BaseLayer;
import com.elrovio.studio.layer.MultiFaceSelectLayer;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.studio.sub.SubModuleEnum;
import com.elrovio.util.FragmentItem;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.XFunctionFragmentHelper;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;
import com.elrovio.beautyplus.R;

import app.prefs.BeautySettings;
import lib.core.config.AppConfig;
import ui.binding.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

public final class NewRelightFragment extends BaseSubFragment<BeautyEffect> {
    private static final float autoManualPanelOffset;
    public static final NewRelightFragment.Companion Companion;
    @NotNull
    private BeautyEffect effectResult = new BeautyEffect(SubModuleEnum.Relight);
    private FragmentNewStudioRelightBinding mViewBinding;
    private float panelHeight = StudioLayoutSizes.INSTANCE.getTopPanelHeight();
    private NewRelightLayer relightLayer;
    private MultiFaceSelectLayer faceSelectLayer;
    private final Lazy relightViewModel;
    private final Lazy functionHelper;
    private final FloatAnimator changeAnimator;
    private boolean isAuto;
    private final AnimatorValuer transitionYValuer;
    private final Lazy autoProcessor;
    private final Lazy manualProcessor;
    private HashMap _$_findViewCache;

    static {
        AnrTracer.begin(29276);
        Companion = new NewRelightFragment.Companion(null);
        autoManualPanelOffset = ViewUtils.dpToPx(72);
        AnrTracer.end(29276);
    }

    public NewRelightFragment() {
        final class _relightViewModel$2 extends Lambda implements Function0 {
            final NewRelightFragment fragment;

            _relightViewModel$2(NewRelightFragment fragment) {
                super(0);
                this.fragment = fragment;
            }

            @NotNull
            public final RelightViewModel invoke_2() {
                AnrTracer.begin(401);
                RelightViewModel viewModel = fragment.getViewModel(RelightViewModel.class);
                AnrTracer.end(401);
                return viewModel;
            }

            @Override
            public Object invoke() {
                AnrTracer.begin(400);
                RelightViewModel viewModel = invoke_2();
                AnrTracer.end(400);
                return viewModel;
            }
        }
        relightViewModel = LazyKt.lazy(new _relightViewModel$2(this));
        final class _functionHelper$2 extends Lambda implements Function0 {
            final NewRelightFragment fragment;

            _functionHelper$2(NewRelightFragment fragment) {
                super(0);
                this.fragment = fragment;
            }

            @NotNull
            public final XFunctionFragmentHelper invoke_2() {
                AnrTracer.begin(31287);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                XFunctionFragmentHelper helper = new XFunctionFragmentHelper(childFragmentManager, R.id.fl_bottom);
                AnrTracer.end(31287);
                return helper;
            }

            @Override
            public Object invoke() {
                AnrTracer.begin(31286);
                XFunctionFragmentHelper helper = invoke_2();
                AnrTracer.end(31286);
                return helper;
            }
        }
        functionHelper = LazyKt.lazy(new _functionHelper$2(this));
        changeAnimator = FloatAnimator.ofFloat(0.0F, 1.0F).setDuration(200L).setListener(new FloatAnimator.AnimationListener() {
            @Override
            public void onAnimationStart(@Nullable FloatAnimator animator) {
                AnrTracer.begin(13910);
                super.onAnimationStart(animator);
                if (NewRelightFragment.access$isAuto$p(NewRelightFragment.this)) {
                    NewRelightFragment.access$getTransitionYValuer$p(NewRelightFragment.this)
                            .setEnd(NewRelightFragment.Companion.getAutoManualPanelOffset());
                } else {
                    NewRelightFragment.access$getTransitionYValuer$p(NewRelightFragment.this).setEnd(0.0F);
                }
                AnrTracer.end(13910);
            }

            @Override
            public void onAnimationUpdate(float progress, float value) {
                AnrTracer.begin(13911);
                super.onAnimationUpdate(progress, value);
                float translationY = NewRelightFragment.access$getTransitionYValuer$p(NewRelightFragment.this).calculateValue(progress);
                FrameLayout contrast = NewRelightFragment.access$getMViewBinding$p(NewRelightFragment.this).contrast;
                contrast.setTranslationY(translationY);
                FrameLayout preview = NewRelightFragment.access$getMViewBinding$p(NewRelightFragment.this).preview;
                preview.setTranslationY(translationY);
                FrameLayout autoManual = NewRelightFragment.access$getMViewBinding$p(NewRelightFragment.this).autoManual;
                autoManual.setTranslationY(translationY);
                AnrTracer.end(13911);
            }
        });
        isAuto = true;
        transitionYValuer = new AnimatorValuer(autoManualPanelOffset, 0.0F);
        autoProcessor = LazyKt.lazy(AutoRelightProcessorFactory.INSTANCE);
        manualProcessor = LazyKt.lazy(new ManualRelightProcessorFactory(this));
    }

    public static final void access$applyAutoEffect(NewRelightFragment fragment, RelightMaterial material) {
        AnrTracer.begin(29282);
        fragment.applyAutoEffect(material);
        AnrTracer.end(29282);
    }

    public static final void access$applyManualEffect(NewRelightFragment fragment, boolean faceEnable, boolean backgroundEnable, boolean ambienceEnable) {
        AnrTracer.begin(29283);
        fragment.applyManualEffect(faceEnable, backgroundEnable, ambienceEnable);
        AnrTracer.end(29283);
    }

    public static final float access$getAutoManualPanelOffset$cp() {
        AnrTracer.begin(29296);
        float offset = NewRelightFragment.autoManualPanelOffset;
        AnrTracer.end(29296);
        return offset;
    }

    public static final AutoRelightProcessor access$getAutoProcessor$p(NewRelightFragment fragment) {
        AnrTracer.begin(29286);
        AutoRelightProcessor processor = fragment.getAutoProcessor();
        AnrTracer.end(29286);
        return processor;
    }

    public static final FloatAnimator access$getChangeAnimator$p(NewRelightFragment fragment) {
        AnrTracer.begin(29290);
        FloatAnimator animator = fragment.changeAnimator;
        AnrTracer.end(29290);
        return animator;
    }

    public static final MultiFaceSelectLayer access$getFaceSelectLayer$p(NewRelightFragment fragment) {
        AnrTracer.begin(29284);
        MultiFaceSelectLayer layer = fragment.faceSelectLayer;
        AnrTracer.end(29284);
        return layer;
    }

    public static final XFunctionFragmentHelper access$getFunctionHelper$p(NewRelightFragment fragment) {
        AnrTracer.begin(29289);
        XFunctionFragmentHelper helper = fragment.getFunctionHelper();
        AnrTracer.end(29289);
        return helper;
    }

    public static final FragmentNewStudioRelightBinding access$getMViewBinding$p(NewRelightFragment fragment) {
        AnrTracer.begin(29293);
        FragmentNewStudioRelightBinding binding = fragment.mViewBinding;
        AnrTracer.end(29293);
        return binding;
    }

    public static final ManualRelightProcessor access$getManualProcessor$p(NewRelightFragment fragment) {
        AnrTracer.begin(29277);
        ManualRelightProcessor processor = fragment.getManualProcessor();
        AnrTracer.end(29277);
        return processor;
    }

    public static final NewRelightLayer access$getRelightLayer$p(NewRelightFragment fragment) {
        AnrTracer.begin(29279);
        NewRelightLayer layer = fragment.relightLayer;
        AnrTracer.end(29279);
        return layer;
    }

    public static final RelightViewModel access$getRelightViewModel$p(NewRelightFragment fragment) {
        AnrTracer.begin(29281);
        RelightViewModel viewModel = fragment.getRelightViewModel();
        AnrTracer.end(29281);
        return viewModel;
    }

    public static final AnimatorValuer access$getTransitionYValuer$p(NewRelightFragment fragment) {
        AnrTracer.begin(29292);
        AnimatorValuer valuer = fragment.transitionYValuer;
        AnrTracer.end(29292);
        return valuer;
    }

    public static final boolean access$isAuto$p(NewRelightFragment fragment) {
        AnrTracer.begin(29287);
        boolean auto = fragment.isAuto;
        AnrTracer.end(29287);
        return auto;
    }

    public static final boolean access$isFaceLargeEnough(NewRelightFragment fragment, FaceData faceData, int faceIndex) {
        AnrTracer.begin(29278);
        boolean largeEnough = fragment.isFaceLargeEnough(faceData, faceIndex);
        AnrTracer.end(29278);
        return largeEnough;
    }

    public static final void access$resetFaceLights(NewRelightFragment fragment) {
        AnrTracer.begin(29291);
        fragment.resetFaceLights();
        AnrTracer.end(29291);
    }

    public static final void access$setAuto$p(NewRelightFragment fragment, boolean isAuto) {
        AnrTracer.begin(29288);
        fragment.isAuto = isAuto;
        AnrTracer.end(29288);
    }

    public static final void access$setFaceSelectLayer$p(NewRelightFragment fragment, MultiFaceSelectLayer faceSelectLayer) {
        AnrTracer.begin(29285);
        fragment.faceSelectLayer = faceSelectLayer;
        AnrTracer.end(29285);
    }

    public static final void access$setMViewBinding$p(NewRelightFragment fragment, FragmentNewStudioRelightBinding binding) {
        AnrTracer.begin(29294);
        fragment.mViewBinding = binding;
        AnrTracer.end(29294);
    }

    public static final void access$setRelightLayer$p(NewRelightFragment fragment, NewRelightLayer relightLayer) {
        AnrTracer.begin(29280);
        fragment.relightLayer = relightLayer;
        AnrTracer.end(29280);
    }

    private final void applyLeftAmbienceLight() {
        AnrTracer.begin(29269);
        ARKernelPlistDataInterfaceJNI arKernel = getManualProcessor().getRenderProxy().getPlistData(152);
        if (arKernel != null) {
            LightParams params = getRelightViewModel().getLightingConfig().getAmbienceLight().getLeftLight();
            float intensity = params.getIntensity() / 100.0F;
            float range;
            if (getRelightViewModel().isLeftLightSelected()) {
                range = params.getRange() / 100.0F;
            } else {
                range = -100.0F;
            }
            float softness = getRelightViewModel().calculateSoftness(params.getSoftness());
            float lightX = params.getLightX();
            float lightY = params.getLightY();
            ARKernelUtils.applyLight3D(arKernel, -1, intensity, range, softness, ARKernelUtils.Light3DSourceTypeEnum.SourceType_Left,
                    new PointF(lightX, lightY));
        }
        AnrTracer.end(29269);
    }

    private final void applyRightAmbienceLight() {
        AnrTracer.begin(29270);
        ARKernelPlistDataInterfaceJNI arKernel = getManualProcessor().getRenderProxy().getPlistData(152);
        if (arKernel != null) {
            LightParams params = getRelightViewModel().getLightingConfig().getAmbienceLight().getRightLight();
            float intensity = params.getIntensity() / 100.0F;
            float range;
            if (getRelightViewModel().isLeftLightSelected()) {
                range = -100.0F;
            } else {
                range = params.getRange() / 100.0F;
            }
            float softness = getRelightViewModel().calculateSoftness(params.getSoftness());
            float lightX = params.getLightX();
            float lightY = params.getLightY();
            ARKernelUtils.applyLight3D(arKernel, -1, intensity, range, softness, ARKernelUtils.Light3DSourceTypeEnum.SourceType_Right,
                    new PointF(lightX, lightY));
        }
        AnrTracer.end(29270);
    }

    private final void applyBackgroundLight() {
        AnrTracer.begin(29268);
        ARKernelPlistDataInterfaceJNI arKernel = getManualProcessor().getRenderProxy().getPlistData(151);
        if (arKernel != null) {
            LightParams params = getRelightViewModel().getLightingConfig().getBackgroundLight().getLightParams();
            ARKernelUtils.applyLight3D(arKernel, -1, params.getIntensity() / 100.0F, params.getRange() / 100.0F,
                    getRelightViewModel().calculateSoftness(params.getSoftness()),
                    ARKernelUtils.Light3DSourceTypeEnum.SourceType_Undef, ARKernelUtils.DEFAULT_LIGHT_POSITION);
        }
        AnrTracer.end(29268);
    }

    private final void applyFaceLights() {
        AnrTracer.begin(29273);
        ArrayList faceLights = getRelightViewModel().getLightingConfig().getFaceLights();
        if (faceLights.isEmpty()) {
            AnrTracer.end(29273);
            return;
        }
        ARKernelPlistDataInterfaceJNI arKernel = getManualProcessor().getRenderProxy().getPlistData(153);
        if (arKernel != null) {
            int size = faceLights.size();
            for (int i = 0; i < size; i++) {
                Object item = faceLights.get(i);
                FaceLight faceLight = (FaceLight) item;
                if (faceLight.isEnable()) {
                    applyFaceLight(arKernel, faceLight,
                            getStudioViewModel().getDetectData().getFaceDataBox().getFaceData().getFaceID(i));
                }
            }
        }
        AnrTracer.end(29273);
    }

    private final void applyFaceLight(ARKernelPlistDataInterfaceJNI arKernel, FaceLight faceLight, int faceId) {
        AnrTracer.begin(29272);
        LightParams params = faceLight.getLightParams();
        float intensity = params.getIntensity() / 100.0F;
        float range = params.getRange() / 100.0F;
        float softness = params.getSoftness() / 100.0F;
        float lightX = params.getLightX();
        float lightY = params.getLightY();
        ARKernelUtils.applyLight3D(arKernel, faceId, intensity, range, softness, ARKernelUtils.Light3DSourceTypeEnum.SourceType_Undef,
                new PointF(lightX, lightY));
        AnrTracer.end(29272);
    }

    private final void applyAllLights() {
        AnrTracer.begin(29274);
        applyFaceLights();
        applyBackgroundLight();
        applyLeftAmbienceLight();
        applyRightAmbienceLight();
        AnrTracer.end(29274);
    }

    private final void applyAutoEffect(RelightMaterial material) {
        AnrTracer.begin(29266);
        final class _applyAutoEffect$1 extends Lambda implements Function0 {
            final RelightMaterial material;
            final NewRelightFragment fragment;

            _applyAutoEffect$1(NewRelightFragment fragment, RelightMaterial material) {
                super(0);
                this.fragment = fragment;
                this.material = material;
            }

            @Override
            public Object invoke() {
                AnrTracer.begin(31242);
                invoke_2();
                Unit unit = Unit.INSTANCE;
                AnrTracer.end(31242);
                return unit;
            }

            public final void invoke_2() {
                AnrTracer.begin(31243);
                NewRelightFragment.access$getAutoProcessor$p(fragment).setMaterial(material);
                NewRelightFragment.access$getAutoProcessor$p(fragment).setBrightness(material.getAlpha());
                RenderEngine.ApplyTask task = NewRelightFragment.access$getAutoProcessor$p(fragment).getRenderProxy().createTask();
                HashMap params = new HashMap<>(4);
                params.put(151, ArMaterialUtils.createRelightParam(material.getMaterialPath()));
                task.withParams(params).commit();
                AnrTracer.end(31243);
            }
        }
        getAutoProcessor().runOnGlThread(new _applyAutoEffect$1(this, material));
        BaseEffectProcessor.requestRenderDefault(getAutoProcessor(), false, null, 3, null);
        AnrTracer.end(29266);
    }

    private final void applyManualEffect(boolean faceEnable, boolean backgroundEnable, boolean ambienceEnable) {
        AnrTracer.begin(29267);
        HashMap params = ArMaterialUtils.createRelightParams(faceEnable, ambienceEnable, backgroundEnable);
        ManualRelightProcessor processor = getManualProcessor();
        processor.runOnGlThread(new ManualEffectTask(processor, this, params));
        BaseEffectProcessor.requestRenderDefault(processor, false, null, 3, null);
        AnrTracer.end(29267);
    }

    private final AutoRelightProcessor getAutoProcessor() {
        AnrTracer.begin(29255);
        AutoRelightProcessor value = (AutoRelightProcessor) autoProcessor.getValue();
        AnrTracer.end(29255);
        return value;
    }

    private final XFunctionFragmentHelper getFunctionHelper() {
        AnrTracer.begin(29254);
        XFunctionFragmentHelper value = (XFunctionFragmentHelper) functionHelper.getValue();
        AnrTracer.end(29254);
        return value;
    }

    private final ManualRelightProcessor getManualProcessor() {
        AnrTracer.begin(29264);
        ManualRelightProcessor value = (ManualRelightProcessor) manualProcessor.getValue();
        AnrTracer.end(29264);
        return value;
    }

    private final RelightViewModel getRelightViewModel() {
        AnrTracer.begin(29253);
        RelightViewModel value = (RelightViewModel) relightViewModel.getValue();
        AnrTracer.end(29253);
        return value;
    }

    private final void initLights() {
        AnrTracer.begin(29265);
        LightingConfig config = getRelightViewModel().getLightingConfig();
        float viewPortWidth = getStudioBinding().canvasContainer.getViewPortWidth();
        float viewPortHeight = getStudioBinding().canvasContainer.getViewPortHeight();
        if (getStudioViewModel().hasFace()) {
            int faceCount = getStudioViewModel().getDetectData().getFaceDataBox().getFaceCount();
            FaceDataHolder faceDataBox = getStudioViewModel().getDetectData().getFaceDataBox();
            for (int i = 0; i < faceCount; i++) {
                boolean selected;
                if (getStudioViewModel().getSelectFaceIndex() == i) {
                    selected = true;
                } else {
                    selected = false;
                }
                FaceLight faceLight = new FaceLight(new LightParams(0.0F, 0.0F, 1.0F, 50, 100, 50, 3, null), selected);
                RectF normalizedFaceRect = faceDataBox.getFaceData().getNormalizedFaceRect(i);
                if (normalizedFaceRect != null) {
                    // Light region is 1.3x the face width, half as tall, centered on the face
                    float lightWidth = normalizedFaceRect.width() * viewPortWidth * 1.3F;
                    float lightHeight = lightWidth / 2.0F;
                    float centerX = normalizedFaceRect.centerX();
                    float centerY = normalizedFaceRect.centerY();
                    LightParams params = faceLight.getLightParams();
                    params.setRegion(centerX * viewPortWidth, centerY * viewPortHeight, lightWidth, lightHeight);
                    params.setLightPosition(params.getRegionCenter().x, params.getRegionCenter().y);
                }
                config.getFaceLights().add(faceLight);
                if (selected) {
                    NewRelightLayer layer = this.relightLayer;
                    layer.setLightParams(faceLight.getLightParams());
                    config.setSelectFaceIndex(i);
                }
            }
        }
        float size;
        if (viewPortWidth < viewPortHeight) {
            size = 0.4F * viewPortWidth;
        } else {
            size = 0.4F * viewPortHeight;
        }
        LightParams leftLight = config.getAmbienceLight().getLeftLight();
        float halfSize = size / 2.0F;
        float divisor = 2;
        float centerX = viewPortWidth / divisor;
        float centerY = viewPortHeight / divisor;
        leftLight.setRegion(centerX, centerY, size, halfSize);
        leftLight.setMaxX(leftLight.getCenterPoint().x);
        leftLight.setLightPosition(leftLight.getCenterPoint().x - halfSize, leftLight.getCenterPoint().y);
        LightParams rightLight = config.getAmbienceLight().getRightLight();
        rightLight.setRegion(centerX, centerY, size, halfSize);
        rightLight.setMinX(rightLight.getCenterPoint().x);
        rightLight.setLightPosition(rightLight.getCenterPoint().x + halfSize, rightLight.getCenterPoint().y);
        getRelightViewModel().getFaceIndexEvent().postValue(getStudioViewModel().getSelectFaceIndex());
        AnrTracer.end(29265);
    }

    private final boolean isFaceLargeEnough(FaceData faceData, int faceIndex) {
        AnrTracer.begin(29258);
        RectF normalizedFaceRect = faceData.getNormalizedFaceRect(faceIndex);
        float width;
        if (normalizedFaceRect != null) {
            width = normalizedFaceRect.width();
        } else {
            width = 0.0F;
        }
        boolean largeEnough;
        if (width > 0.1F) {
            largeEnough = true;
        } else {
            largeEnough = false;
        }
        AnrTracer.end(29258);
        return largeEnough;
    }

    private final void resetFaceLights() {
        AnrTracer.begin(29271);
        ARKernelPlistDataInterfaceJNI arKernel = getManualProcessor().getRenderProxy().getPlistData(153);
        if (arKernel != null) {
            ARKernelUtils.applyLight3D(arKernel, -1, 0.0F, 0.0F, 0.0F, ARKernelUtils.Light3DSourceTypeEnum.SourceType_Undef,
                    ARKernelUtils.DEFAULT_LIGHT_POSITION);
        }
        AnrTracer.end(29271);
    }

    public static final void access$applyAllLights(NewRelightFragment fragment) {
        AnrTracer.begin(29295);
        fragment.applyAllLights();
        AnrTracer.end(29295);
    }

    public boolean isForceManualMode() {
        AnrTracer.begin(29263);
        boolean forceManual;
        if (getRelightViewModel().getEnableFaceCount() <= 0) {
            forceManual = true;
        } else {
            forceManual = false;
        }
        AnrTracer.end(29263);
        return forceManual;
    }

    @Override
    public void onEnterFinished() {
        AnrTracer.begin(29275);
        super.onEnterFinished();
        BaseLayer layer = this.faceSelectLayer;
        if (layer != null) {
            View view = layer.getLayerView();
            if (view != null) {
                view.setAlpha(1.0F);
            }
        }
        AnrTracer.end(29275);
    }

    @Override
    public void onConfirmClick() {
        AnrTracer.begin(29262);
        if (isAuto) {
            getEffectResult().addMaterial(getAutoProcessor().getMaterial());
            getEffectResult().setManual(false);
        } else {
            getEffectResult().setManual(true);
            getEffectResult().getMaterialList().clear();
        }
        if (getRelightViewModel().fillEffectResult(isAuto, getAutoProcessor().getMaterial(), getEffectResult())) {
            // The free uses are counted where a panel binds its FreeUseTimesComponent; this one holds none.
            getEffectResult().updateFreeUseTimes();
            super.onConfirmClick();
        } else {
            onCancelRequested();
        }
        AnrTracer.end(29262);
    }

    @Override
    public void onGlInit() {
        AnrTracer.begin(29259);
        super.onGlInit();
        AutoRelightProcessor auto = getAutoProcessor();
        addRenderProcessor(auto);
        Bitmap bitmap = getStudioViewModel().getEffectTarget().getBitmap();
        if (bitmap != null) {
            TexturePipeline pipeline = auto.getPipeline();
            TextureHolder texture = new TextureHolder();
            texture.setWidth(getStudioViewModel().getDetectData().getDetectImage().getWidth());
            texture.setHeight(getStudioViewModel().getDetectData().getDetectImage().getHeight());
            texture.createTexture(TextureHelper.createTexture(NativeBitmap.createBitmap(bitmap).getImage(), false));
            getStudioViewModel().getDetectData().setOriginTexture(texture);
            pipeline.setInputTexture(texture);
        }
        initLights();
        ManualRelightProcessor manual = getManualProcessor();
        addRenderProcessor(manual);
        manual.getPipeline().setInputTexture(getAutoProcessor().getPipeline().getOutputTexture());
        manual.getPipeline().updateOutput();
        AnrTracer.end(29259);
    }

    @Override
    public void releaseGlResources() {
        AnrTracer.begin(29260);
        super.releaseGlResources();
        AnrTracer.end(29260);
    }

    public void onInitComplete() {
        AnrTracer.begin(29261);
        getRelightViewModel().getApplyMaterialEvent().observe(getViewLifecycleOwner(), new Observer<RelightMaterial>() {
            public final void applyMaterial(RelightMaterial material) {
                AnrTracer.begin(39122);
                if (material != null) {
                    NewRelightFragment.access$applyAutoEffect(NewRelightFragment.this, material);
                }
                AnrTracer.end(39122);
            }

            @Override
            public void onChanged(RelightMaterial material) {
                AnrTracer.begin(39121);
                applyMaterial(material);
                AnrTracer.end(39121);
            }
        });
        getRelightViewModel().getEnableChangeEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void applyEnableChange(Boolean changed) {
                AnrTracer.begin(35926);
                if (changed != null) {
                    changed.booleanValue();
                    NewRelightFragment fragment = NewRelightFragment.this;
                    NewRelightFragment.access$applyManualEffect(fragment, NewRelightFragment.access$getRelightViewModel$p(fragment).isFaceEnable(),
                            NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).isBackgroundEnable(),
                            NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).isAmbienceEnable());
                }
                AnrTracer.end(35926);
            }

            @Override
            public void onChanged(Boolean changed) {
                AnrTracer.begin(35925);
                applyEnableChange(changed);
                AnrTracer.end(35925);
            }
        });
        getRelightViewModel().getFaceParamChangeEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onFaceParamChanged(Boolean changed) {
                AnrTracer.begin(15071);
                BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getManualProcessor$p(NewRelightFragment.this), false, null, 2, null);
                AnrTracer.end(15071);
            }

            @Override
            public void onChanged(Boolean changed) {
                AnrTracer.begin(15070);
                onFaceParamChanged(changed);
                AnrTracer.end(15070);
            }
        });
        getRelightViewModel().getBackgroundParamChangeEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onBackgroundParamChanged(Boolean changed) {
                AnrTracer.begin(7262);
                BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getManualProcessor$p(NewRelightFragment.this), false, null, 2, null);
                AnrTracer.end(7262);
            }

            @Override
            public void onChanged(Boolean changed) {
                AnrTracer.begin(7261);
                onBackgroundParamChanged(changed);
                AnrTracer.end(7261);
            }
        });
        getRelightViewModel().getAmbienceParamChangeEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onAmbienceParamChanged(Boolean changed) {
                AnrTracer.begin(530);
                BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getManualProcessor$p(NewRelightFragment.this), false, null, 2, null);
                AnrTracer.end(530);
            }

            @Override
            public void onChanged(Boolean changed) {
                AnrTracer.begin(529);
                onAmbienceParamChanged(changed);
                AnrTracer.end(529);
            }
        });
        getRelightViewModel().getManualTabEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            public final void onTabChanged(Integer tab) {
                AnrTracer.begin(7401);
                if (tab != null) {
                    int intValue = tab.intValue();
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue == 2) {
                                if (NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).isLeftLightSelected()) {
                                    NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this)
                                            .setLightParams(NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).getLightingConfig().getAmbienceLight().getLeftLight());
                                } else {
                                    NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this)
                                            .setLightParams(NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).getLightingConfig().getAmbienceLight().getRightLight());
                                }
                                NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).onAmbienceTabSelected();
                                NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this).setLayerEnable(true);
                                MultiFaceSelectLayer layer = NewRelightFragment.access$getFaceSelectLayer$p(NewRelightFragment.this);
                                if (layer != null) {
                                    layer.setLayerEnable(false);
                                }
                            }
                        } else {
                            NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).onBackgroundTabSelected();
                            NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this).setLayerEnable(false);
                            MultiFaceSelectLayer layer = NewRelightFragment.access$getFaceSelectLayer$p(NewRelightFragment.this);
                            if (layer != null) {
                                layer.setLayerEnable(false);
                            }
                        }
                    } else {
                        NewRelightLayer layer = NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this);
                        FaceLight faceLight = NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).getLightingConfig().getSelectedFaceLight();
                        LightParams params;
                        if (faceLight != null) {
                            params = faceLight.getLightParams();
                        } else {
                            params = null;
                        }
                        layer.setLightParams(params);
                        if (!NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).isFaceEnable()) {
                            NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this).setShowGuide(true);
                        }
                        NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).onFaceTabSelected();
                        NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this).setLayerEnable(true);
                        MultiFaceSelectLayer faceLayer = NewRelightFragment.access$getFaceSelectLayer$p(NewRelightFragment.this);
                        if (faceLayer != null) {
                            faceLayer.setLayerEnable(true);
                        }
                    }
                    if ((intValue == 0 || intValue == 2) && AppConfig.isShowMovePositionTip()) {
                        ToastUtils.show(R.string.t_highlight_move_position);
                        AppConfig.setShowMovePositionTip(false);
                    }
                }
                AnrTracer.end(7401);
            }

            @Override
            public void onChanged(Integer tab) {
                AnrTracer.begin(7400);
                onTabChanged(tab);
                AnrTracer.end(7400);
            }
        });
        NoStickLiveData selectFaceEvent = getStudioViewModel().getSelectFaceEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        selectFaceEvent.observeLatest(viewLifecycleOwner, new NoStickLiveData.VersionedObserver() {
            @Override
            public void onNewValue(Object value) {
                AnrTracer.begin(15134);
                onSelectFaceChanged((Integer) value);
                AnrTracer.end(15134);
            }

            public void onSelectFaceChanged(@Nullable Integer faceIndex) {
                AnrTracer.begin(15133);
                if (faceIndex != null) {
                    faceIndex.intValue();
                    NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).getFaceIndexEvent().setValue(faceIndex);
                    NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).getLightingConfig().setSelectFaceIndex(faceIndex);
                    NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this)
                            .setLightParams(NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).getLightingConfig().getFaceLights().get(faceIndex).getLightParams());
                    BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getManualProcessor$p(NewRelightFragment.this), false, null, 3, null);
                }
                AnrTracer.end(15133);
            }
        });
        getRelightViewModel().getAutoAlphaEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            public final void onAlphaChanged(Integer alpha) {
                AnrTracer.begin(14923);
                AutoRelightProcessor processor = NewRelightFragment.access$getAutoProcessor$p(NewRelightFragment.this);
                processor.setBrightness(alpha);
                BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getAutoProcessor$p(NewRelightFragment.this), false, null, 2, null);
                AnrTracer.end(14923);
            }

            @Override
            public void onChanged(Integer alpha) {
                AnrTracer.begin(14922);
                onAlphaChanged(alpha);
                AnrTracer.end(14922);
            }
        });
        getRelightViewModel().getRefreshEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onRefresh(Boolean refresh) {
                AnrTracer.begin(38196);
                if (NewRelightFragment.access$isAuto$p(NewRelightFragment.this)) {
                    BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getAutoProcessor$p(NewRelightFragment.this), false, null, 3, null);
                } else {
                    BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getManualProcessor$p(NewRelightFragment.this), false, null, 3, null);
                }
                AnrTracer.end(38196);
            }

            @Override
            public void onChanged(Boolean refresh) {
                AnrTracer.begin(38195);
                onRefresh(refresh);
                AnrTracer.end(38195);
            }
        });
        getViewModel(AutoManualComponent.AutoManualViewModel.class).getAutoManualSwitchEvent()
                .observe(getViewLifecycleOwner(), new RelightModeObserver<>(this));
        AnrTracer.end(29261);
    }

    @NotNull
    public BeautyEffect getEffectResult() {
        AnrTracer.begin(29247);
        BeautyEffect effect = this.effectResult;
        AnrTracer.end(29247);
        return effect;
    }

    public PayableEffect getEffect() {
        AnrTracer.begin(29248);
        BeautyEffect effect = getEffectResult();
        AnrTracer.end(29248);
        return effect;
    }

    public void setEffect(PayableEffect effect) {
        AnrTracer.begin(29250);
        setEffectResult((BeautyEffect) effect);
        AnrTracer.end(29250);
    }

    @Override
    public float getPanelHeight() {
        AnrTracer.begin(29251);
        float height = this.panelHeight;
        AnrTracer.end(29251);
        return height;
    }

    public void setEffectResult(@NotNull BeautyEffect effectResult) {
        AnrTracer.begin(29249);
        this.effectResult = effectResult;
        AnrTracer.end(29249);
    }

    @Override
    public void setPanelHeight(float panelHeight) {
        AnrTracer.begin(29252);
        this.panelHeight = panelHeight;
        AnrTracer.end(29252);
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AnrTracer.begin(29256);
        Activity activity = this.mActivity;
        NewRelightLayer layer = new NewRelightLayer(activity);
        addSubLayer(layer);
        final class _onCreateView$$inlined$apply$lambda$1 extends Lambda implements Function1 {
            final NewRelightFragment fragment;

            _onCreateView$$inlined$apply$lambda$1(NewRelightFragment fragment) {
                super(1);
                this.fragment = fragment;
            }

            @Override
            public Object invoke(Object stop) {
                AnrTracer.begin(21986);
                invoke(((Boolean) stop).booleanValue());
                Unit unit = Unit.INSTANCE;
                AnrTracer.end(21986);
                return unit;
            }

            public final void invoke(boolean stop) {
                AnrTracer.begin(21987);
                BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getManualProcessor$p(fragment), stop, null, 2, null);
                AnrTracer.end(21987);
            }
        }
        layer.setOnLightChangeListener(new _onCreateView$$inlined$apply$lambda$1(this));
        relightLayer = layer;
        BeautySettings.setSubModuleNewTag(SubModuleEnum.Relight, false);
        FragmentNewStudioRelightBinding binding = FragmentNewStudioRelightBinding.inflate(inflater);
        this.mViewBinding = binding;
        binding.setFragment(this);
        ViewDataBinding viewDataBinding = this.mViewBinding;
        View root = viewDataBinding.getRoot();
        AnrTracer.end(29256);
        return root;
    }

    @Override
    public void onDestroyView() {
        AnrTracer.begin(29299);
        super.onDestroyView();
        clearViewCache();
        AnrTracer.end(29299);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        AnrTracer.begin(29257);
        FragmentNewStudioRelightBinding binding = this.mViewBinding;
        ContrastComponent contrast = binding.contrast;
        addAdjustBarView(contrast);
        FragmentNewStudioRelightBinding binding1 = this.mViewBinding;
        PreviewComponent preview = binding1.preview;
        addAdjustBarView(preview);
        FragmentNewStudioRelightBinding binding2 = this.mViewBinding;
        AutoManualComponent autoManual = binding2.autoManual;
        addAdjustBarView(autoManual);
        FaceData data = getStudioViewModel().getDetectData().getFaceDataBox().getFaceData();
        if (data != null && getStudioViewModel().hasFace()) {
            if (!isFaceLargeEnough(data, getStudioViewModel().getSelectFaceIndex())) {
                FaceData faceData = getStudioViewModel().getDetectData().getFaceDataBox().getFaceData();
                int faceCount = faceData.getFaceCount();
                for (int i = 0; i < faceCount; i++) {
                    if (isFaceLargeEnough(data, i)) {
                        getStudioViewModel().setSelectFaceIndex(i);
                        break;
                    }
                }
            }
            FaceData faceData = getStudioViewModel().getDetectData().getFaceDataBox().getFaceData();
            int faceCount = faceData.getFaceCount();
            int i = 0;
            int largeFaceCount = 0;
            while (i < faceCount) {
                int count = largeFaceCount;
                if (isFaceLargeEnough(data, i)) {
                    count = largeFaceCount + 1;
                }
                i++;
                largeFaceCount = count;
            }
            getRelightViewModel().setEnableFaceCount(largeFaceCount);
        }
        int multiFace;
        if (getRelightViewModel().getEnableFaceCount() > 1) {
            multiFace = 1;
        } else {
            multiFace = 0;
        }
        if (multiFace != 0) {
            Activity activity = mActivity;
            MultiFaceSelectLayer selectLayer = new MultiFaceSelectLayer(activity) {
                @Override
                public boolean isFaceSelectable(int faceIndex) {
                    AnrTracer.begin(31896);
                    NewRelightFragment fragment = NewRelightFragment.this;
                    FaceData faceData = getStudioViewModel().getDetectData().getFaceDataBox().getFaceData();
                    boolean selectable = NewRelightFragment.access$isFaceLargeEnough(fragment, faceData, faceIndex);
                    AnrTracer.end(31896);
                    return selectable;
                }
            };
            addSubLayer(selectLayer);
            selectLayer.getLayerView().setAlpha(0.0F);
            faceSelectLayer = selectLayer;
            selectLayer.setLayerEnable(false);
        }
        RouterEntity entity = getDeepLinkEntity();
        int hasEntity;
        if (entity != null) {
            hasEntity = 1;
        } else {
            hasEntity = 0;
        }
        boolean forceManual = isForceManualMode();
        FragmentNewStudioRelightBinding binding3 = this.mViewBinding;
        binding3.autoManual.setForceManualMode(isForceManualMode());
        RelightViewModel viewModel = getRelightViewModel();
        int tab;
        if (isForceManualMode()) {
            tab = 2;
        } else {
            tab = 0;
        }
        viewModel.setManualTab(tab);
        boolean manualMode = forceManual;
        if (hasEntity != 0) {
            manualMode = forceManual;
            if (entity != null) {
                String lastPathSegment = entity.getLastPathSegment();
                if (lastPathSegment == null) {
                    manualMode = forceManual;
                } else {
                    int hashCode = lastPathSegment.hashCode();
                    int t_highlight_noface_tip = R.string.t_highlight_noface_tip;
                    switch (hashCode) {
                        case -1612904220:
                            manualMode = forceManual;
                            if (lastPathSegment.equals("f_relight_auto")) {
                                manualMode = isForceManualMode();
                                if (manualMode) {
                                    ToastUtils.show(t_highlight_noface_tip);
                                }
                            }
                            break;
                        case -1612775022:
                            manualMode = forceManual;
                            if (lastPathSegment.equals("f_relight_face")) {
                                if (isForceManualMode()) {
                                    getRelightViewModel().setManualTab(2);
                                    ToastUtils.show(t_highlight_noface_tip);
                                    manualMode = true;
                                    break;
                                }
                                getRelightViewModel().setManualTab(0);
                                manualMode = true;
                            }
                            break;
                        case 816153763:
                            manualMode = forceManual;
                            if (lastPathSegment.equals("f_relight_background")) {
                                getRelightViewModel().setManualTab(1);
                                manualMode = true;
                            }
                            break;
                        case 1818754883:
                            manualMode = forceManual;
                            if (lastPathSegment.equals("f_relight_ambient")) {
                                getRelightViewModel().setManualTab(2);
                                manualMode = true;
                            }
                            break;
                        default:
                            manualMode = forceManual;
                            break;
                    }
                }
            }
        }
        if (manualMode) {
            FragmentNewStudioRelightBinding binding4 = this.mViewBinding;
            binding4.autoManual.setDefaultManualMode(true);
            FragmentNewStudioRelightBinding binding5 = this.mViewBinding;
            FrameLayout contrastView = binding5.contrast;
            contrastView.setTranslationY(ViewUtils.dpToPx(0));
            FragmentNewStudioRelightBinding binding6 = this.mViewBinding;
            FrameLayout previewView = binding6.preview;
            previewView.setTranslationY(ViewUtils.dpToPx(0));
            FragmentNewStudioRelightBinding binding7 = this.mViewBinding;
            FrameLayout autoManualView = binding7.autoManual;
            autoManualView.setTranslationY(ViewUtils.dpToPx(0));
            transitionYValuer.setStart(0.0F);
            XFunctionFragmentHelper.showFunctionDefault(getFunctionHelper(), new FragmentItem("RelightManual", RelightManualFragment.class), null, 2, null);
        } else {
            FragmentNewStudioRelightBinding binding4 = this.mViewBinding;
            FrameLayout contrastView = binding4.contrast;
            float offset = NewRelightFragment.autoManualPanelOffset;
            contrastView.setTranslationY(offset);
            FragmentNewStudioRelightBinding binding5 = this.mViewBinding;
            FrameLayout previewView = binding5.preview;
            previewView.setTranslationY(offset);
            FragmentNewStudioRelightBinding binding6 = this.mViewBinding;
            FrameLayout autoManualView = binding6.autoManual;
            autoManualView.setTranslationY(offset);
            transitionYValuer.setStart(offset);
            XFunctionFragmentHelper.showFunctionDefault(getFunctionHelper(), new FragmentItem("RelightAuto", RelightAutoFragment.class), null, 2, null);
        }
        super.onViewCreated(view, savedInstanceState);
        runWhenInitCompleted(() -> {
            onInitComplete();
            return Unit.INSTANCE;
        });
        getRelightViewModel().getAmbienceSideEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onSideChanged(Boolean isLeft) {
                AnrTracer.begin(20230);
                if (isLeft != null) {
                    if (isLeft) {
                        NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this)
                                .setLightParams(NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).getLightingConfig().getAmbienceLight().getLeftLight());
                        if (NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).isLeftFirstShow()) {
                            NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this).setShowGuide(true);
                            NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).setLeftFirstShow(false);
                        }
                    } else {
                        NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this)
                                .setLightParams(NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).getLightingConfig().getAmbienceLight().getRightLight());
                        if (NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).isRightFirstShow()) {
                            NewRelightFragment.access$getRelightLayer$p(NewRelightFragment.this).setShowGuide(true);
                            NewRelightFragment.access$getRelightViewModel$p(NewRelightFragment.this).setRightFirstShow(false);
                        }
                    }
                }
                AnrTracer.end(20230);
            }

            @Override
            public void onChanged(Boolean isLeft) {
                AnrTracer.begin(20229);
                onSideChanged(isLeft);
                AnrTracer.end(20229);
            }
        });
        AnrTracer.end(29257);
    }

    @Override
    public void clearViewCache() {
        AnrTracer.begin(29298);
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
        AnrTracer.end(29298);
    }

    @Override
    public View findCachedView(int id) {
        AnrTracer.begin(29297);
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        View result = view;
        if (view == null) {
            View root = getView();
            if (root == null) {
                AnrTracer.end(29297);
                return null;
            }
            result = root.findViewById(id);
            _$_findViewCache.put(id, result);
        }
        AnrTracer.end(29297);
        return result;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void checkEnableRelightFunction() {
            AnrTracer.begin(36199);
            TaskExecutor.executeFixedNamed("checkEnableRelightFunction", GlSupportCheck.INSTANCE);
            AnrTracer.end(36199);
        }

        public final float getAutoManualPanelOffset() {
            AnrTracer.begin(36200);
            float offset = NewRelightFragment.access$getAutoManualPanelOffset$cp();
            AnrTracer.end(36200);
            return offset;
        }
    }
}
