/*
 * Builds rendering parameters (MakeupParam) for face-effect materials by combining directory
 * conventions, checks for plist files on disk and a parsed per-material configuration. An instance
 * is stateful: parseConfig clears and refills parallel per-item lists and scalar fields.
 * createArParam, createArParamSimple and createParamFromPath call it first, then read those fields
 * to fill their result, so the getters and createFilter only hold meaningful values after a parse.
 * Static helpers return parameters that point at fixed asset paths, and a one-permit semaphore
 * provides a process-wide lock that callers take and return themselves. Instance state has no
 * synchronization of its own.
 */
package com.elrovio.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.setting.abtest.ABTestDataEnum;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.montage.MontagePathUtils;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.statistics.AbTestManager;
import com.elrovio.widget.ARCoreUtils;
import com.renvozo.core.parse.MteDict;
import com.renvozo.core.parse.MtePlistParser;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;

import app.prefs.AppSettings;
import app.util.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.Semaphore;

public class ArConfigLoader {
    private static final String RESOURCE_DIR_NAME = "res";
    private static final String AR_DIR_NAME = "ar";
    private static final String FILTER_DIR_NAME = "filter";
    public static final String FRONT_CONFIG_NAME = "configuration_front.plist";
    public static final String CONFIG_NAME = "configuration.plist";
    public static final String ARCORE_CONFIG_NAME = "configuration_arcore.plist";
    public static final String ARCORE_FRONT_CONFIG_NAME = "configuration_arcore_front.plist";

    /**
     * Index into the per-item lists that the current* getters, createFilter and
     * createParamFromPath read; in this class it is only ever set to 0, so those reads always use
     * the first parsed item.
     */
    private int currentIndex = 0;

    /**
     * The six lists below get one entry per parsed plist item in the same order, so one index
     * selects matching values; the String and Integer lists hold null when an item lacks the key.
     */
    private ArrayList<String> arNames = new ArrayList<>();  //ar文件夹名
    private ArrayList<String> filterNames = new ArrayList<>();  //filter文件夹名
    private ArrayList<String> tipTypes = new ArrayList<>();  //提示类型
    private ArrayList<Integer> specialFaceliftFlags = new ArrayList<>();  //瘦脸使用特殊参数标识
    private ArrayList<Boolean> faceMeshFlags = new ArrayList<>();  //魔镜使用标示
    private ArrayList<Boolean> filterFlags = new ArrayList<>();  //滤镜是否排在AR之前
    private String currentArName; //当前Ar文件名称
    /**
     * Starts at -1, but resetState sets it to 5 and each parsed item overwrites it, so after a
     * parse it holds the last item's MaxFaceCount, or 5 when that item has none.
     */
    private int maxFaceCount = -1; //ar最大识别人脸数
    /**
     * Overwritten by each item's Text value during parsing and not touched by resetState, so it
     * keeps the last parsed item's text, which is null when that item has no Text key.
     */
    private String defaultArText = "Happy";
    private boolean hasDateText = false;
    private Calendar date = null;

    /**
     * Keyed by material number for montage materials and by config directory name otherwise;
     * resetState does not clear it, so entries build up across parses on the same instance.
     */
    private HashMap<String, String> validRatios = new HashMap<>(4); //素材有效比例

    /**
     * Resolves a debug material to <bg dir><base name of its debug URL>/configuration.plist, with
     * resources in the sibling res/ folder, and returns null when that plist does not exist. No
     * separator is appended between the two directory parts, so any separator must already be in
     * the getArBgDir result.
     */
    public static MakeupParam getDebugParam(@NonNull ArMaterial am) {
        final StringBuilder internalDirBuilder = new StringBuilder();
        internalDirBuilder.append(ArMaterialUtils.getArBgDir(BaseApplication.getApplication()));
        internalDirBuilder.append(ArMaterialUtils.getBaseName(am.getDbgUrl()));

        String dir = internalDirBuilder.toString();
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        final StringBuilder plistBuilder = new StringBuilder();
        plistBuilder.append(dir).append(File.separator).append(CONFIG_NAME);

        String plist = plistBuilder.toString();
        if (!FileUtils.isFileExist(plist)) {
            return null;
        }

        final StringBuilder resourceBuilder = new StringBuilder();
        resourceBuilder.append(dir).append(File.separator).append(RESOURCE_DIR_NAME).append(File.separator);

        final String resource = resourceBuilder.toString();

        // The parameter starts from the material's own values; only the two paths are overwritten
        // here.
        final MakeupParam setting = MakeupParam.parseFromArMaterial(am);
        setting.setPlistPath(plist);
        setting.setResourcePath(resource);

        return setting;
    }

