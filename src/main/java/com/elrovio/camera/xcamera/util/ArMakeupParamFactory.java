package com.elrovio.camera.xcamera.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.montage.MontagePathUtils;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.xcamera.bean.ArEffectConfig;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.util.AppTools;
import com.elrovio.util.ArConfigLoader;
import com.elrovio.widget.ARCoreUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.HashMap;

import app.util.AppContextHolder;
import ui.binding.ToastUtils;
import framework.kit.plist.PlistParser;

public final class ArMakeupParamFactory {
    @org.jetbrains.annotations.NotNull
    public static final String ARCORE_CONFIG_NAME = "configuration_arcore.plist";
    public static final int AR_FILTER_ID = 111;
    @org.jetbrains.annotations.NotNull
    public static final String AR_FOLDER_NAME = "ar";
    @org.jetbrains.annotations.NotNull
    public static final String CONFIG_NAME = "configuration.plist";
    @org.jetbrains.annotations.NotNull
    public static final String FILTER_CONFIG_NAME = "filterConfig.plist";
    public static final ArMakeupParamFactory INSTANCE;
    @org.jetbrains.annotations.NotNull
    public static final String KEY_TEXT_TYPE = "TextType";
    @org.jetbrains.annotations.NotNull
    public static final String MATERIAL_FOLDER_NAME = "res";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY_FACE_LIFT_SLIDER_MODE = "FaceliftSliderMode";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY__AR = "AR";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY__FACE_MESH = "Facemesh";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY__FILTER = "Filter";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY__FILTER1 = "Filter1";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY__FILTER2 = "Filter2";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY__MAX_FACE_COUNT = "MaxFaceCount";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY__SPECIAL_FACE_TYPE = "SpecialFacelift";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY__TIPS_TYPE = "TipType";
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_CONFIG_KEY_TEXT = "Text";
    @org.jetbrains.annotations.NotNull
    public static final String TEXT_TYPE_DATE = "Date";

    static {
        AnrTracer.enter(39400);
        INSTANCE = new ArMakeupParamFactory();
        AnrTracer.exit(39400);
    }

    private ArMakeupParamFactory() {
    }

    // Static entry to the private filter builder.
    public static final Filter createArFilter(ArMakeupParamFactory factory, String filterPlistPath) {
        AnrTracer.enter(39401);
        Filter filter = factory.buildArFilter(filterPlistPath);
        AnrTracer.exit(39401);
        return filter;
    }

    private final Filter buildArFilter(String path) {
        AnrTracer.enter(39395);
        if (!TextUtils.isEmpty(path)) {
            Filter filter = new Filter();
            filter.setFilterId(111);
            filter.setConfigPath(path);
            filter.setMaterialPath(new File(path).getParent());
            filter.setFilterDefaultAlpha(100);
            AnrTracer.exit(39395);
            return filter;
        }
        AnrTracer.exit(39395);
        return null;
    }

    private final MakeupParam loadMontageMakeupParam(String path, ArEffectConfig arEffectConfig) {
        AnrTracer.enter(39396);
        if (arEffectConfig != null) {
            String arFolder = arEffectConfig.getArFolder();
            if (!TextUtils.isEmpty(path)) {
                String plistPath = path + File.separator + AR_FOLDER_NAME + File.separator + CONFIG_NAME;
                if (FileUtils.fileExists(plistPath)) {
                    String resourcePath = !TextUtils.isEmpty(arFolder) ? path + File.separator + arFolder + File.separator + MATERIAL_FOLDER_NAME + File.separator : path + File.separator + AR_FOLDER_NAME + File.separator + MATERIAL_FOLDER_NAME + File.separator;
                    MakeupParam makeupParam = new MakeupParam();
                    makeupParam.setPlistPath(plistPath);
                    makeupParam.setResourcePath(resourcePath);
                    AnrTracer.exit(39396);
                    return makeupParam;
                }
            }
        }
        AnrTracer.exit(39396);
        return null;
    }

    private final MakeupParam loadArMakeupParam(Context context, ArMaterial arMaterial, ArEffectConfig arEffectConfig) {
        String arFolder;
        AnrTracer.enter(39397);
        StringBuilder sb = new StringBuilder();
        sb.append(ArMaterialUtils.getArFileDir(context));
        sb.append(arMaterial.getNumber());
        String materialDir = sb.toString();
        if (arEffectConfig == null || (arFolder = arEffectConfig.getArFolder()) == null) {
            arFolder = AR_FOLDER_NAME;
        }
        int currentArIndex = arMaterial.getCurrentArIndex();
        // Index 0 uses the base folder, 1 the "2" folder, any other the "3" folder.
        String folder;
        if (currentArIndex == 0) {
            folder = arFolder;
        } else if (currentArIndex != 1) {
            folder = arFolder + "3";
        } else {
            folder = arFolder + "2";
        }
        boolean arCoreAvailable = ARCoreUtils.isArCoreSupported() && !ARCoreUtils.isArCoreBlocked();
        String materialDirPrefix = materialDir + File.separator;
        String plistPath;
        if (ArMaterialUtils.isArCoreMaterial(arMaterial) && arCoreAvailable) {
            String arCorePlistPath = materialDirPrefix + folder + File.separator + ARCORE_CONFIG_NAME;
            plistPath = arCorePlistPath;
            // Fall back to the plain configuration when no ARCore configuration exists.
            if (!FileUtils.fileExists(arCorePlistPath)) {
                plistPath = StringsKt.replace(arCorePlistPath, ARCORE_CONFIG_NAME, CONFIG_NAME, false);
            }
        } else {
            plistPath = materialDirPrefix + folder + File.separator + CONFIG_NAME;
        }
        if (!FileUtils.fileExists(plistPath)) {
            AnrTracer.exit(39397);
            return null;
        }
        String resourcePath = materialDir + File.separator + folder + File.separator + MATERIAL_FOLDER_NAME + File.separator;
        MakeupParam parseFromArMaterial = MakeupParam.parseFromArMaterial(arMaterial);
        if (!arCoreAvailable) {
            Intrinsics.checkExpressionValueIsNotNull(parseFromArMaterial, "makeupParam");
            parseFromArMaterial.setArCoreType(0);
        }
        if (arEffectConfig != null) {
            Intrinsics.checkExpressionValueIsNotNull(parseFromArMaterial, "makeupParam");
            parseFromArMaterial.setMaxFaceCount(arEffectConfig.getMaxFaceCount());
            parseFromArMaterial.setDefaultArString(arEffectConfig.getDefaultArString());
            if (arEffectConfig.isArCore()) {
                parseFromArMaterial.setArCoreType(4);
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(parseFromArMaterial, "makeupParam");
        parseFromArMaterial.setSoundEffect(arMaterial.isBgm());
        parseFromArMaterial.setPlistPath(plistPath);
        parseFromArMaterial.setResourcePath(resourcePath);
        AnrTracer.exit(39397);
        return parseFromArMaterial;
    }

    private final MakeupParam loadMakeupParam(Context context, ArMaterial arMaterial, ArEffectConfig arEffectConfig) {
        AnrTracer.enter(39398);
        MakeupParam makeupParam = arMaterial.getGroupNumber() == 6 ? loadMontageMakeupParam(MontagePathUtils.getMaterialDir(arMaterial), arEffectConfig) : loadArMakeupParam(context, arMaterial, arEffectConfig);
        AnrTracer.exit(39398);
        return makeupParam;
    }

    @org.jetbrains.annotations.Nullable
    @WorkerThread
    public final ArEffectConfig loadArEffectConfig(@org.jetbrains.annotations.NotNull ArMaterial arMaterial) {
        AnrTracer.enter(39394);
        Intrinsics.checkParameterIsNotNull(arMaterial, "arMaterial");
        ArEffectConfig arEffectConfig = new ArEffectConfig();
        StringBuilder sb = new StringBuilder();
        sb.append(ArMaterialUtils.getArFileDir(AppContextHolder.getContext()));
        sb.append(arMaterial.getNumber());
        String materialDir = sb.toString();
        String plistPath = materialDir + File.separator + CONFIG_NAME;
        if (arMaterial.isMontageAr()) {
            arEffectConfig.setArType(2);
        }
        try {
            Context context = AppContextHolder.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "AppContext.getContext()");
            arEffectConfig.setRootConfig(PlistParser.parse(plistPath, context.getAssets(), new ArEffectConfigApplier(arEffectConfig, arMaterial, plistPath)));
        } catch (Exception e) {
            Debug.logException(e);
            AnrTracer.exit(39394);
            return null;
        }
        AnrTracer.exit(39394);
        return arEffectConfig;
    }

    @org.jetbrains.annotations.Nullable
    public final HashMap<Integer, MakeupParam> getMakeupParams(@org.jetbrains.annotations.NotNull ArMaterial arMaterial, @org.jetbrains.annotations.Nullable ArEffectConfig arEffectConfig) {
        MakeupParam bgParam;
        MakeupParam beautyParam;
        AnrTracer.enter(39399);
        Intrinsics.checkParameterIsNotNull(arMaterial, "arMaterial");
        boolean skipBeauty = false;
        if (arEffectConfig != null) {
            skipBeauty = arEffectConfig.isSkipBeauty();
        }
        Context context = AppContextHolder.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "AppContext.getContext()");
        MakeupParam arParam = loadMakeupParam(context, arMaterial, arEffectConfig);
        if (arParam == null) {
            if (AppTools.isOptionalFixDisabled()) {
                ToastUtils.show("AR素材完整性校验不通过");
            }
            arMaterial.setIsDownload(0);
            ArMaterialManager.getInstance().updateMaterialAsync(arMaterial);
            AnrTracer.exit(39399);
            return null;
        }
        if (arMaterial.getDbgEnable() == 1 && arMaterial.getIsDyeHair() != 1) {
            bgParam = ArConfigLoader.getDebugParam(arMaterial);
            if (bgParam == null) {
                if (AppTools.isOptionalFixDisabled()) {
                    ToastUtils.show("背景素材完整性校验不通过");
                }
                arMaterial.setIsBgDownload(0);
                ArMaterialManager.getInstance().updateMaterialAsync(arMaterial);
            }
        } else {
            bgParam = null;
        }
        if (skipBeauty || arMaterial.getBeautyLevel() < 0) {
            beautyParam = null;
        } else if (arMaterial.getArMaterialInfo() != null) {
            beautyParam = arMaterial.getArMaterialInfo().getBeautyType() != 1 ? ArConfigLoader.getDefaultArParam() : null;
        } else {
            beautyParam = ArConfigLoader.getDefaultArParam();
        }
        HashMap<Integer, MakeupParam> hashMap = new HashMap<>(8);
        arParam.setMakeupType(144);
        hashMap.put(144, arParam);
        if (bgParam != null) {
            bgParam.setMakeupType(145);
            hashMap.put(145, bgParam);
        }
        if (beautyParam != null) {
            beautyParam.setMakeupType(148);
            hashMap.put(148, beautyParam);
        }
        AnrTracer.exit(39399);
        return hashMap;
    }
}