    /**
     * 解析BooleanTag, 默认解析为false
     */
    private boolean parseBooleanString(String str) {
        // A null or empty string yields false; Boolean.parseBoolean gives true only for "true" in
        // any letter case, so values such as "yes" or "1" also yield false.
        boolean flag = false;
        try {
            if (!TextUtils.isEmpty(str)) {
                flag = Boolean.parseBoolean(str);
            }
        } catch (Exception ex) {
            Debug.a0(ex);
            return flag;
        }
        return flag;
    }

    /**
     * A single permit shared by all instances, so at most one holder at a time; nothing here ties
     * an acquire to a release, and callers must pair acquireLock with releaseLock.
     */
    private static final Semaphore LOCK_SEMAPHORE = new Semaphore(1);

    public static void releaseLock() {
        LOCK_SEMAPHORE.release();
    }

    /**
     * Blocks until the permit is free. If the thread is interrupted while waiting, it returns
     * without the permit and restores the interrupt flag so code further up can still see it.
     */
    public static void acquireLock() {
        try {
            LOCK_SEMAPHORE.acquire();
        } catch (InterruptedException e) {
            Debug.a0(e);
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 判断素材目录下是否存在ARCore前置配置文件
     */
    public static boolean hasArCoreFrontConfig(int number) {
        // Numbers of 0 or below count as having no config. Otherwise it checks <AR file
        // dir><number>/ar/configuration_arcore_front.plist; for example, number 37 gives
        // ...37/ar/configuration_arcore_front.plist.
        if (number > 0) {
            final StringBuilder dirBuilder = new StringBuilder();
            dirBuilder.append(ArMaterialUtils.getArFileDir(AppContextHolder.getContext())).append(number);
            String dir = dirBuilder.toString();

            final StringBuilder configBuilder = new StringBuilder();
            configBuilder.append(dir).append(File.separator)
                    .append(AR_DIR_NAME).append(File.separator)
                    .append(ARCORE_FRONT_CONFIG_NAME);
            return FileUtils.isFileExist(configBuilder.toString());
        }
        return false;
    }

    /**
     * A null material yields false without touching the file system.
     */
    public static boolean isArCoreFrontMaterial(ArMaterial material) {
        return material != null && hasArCoreFrontConfig(material.getNumber());
    }

    /**
     * Clears per-parse state so a previous material's items do not mix with the new one;
     * maxFaceCount returns to 5, the same default used for items without MaxFaceCount.
     */
    private void resetState() {
        currentArName = null;
        arNames.clear();
        filterNames.clear();
        tipTypes.clear();
        specialFaceliftFlags.clear();
        faceMeshFlags.clear();
        filterFlags.clear();
        maxFaceCount = 5;
        currentIndex = 0;
        hasDateText = false;
        date = null;
    }

    private static final String AR_KEY = "AR";
    private static final String MAX_FACE_COUNT_KEY = "MaxFaceCount";
    private static final String TEXT_KEY = "Text";
    private static final String FILTER_KEY = "Filter";
    private static final String FILTER1_KEY = "Filter1";
    private static final String FILTER2_KEY = "Filter2";
    private static final String TIP_TYPE_KEY = "TipType";
    private static final String SPECIAL_FACELIFT_KEY = "SpecialFacelift";
    private static final String FACEMESH_KEY = "Facemesh";

    private static final String TEXT_TYPE_KEY = "TextType";

    private static final String DATE_TEXT_VALUE = "Date";

    private static final String COMMON_AR_CONFIG_PATH = "arbeauty/common/ar/configuration.plist";
    private static final String COMMON_AR_RESOURCE_PATH = "arbeauty/common/ar/res";
    private static final String ASIA_AR_CONFIG_PATH = "arbeauty/asia/ar/configuration.plist";
    private static final String ASIA_AR_RESOURCE_PATH = "arbeauty/asia/ar/res";
    private static final String OTHER_AR_CONFIG_PATH = "arbeauty/other/ar/configuration.plist";
    private static final String OTHER_AR_RESOURCE_PATH = "arbeauty/other/ar/res";
    private static final String SIMPLE_BEAUTY_CONFIG_PATH = "simplebeauty/configuration_v11.plist";
    private static final String SIMPLE_BEAUTY_RESOURCE_PATH = "simplebeauty/res";
    private static final String ID_PHOTO_AR_CONFIG_PATH = "facelift/IDPhoto_ar.plist";
    private static final String FACELIFT_AR_CONFIG_PATH = "facelift/facelift_config_ar.plist";
    private static final String FACELIFT_RESOURCE_PATH = "facelift/res";
    private static final String PAIHOU_CONFIG_NAME = "configuration_paihou.plist";

    private static final String KERNEL_PUBLIC_PARAM_PATH = "armaterial/ARKernelPublicParamConfiguration.plist";
    private static final String KERNEL_PUBLIC_PARAM_PHOTO_PATH = "armaterial/ARKernelPublicParamConfiguration_Photo.plist";

    private static final String DEBUG_AR_CONFIG_PATH = "armaterial/ar_debug/configuration.plist";
    private static final String DEBUG_AR_RESOURCE_PATH = "armaterial/ar_debug/res";

    private static final String DNTN_AR_CONFIG_PATH = "armaterial/ar_dntn/ar/configuration.plist";
    private static final String DNTN_AR_RESOURCE_PATH = "armaterial/ar_dntn/ar/res/";

    /**
     * 铁人3D模型位置
     */
    public static final String IRON_MAN_MARK1_MODEL_PATH = "animal_models/IronMan_mark1_v1.2.5.bin";
    public static final String IRON_MAN_MARK2_MODEL_PATH = "animal_models/IronMan_mark2_v1.2.5.bin";
    /**
     * 蜘蛛侠3D模型位置
     */
    public static final String SPIDER_MAN_MARK1_MODEL_PATH = "animal_models/SpiderMan_mark1_v1.2.3.bin";
    public static final String SPIDER_MAN_MARK2_MODEL_PATH = "animal_models/SpiderMan_mark2_v1.2.3.bin";


    /**
     * Builds a filter from <AR file dir><number>/<parsed filter name at currentIndex>, or
     * <number>/filter when no items were parsed. drawArray.plist is preferred over
     * filterConfig.plist when both exist, and null is returned when neither exists. Call it after
     * parseConfig, since it reads filterNames.
     */
    public Filter createFilter(int number) {
        Filter filter = new Filter();
        final StringBuilder filterDir = new StringBuilder();
        filterDir.append(ArMaterialUtils.getArFileDir(BaseApplication.getApplication())).append(number);

        String cfgPath = filterDir.toString();

        final StringBuilder filterBuilder = new StringBuilder();
        filterBuilder.append(cfgPath).append(File.separator);

        cfgPath = filterBuilder.toString();

        if (arNames.size() > 0) {
            cfgPath += filterNames.get(currentIndex);
        } else {
            cfgPath += FILTER_DIR_NAME;
        }

        Debug.e("zby log", "filterPlistPath:"+cfgPath);

        final StringBuilder configBuilder = new StringBuilder();
        configBuilder.append(cfgPath).append(File.separator).append("filterConfig.plist");

        String tempPath = configBuilder.toString();

        final StringBuilder arrayBuilder = new StringBuilder();
        arrayBuilder.append(cfgPath).append(File.separator).append("drawArray.plist");

        String arrayPath = arrayBuilder.toString();

        if (FileUtils.isFileExist(arrayPath)) {
            tempPath = arrayPath;
        }
        // The chosen plist becomes the config path and its folder the material path, with fixed id
        // 111 and alpha 100.
        if (FileUtils.isFileExist(tempPath)) {
            filter.setFilterId(111);
            filter.setNeedNewMode(1);
            filter.setConfigPath(tempPath);
            filter.setMaterialPath(cfgPath);
            filter.setFilterDefaultAlpha(100);
            return filter;
        }
        return null;
    }

    /**
     * Holds a single entry whose key 12 matches the makeup type that createFaceliftParam sets.
     */
    public static HashMap<Integer, MakeupParam> getParamMap() {
        HashMap<Integer, MakeupParam> params = new HashMap<>(4);
        params.put(12, createFaceliftParam(BaseApplication.getApplication()));
        return params;
    }

    /**
     * Picks the default asset config from an A/B flag that defaults to off and, when the flag is
     * on, from whether the current region is Asia-Pacific; all three branches use makeup type 148.
     */
    public static MakeupParam getDefaultArParam() {
        MakeupParam param = new MakeupParam();
        boolean isNewVersion = AbTestManager.INSTANCE.isCodeEnabled(ABTestDataEnum.AR_FACE_CONFIG_TEST.getCode(), false);
        if (isNewVersion) {
            if (CountryUtils.isCurrentAsiaPacific()) {
                param.setPlistPath(ASIA_AR_CONFIG_PATH);
                param.setResourcePath(ASIA_AR_RESOURCE_PATH);
            } else {
                param.setPlistPath(OTHER_AR_CONFIG_PATH);
                param.setResourcePath(OTHER_AR_RESOURCE_PATH);
            }
        } else {
            param.setPlistPath(COMMON_AR_CONFIG_PATH);
            param.setResourcePath(COMMON_AR_RESOURCE_PATH);
        }
        param.setMakeupType(148);
        return param;
    }

    /**
     * Returns fixed asset paths under armaterial/ar_dntn with makeup type 144.
     */
    public static MakeupParam getDntnParam() {
        if (TextUtils.isEmpty(DNTN_AR_CONFIG_PATH) || TextUtils.isEmpty(DNTN_AR_RESOURCE_PATH)) {
            Debug.z("zxb", " getPrintFaceInfosDataWithArConfig is empty");
            return null;
        }
        MakeupParam param = new MakeupParam();
        param.setPlistPath(DNTN_AR_CONFIG_PATH);
        param.setResourcePath(DNTN_AR_RESOURCE_PATH);
        param.setMakeupType(144);
        return param;
    }

    public static MakeupParam createFaceliftParam(Context context) {
        MakeupParam param = new MakeupParam();
        param.setPlistPath(getFaceliftPlistPath(context));
        param.setResourcePath(getFaceliftResourcePath(context));
        param.setMakeupType(12);
        return param;
    }

    private static String getFaceliftResourcePath(Context context) {
        synchronized (ArConfigLoader.class) {
            return FACELIFT_RESOURCE_PATH;
        }
    }

    /**
     * The remote flag selects the ID photo plist, otherwise the regular facelift plist; both are
     * asset-relative and share facelift/res for resources.
     */
    public static String getFaceliftPlistPath(Context context) {
        synchronized (ArConfigLoader.class) {
            if (AppSettings.isRemoteFlag()) {
                return ID_PHOTO_AR_CONFIG_PATH;
            } else {
                return FACELIFT_AR_CONFIG_PATH;
            }
        }
    }

    /**
     * Uses a literal '/' rather than File.separator; for "x" it yields plist
     * x/ar/configuration.plist and resources x/ar/res with makeup type 2. It does not check that
     * either path exists.
     */
    public static MakeupParam createParamFromDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }
        MakeupParam param = new MakeupParam();
        param.setPlistPath(dirPath + "/ar/" + CONFIG_NAME);
        param.setResourcePath(dirPath + "/ar" + "/res");
        param.setMakeupType(2);
        return param;
    }

    public static String getKernelPublicPlistPath(boolean isPhotoEdit) {
        return isPhotoEdit ? KERNEL_PUBLIC_PARAM_PHOTO_PATH : KERNEL_PUBLIC_PARAM_PATH;
    }

    /**
     * Returns fixed debug asset paths with makeup type 0.
     */
    public static MakeupParam getDebugArParam() {
        if (TextUtils.isEmpty(DEBUG_AR_CONFIG_PATH) || TextUtils.isEmpty(DEBUG_AR_RESOURCE_PATH)) {
            Debug.z("zxb", " getPrintFaceInfosDataWithArConfig is empty");
            return null;
        }
        MakeupParam param = new MakeupParam();
        param.setPlistPath(DEBUG_AR_CONFIG_PATH);
        param.setResourcePath(DEBUG_AR_RESOURCE_PATH);
        param.setMakeupType(0);
        return param;
    }

    /**
     * Uses makeup type 148, the same as getDefaultArParam.
     */
    public static MakeupParam getSimpleBeautyParam() {
        MakeupParam param = new MakeupParam();
        param.setPlistPath(SIMPLE_BEAUTY_CONFIG_PATH);
        param.setResourcePath(SIMPLE_BEAUTY_RESOURCE_PATH);
        param.setMakeupType(148);
        return param;
    }

    private static boolean isConfigAvailable(String configPath, String dirPath) {
        boolean exist = FileUtils.isFileExist(configPath);
        if (!exist) {
            AssetManager am = BaseApplication.getApplication().getAssets();
            String[] list = FileUtils.listAssets(am, dirPath + "/ar");
            if (list != null && list.length > 0) {
                for (String name : list) {
                    if (configPath.equals(name)) {
                        exist = true;
                        break;
                    }
                }
            }
        }
        return exist;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public String getCurrentArName() {
        return currentArName;
    }

    /**
     * Returns false when nothing was parsed or currentIndex is past the end of the list; otherwise
     * returns whether that item lists a Filter key before its AR key.
     */
    public boolean getCurrentFilterFlag() {
        boolean flag = false;
        if (!filterFlags.isEmpty()) {
            if (currentIndex >= filterFlags.size()) {
                return flag;
            }
            flag = filterFlags.get(currentIndex);
        }
        return flag;
    }

    public Calendar getDate() {
        return date;
    }

    /**
     * Returns null for ids that were never stored.
     */
    public String getValidRatio(String id) {
        return validRatios.get(id);
    }

    /**
     * parseConfig always returns true, even when the plist is missing,
     * unreadable or throws while parsing; callers cannot use the result to tell whether the
     * per-item lists were filled.
     */
    public boolean parseConfig(String dir, ArMaterial material) {
        // createParamFromPath passes a null material; the plist is still parsed for it, and only
        // the material-specific steps below are skipped.

        resetState();
        // Reads configuration.plist directly inside dir, not the one in its ar subfolder that
        // createArParam checks afterward.
        StringBuilder fileBuilder = new StringBuilder();
        fileBuilder.append(dir).append(File.separator).append(CONFIG_NAME);

        String cfgPath = fileBuilder.toString();

        // Montage materials get ratio "2" under their number before parsing; because the plist
        // value is only stored for absent keys, this value wins when the directory name equals
        // that number.
        if (material != null && material.isMontageAr()) {
            validRatios.put(String.valueOf(material.getNumber()), "2");
        }

        // A missing file leaves the lists empty and currentArName null.
        if (!(new File(cfgPath)).exists()) {
            return true;
        }
        MtePlistParser parser = new MtePlistParser();

        try {
            MteDict dict = parser.parse(cfgPath, null);
            if (dict == null) {
                return true;
            }

            // The last path segment names the directory, e.g. ".../mat/1024" gives "1024"; with no
            // separator, lastIndexOf returns -1 and the whole string is used.
            String arName = dir.substring(dir.lastIndexOf(File.separator) + 1);
            currentArName = arName;
            // The ratio is read from item0 only, under the key spelled "VaildRatio".
            LinkedHashMap value = dict.dictForKey("item0").keyValue;

            String vr = (String) value.get("VaildRatio");
            if (vr != null && !validRatios.containsKey(arName)) {
                validRatios.put(arName, vr);
            }
            // Each child is one item; null children are skipped without adding list entries, which
            // shifts later items' list indexes relative to their plist positions.
            for (int i = 0; i < dict.size(); i++) {
                MteDict itemDict = (MteDict) dict.objectForIndex(i);
                if (itemDict == null) {
                    continue;
                }

                int indexOfFilter = itemDict.indexOfKey(FILTER_KEY);
                int indexOfFilter1 = itemDict.indexOfKey(FILTER1_KEY);
                int indexOfFilter2 = itemDict.indexOfKey(FILTER2_KEY);
                int indexOfAr = itemDict.indexOfKey(AR_KEY);

                // For example, keys ordered [Filter, TipType, AR] give indexes 0 and 2, so the
                // flag is true; a missing AR key (-1) or missing filter keys give false.
                if ((indexOfFilter < indexOfAr && indexOfFilter > -1) ||
                        (indexOfFilter1 < indexOfAr && indexOfFilter1 > -1) ||
                        (indexOfFilter2 < indexOfAr && indexOfFilter2 > -1)) {
                    filterFlags.add(true);
                } else {
                    filterFlags.add(false);
                }

                arNames.add((String) itemDict.objectForKey(AR_KEY));
                // When both Filter1 and Filter2 exist, East Asian regions take Filter1 and others
                // take Filter2, and the material is flagged; otherwise the plain Filter value is
                // used, which may be null.
                if (indexOfFilter1 > -1 && indexOfFilter2 > -1) {
                    if (CountryUtils.isEastAsianCountry(BaseApplication.getApplication())) {
                        filterNames.add((String) itemDict.objectForKey(FILTER1_KEY));
                    } else {
                        filterNames.add((String) itemDict.objectForKey(FILTER2_KEY));
                    }
                    if (material != null) {
                        material.setChangeMakeAndBeautyLevel(true);
                    }
                } else {
                    filterNames.add((String) itemDict.objectForKey(FILTER_KEY));
                }

                tipTypes.add((String) itemDict.objectForKey(TIP_TYPE_KEY));
                // A SpecialFacelift value that is not an Integer throws ClassCastException here,
                // ending the loop through the catch below and leaving later items unparsed.
                specialFaceliftFlags.add((Integer) itemDict.objectForKey(SPECIAL_FACELIFT_KEY));
                faceMeshFlags.add(parseBooleanString((String) itemDict.objectForKey(FACEMESH_KEY)));

                // maxFaceCount and defaultArText are overwritten for each item, so the last item's
                // values remain.
                Integer maxFaceCountI = (Integer) itemDict.objectForKey(MAX_FACE_COUNT_KEY);
                defaultArText = (String) itemDict.objectForKey(TEXT_KEY);

                if (maxFaceCountI != null) {
                    maxFaceCount = maxFaceCountI;
                } else {
                    maxFaceCount = 5;
                }

                // hasDateText is never reset to false during a parse, so a single item with
                // TextType Date is enough.
                if (DATE_TEXT_VALUE.equals(itemDict.objectForKey(TEXT_TYPE_KEY))) {
                    hasDateText = true;
                }
            }
        } catch (Exception e) {
            // After a failure, the lists keep whatever entries were added before it.
            Debug.a0(e);
            return true;
        }
        return true;
    }

    public boolean hasDateText() {
        return hasDateText;
    }

    /**
     * False when nothing was parsed or currentIndex is out of range; otherwise the parsed Facemesh
     * value of that item.
     */
    public boolean isCurrentFaceMesh() {
        boolean flag = false;
        if (!faceMeshFlags.isEmpty()) {
            if (currentIndex >= faceMeshFlags.size()) {
                return flag;
            }

            if (faceMeshFlags.get(currentIndex) != null) {
                flag = faceMeshFlags.get(currentIndex);
            }
            return flag;
        }
        return flag;
    }

    /**
     * True only when that item's SpecialFacelift is exactly 1; null or any other number gives
     * false.
     */
    public boolean isCurrentSpecialFacelift() {
        boolean flag = false;
        if (!specialFaceliftFlags.isEmpty()) {
            if (currentIndex >= specialFaceliftFlags.size()) {
                return flag;
            }

            if (specialFaceliftFlags.get(currentIndex) != null && specialFaceliftFlags.get(currentIndex) == 1) {
                flag = true;
            }
            return flag;
        }
        return flag;
    }

    /**
     * Montage materials (group 6) go to createParamFromPath on their montage directory and skip
     * ARCore handling. All others resolve to <AR file dir><number>/<ar|ar2|ar3>/ and are parsed
     * first so that face mesh, face count and text are available below.
     */
    public MakeupParam createArParam(Context context, ArMaterial material) {
        if (material.getGroupNumber() == 6) {
            return createParamFromPath(MontagePathUtils.getMaterialDir(material));
        }

        final StringBuilder dirPathBuilder = new StringBuilder();
        dirPathBuilder.append(ArMaterialUtils.getArFileDir(context))
                .append(material.getNumber());

        String dirPath = dirPathBuilder.toString();
        parseConfig(dirPath, material);

        final StringBuilder cfgDirPathBuilder = new StringBuilder();
        cfgDirPathBuilder.append(dirPath).append(File.separator);
        String cfgDirPath = cfgDirPathBuilder.toString();

        String arName;

        // Index 0 maps to "ar", 1 to "ar2", and any other value, including negatives, to "ar3".
        if (material.getCurrentArIndex() == 0) {
            arName = AR_DIR_NAME;
        } else if (material.getCurrentArIndex() == 1) {
            arName = "ar2";
        } else {
            arName = "ar3";
        }

        boolean isArCoreAvailable = ARCoreUtils.isArCoreBlocked();
        // isArCoreSupport is true only when the device is supported and ARCore is not blocked.
        boolean isArCoreSupport = ARCoreUtils.isArCoreSupported() && !isArCoreAvailable;
        String cfgPath;

        // ARCore materials on supported devices prefer configuration_arcore.plist; if it is
        // missing, the name is swapped to configuration.plist in the same folder, e.g.
        // .../37/ar2/configuration_arcore.plist becomes .../37/ar2/configuration.plist.
        if (ArMaterialUtils.isArCoreMaterial(material) && isArCoreSupport) {
            final StringBuilder configPathBuilder = new StringBuilder();
            configPathBuilder.append(cfgDirPath).append(arName).append(File.separator).append(ARCORE_CONFIG_NAME);
            cfgPath = configPathBuilder.toString();
            if (!FileUtils.isFileExist(cfgPath)) { //回退到普通配置文件
                cfgPath = cfgPath.replace(ARCORE_CONFIG_NAME, CONFIG_NAME);
            }
        } else {
            final StringBuilder configPathBuilder = new StringBuilder();
            configPathBuilder.append(cfgDirPath).append(arName).append(File.separator).append(CONFIG_NAME);
            cfgPath = configPathBuilder.toString();
        }


        // Null is returned when the chosen plist does not exist, even though parseConfig has
        // already replaced this instance's state.
        if (FileUtils.isFileExist(cfgPath)) {
            final StringBuilder resourceBuilder = new StringBuilder();
            resourceBuilder.append(dirPath).append(File.separator)
                    .append(arName).append(File.separator)
                    .append(RESOURCE_DIR_NAME).append(File.separator);

            String resourcePath = resourceBuilder.toString();

            final MakeupParam setting = MakeupParam.parseFromArMaterial(material);

            // Order matters: the unsupported check runs after the face-mesh one, so on a device
            // without usable ARCore the type ends at 0 even for face-mesh items.
            if (isCurrentFaceMesh()) {
                setting.setArCoreType(4);
            }

            if (!isArCoreSupport) {
                setting.setArCoreType(0);
            }

            setting.setLockBackCamera(material.getIsLockCamera() == 1);
            setting.setSoundEffect(material.isBgm());

            setting.setPlistPath(cfgPath);
            setting.setResourcePath(resourcePath);
            // These values come from the parse above of <number>/configuration.plist.
            setting.setMaxFaceCount(maxFaceCount);
            setting.setDefaultArString(defaultArText);

            return setting;
        }
        return null;
    }

    /**
     * 简单获取ar参数，不区分ARCore配置
     */
    public MakeupParam createArParamSimple(Context context, ArMaterial material) {
        // Uses the same directory and ar/ar2/ar3 choice as createArParam, but always uses
        // configuration.plist and sets only paths, face count and default text on top of the
        // material's values; no ARCore type, camera lock or sound effect is set here.
        if (material.getGroupNumber() == 6) {
            return createParamFromPath(MontagePathUtils.getMaterialDir(material));
        }

        final StringBuilder dirPathBuilder = new StringBuilder();
        dirPathBuilder.append(ArMaterialUtils.getArFileDir(context))
                .append(material.getNumber());

        String dirPath = dirPathBuilder.toString();
        parseConfig(dirPath, material);

        final StringBuilder cfgDirPathBuilder = new StringBuilder();
        cfgDirPathBuilder.append(dirPath).append(File.separator);
        String cfgDirPath = cfgDirPathBuilder.toString();

        String arName;

        if (material.getCurrentArIndex() == 0) {
            arName = AR_DIR_NAME;
        } else if (material.getCurrentArIndex() == 1) {
            arName = "ar2";
        } else {
            arName = "ar3";
        }

        final StringBuilder configPathBuilder = new StringBuilder();
        configPathBuilder.append(cfgDirPath).append(arName).append(File.separator).append(CONFIG_NAME);
        final String cfgPath = configPathBuilder.toString();

        // Null is returned when the plist for the chosen folder does not exist.
        if (FileUtils.isFileExist(cfgPath)) {
            final StringBuilder resourceBuilder = new StringBuilder();
            resourceBuilder.append(dirPath).append(File.separator)
                    .append(arName).append(File.separator)
                    .append(RESOURCE_DIR_NAME).append(File.separator);

            String resourcePath = resourceBuilder.toString();
            final MakeupParam setting = MakeupParam.parseFromArMaterial(material);
            setting.setPlistPath(cfgPath);
            setting.setResourcePath(resourcePath);
            setting.setMaxFaceCount(maxFaceCount);
            setting.setDefaultArString(defaultArText);
            return setting;
        }
        return null;
    }

    /**
     * A null or empty path returns null without parsing. The plist checked is always
     * <dir>/ar/configuration.plist, while the resource folder follows the parsed AR name at
     * currentIndex: an item AR of "ar2" gives <dir>/ar2/res/, and no parsed items gives
     * <dir>/ar/res/.
     */
    public MakeupParam createParamFromPath(String dirPath) {
        if (!TextUtils.isEmpty(dirPath)) {
            parseConfig(dirPath, null);

            final StringBuilder cfgDirPathBuilder = new StringBuilder();
            cfgDirPathBuilder.append(dirPath).append(File.separator);
            String cfgDirPath = cfgDirPathBuilder.toString();

            final StringBuilder configPathBuilder = new StringBuilder();
            configPathBuilder.append(cfgDirPath).append(AR_DIR_NAME)
                    .append(File.separator).append(CONFIG_NAME);

            String cfgPath = configPathBuilder.toString();
            if (FileUtils.isFileExist(cfgPath)) {
                final StringBuilder resourceBuilder = new StringBuilder();
                resourceBuilder.append(dirPath).append(File.separator);
                String resourcePath;
                if (arNames.size() > 0) {
                    resourcePath = resourceBuilder.append(arNames.get(currentIndex))
                            .append(File.separator)
                            .append(RESOURCE_DIR_NAME)
                            .append(File.separator)
                            .toString();
                } else {
                    resourcePath = resourceBuilder.append(AR_DIR_NAME)
                            .append(File.separator)
                            .append(RESOURCE_DIR_NAME)
                            .append(File.separator)
                            .toString();
                }

                // A fresh MakeupParam carries only these two paths, so face count and text from
                // the parse are not applied.
                final MakeupParam setting = new MakeupParam();
                setting.setPlistPath(cfgPath);
                setting.setResourcePath(resourcePath);
                return setting;
            }
        }
        return null;

    }


}
