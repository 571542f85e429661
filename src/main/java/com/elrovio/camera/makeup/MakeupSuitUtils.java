/*
 * Static helpers for makeup suits. They classify a suit as plain, special or locked, and check
 * whether its version needs an app update. They also supply a hard-coded default list, filter and
 * search suits grouped in SparseArrays, and expand a format-2 suit into preset child entities read
 * from its JSON config. Suits and materials are turned into MakeupParam objects with an alpha
 * clamped to 0..100 and scaled to 0..1, and these are gathered into maps keyed by makeup type.
 * Asset suits resolve paths relative to the "camera_makeup" asset folder, and other suits resolve
 * them under the app's camera makeup storage directory. The only shared state is the lazily
 * created empty suit.
 */
package com.elrovio.camera.makeup;

import android.app.Activity;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.beautymain.data.MakeupConfig2;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.util.common.GeometryUtils;
import com.elrovio.widget.dialog.CommonDialogs;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.webview.utils.GsonUtils;
import app.util.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 妆容套装工具类
 */
public class MakeupSuitUtils {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_ALL = 0;
    public static final int[] MAKEUP_TYPES = new int[]{3, 10, 11, 4, 9, 7, 5, 14, 23};

    private static final String CAMERA_MAKEUP_DIR = "camera_makeup";
    private static final String SUIT_CONFIG_FILE = "makeup_suit_config.json";
    private static final String PLIST_FILE_NAME = "configuration.plist";
    /**
     * Created on the first getEmptySuit call and then returned to every later caller, so all
     * callers share one instance.
     */
    private static MakeupEntity sDefaultSuit;

    /**
     * 判断是否为普通妆容（非特殊类型、非内置、非付费）
     */
    public static boolean isPlainSuit(MakeupEntity entity) {
        // A null entity is not plain; all three flags must be false.
        return entity != null
                && !entity.isSpecialType()
                && !entity.isAssetSuit()
                && !entity.isPaid();
    }

    /**
     * 判断妆容是否为特殊类型或内置妆容
     */
    public static boolean isSpecialSuit(MakeupEntity entity) {
        // A null entity is not special; either flag alone is enough.
        return entity != null && (entity.isSpecialType() || entity.isAssetSuit());
    }


    /**
     * 妆容权限校验
     */
    @UiThread
    public static boolean checkSuitAccess(Activity activity, MakeupEntity entity) {
        // Locked suits (paid, not special, not asset) are refused without any dialog.
        if (isLockedSuit(entity)) {
            return false;
        }
        // Only suit types 1 and 4 can fail this check; for example, type 4 with version "75021"
        // shows the update dialog and returns false. A null entity skips both checks and returns
        // true.
        if (entity != null && needsNewerVersion(entity.getSuitType(), entity.getVersion())) {
            CommonDialogs.showUpdateRequired(activity);
            return false;
        }
        return true;
    }

    public static List<MakeupEntity> getDefaultSuits() {
        // A fresh list is built on each call, so callers may change the entities without affecting
        // later calls.
        ArrayList<MakeupEntity> suits = new ArrayList<>();
        suits.add(new MakeupEntity(3100001, TYPE_THREE, 80, true, "RD01", 2));
        suits.add(new MakeupEntity(3100002, TYPE_THREE, 15, true, "RD05", 0));
        suits.add(new MakeupEntity(3200001, 4, 70, true, "BR01", 2));
        suits.add(new MakeupEntity(3200002, 4, 70, true, "BL01", 1));
        suits.add(new MakeupEntity(3300005, 10, 20, true, "OR00", 1));
        suits.add(new MakeupEntity(3300002, 10, 50, true, "OR01", 2));
        suits.add(new MakeupEntity(3300004, 10, 50, true, "PL01", 3));
        suits.add(new MakeupEntity(3400001, 14, 80, true, "BR01", 1));
        suits.add(new MakeupEntity(3400004, 14, 80, true, "BL01", 2));
        suits.add(new MakeupEntity(3500001, 7, 70, true, "OR01", 1));
        suits.add(new MakeupEntity(3500002, 7, 70, true, "BR01", 2));
        // Apart from the fixed constructor values, this entry also carries a color, saturation,
        // brightness and mode.
        MakeupEntity vitality = new MakeupEntity(10001, 2, 0, true, "Vitality", 1);
        vitality.setColor("#d78351");
        vitality.setSaturation(70);
        vitality.setBrightness(75);
        vitality.setMode(1);
        suits.add(vitality);
        // The two brow entries use sub type 3 and the lash entry uses sub type 1.
        MakeupEntity eyebrow1 = new MakeupEntity(3600001, 122, 80, true, "BE01", 1);
        eyebrow1.setSubType(3);
        suits.add(eyebrow1);
        MakeupEntity eyebrow2 = new MakeupEntity(3600002, 122, 80, true, "BE02", 2);
        eyebrow2.setSubType(3);
        suits.add(eyebrow2);
        MakeupEntity eyeLashes = new MakeupEntity(3700001, 11, 30, true, "TR01", 1);
        eyeLashes.setSubType(1);
        suits.add(eyeLashes);
        return suits;
    }


    /**
     * 根据支持的分组过滤妆容数据
     */
    public static SparseArray<List<MakeupEntity>> filterSuits(SparseArray<List<MakeupEntity>> suits, int groupType) {
        // Null input gives null rather than an empty array.
        if (suits == null) return null;
        SparseArray<List<MakeupEntity>> filtered = new SparseArray<>();
        // Entries are put back by their original key, so walking the keys backwards does not
        // change the result.
        for (int i = suits.size() - 1; i >= 0; i--) {
            List<MakeupEntity> suitsValue = suits.valueAt(i);
            // A null list is skipped, so its key is absent from the result.
            if (suitsValue == null) continue;
            // Each list is copied, so the caller's lists are never modified.
            List<MakeupEntity> newValue = new ArrayList<>(suitsValue);
            // Indices go backwards so that removing index j does not shift elements that have not
            // been visited yet.
            for (int j = newValue.size() - 1; j >= 0; j--) {
                MakeupEntity entity = newValue.get(j);
                // An entity stays if its group type equals the requested one or is 0, meaning it
                // belongs to every group.
                if (entity.getGroupType() != groupType && entity.getGroupType() != 0) {
                    newValue.remove(j);
                    continue;
                }
                // For example, with groupType 1 an entity of group 0 and format 2 passes the first
                // test but is dropped here.
                if (groupType == 1 && entity.getFormat() == 2) {
                    //单拼不支持的资源在此过滤
                    newValue.remove(j);
                }
            }
            filtered.put(suits.keyAt(i), newValue);
        }
        return filtered;
    }


    public static MakeupEntity findSuitById(SparseArray<List<MakeupEntity>> suitsList, int suitId) {
        if (suitsList == null) return null;
        // Groups are scanned in key order, and the first entity with a matching id wins.
        for (int i = 0; i < suitsList.size(); i++) {
            List<MakeupEntity> suits = suitsList.valueAt(i);
            for (MakeupEntity entity : suits) {
                if (entity.getId() == suitId) {
                    return entity;
                }
            }
        }
        return null;
    }


    /**
     * 获取多拼妆容中的预设妆容实体
     */
    public static SparseArray<MakeupEntity> getPresetSuits(MakeupEntity parent) {
        // Returns an empty array, never null, when the parent is missing, is not format 2, or its
        // config cannot be parsed.
        SparseArray<MakeupEntity> result = new SparseArray<>();
        if (parent == null || parent.getFormat() != 2) {
            return result;
        }
        // For an asset suit this is the asset-relative path
        // camera_makeup/<id>/makeup_suit_config.json; otherwise it is the file under the suit's
        // storage directory.
        String suitPlistPath = getSuitDir(parent) + File.separator + SUIT_CONFIG_FILE;
        String suitConfig;
        if (!parent.isAssetSuit()) {
            suitConfig = FileUtils.readText(suitPlistPath);
        } else {
            suitConfig = FileUtils.readAssetText(AppContextHolder.getContext(), suitPlistPath);
        }
        MakeupConfig2 makeupConfig = GsonUtils.fromJson(suitConfig, MakeupConfig2.class);
        // The result stays empty if the JSON is missing or cannot be parsed into MakeupConfig2.
        if (makeupConfig == null) return result;

        // Each part present in the config becomes one child keyed by makeup type (blusher 10, eye
        // 7, lip 3, brow 4). Its id comes from composeSuitId, so parent 3100001 gets blusher child
        // 13100001.
        if (makeupConfig.getBlusher() != null) {
            result.put(10, buildPresetSuit(parent, makeupConfig.getBlusher(), 10));
        }
        if (makeupConfig.getEye() != null) {
            result.put(7, buildPresetSuit(parent, makeupConfig.getEye(), 7));
        }
        if (makeupConfig.getLip() != null) {
            result.put(3, buildPresetSuit(parent, makeupConfig.getLip(), 3));
        }
        if (makeupConfig.getBrow() != null) {
            result.put(4, buildPresetSuit(parent, makeupConfig.getBrow(), 4));
        }
        return result;
    }

    private static String getSuitDir(MakeupEntity suit) {
        // Asset suits get a path relative to the APK assets, and other suits get the absolute
        // storage directory.
        if (suit == null) return null;
        if (suit.isAssetSuit()) {
            return CAMERA_MAKEUP_DIR + File.separator + suit.getId();
        } else {
            return getSuitDirPath(suit);
        }
    }

    public static MakeupEntity getEmptySuit() {
        if (sDefaultSuit == null) {
            sDefaultSuit = new MakeupEntity(0);
        }
        return sDefaultSuit;
    }

    public static String getSuitDirPath(MakeupEntity e) {
        // The zip path below is this directory's path with ".zip" appended, so the two sit side by
        // side.
        return AppStoragePaths.getCameraMakeupDir(AppContextHolder.getContext()) + File.separator + e.getId();
    }

    public static String getSuitZipPath(MakeupEntity e) {
        return AppStoragePaths.getCameraMakeupDir(AppContextHolder.getContext()) + File.separator + e.getId() + ".zip";
    }

    /**
     * 预设妆容 id = 套装 id + 类型 * 1000000
     */
    public static int composeSuitId(int suitId, int type) {
        // For example, suit 3300002 with type 7 gives 7 * 1000000 + 3300002 = 10300002.
        return suitId + type * 1000000;
    }

    private static MakeupEntity buildPresetSuit(MakeupEntity parent, MakeupConfig2.MakeupItem item, int type) {
        MakeupEntity suit = new MakeupEntity(composeSuitId(parent.getId(), type));
        // The slider value is used both as the default and as the current alpha, so
        // restoreSuitDefaults returns the child to the configured value.
        suit.setDefaultAlpha(item.getSliderValue());
        suit.setAlpha(item.getSliderValue());
        suit.setCategory("Preset");
        suit.setPreset(true);
        suit.setAssetSuit(parent.isAssetSuit());
        suit.setEnabled(true);
        suit.setGroupType(type);
        if (parent.isAssetSuit()) {
            suit.setIconPath("file:///android_asset/" + getSuitDir(parent) + File.separator + item.getIconPath());
        } else {
            suit.setIconPath(getSuitDir(parent) + File.separator + item.getIconPath());
        }
        return suit;
    }


    /**
     * 构建彩妆参数
     *
     * @param type      type 彩妆类型
     * @param faceIndex 人脸索引，-1 时使用整体强度
     * @param suit      对应的妆容实体，获取plist路径
     * @return 彩妆参数，无法构建时为 null
     */
    public static MakeupParam buildMakeupParam(int type, int faceIndex, MakeupEntity suit) {
        int alpha;
        // A faceIndex of -1 selects the suit's overall alpha; any other index reads that face's
        // value from indexMap.
        if (faceIndex == -1) {
            alpha = suit.getAlpha();
        } else {
            alpha = suit.indexMap.get(faceIndex);
        }
        // The alpha is clamped to 0..100 before scaling, so 130 becomes 100 and then 1.0f.
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 100) {
            alpha = 100;
        }
        // Single-config suits carry no plist path, only the id, the type and the single-config
        // flag.
        if (suit.isSingleConfig()) {
            MakeupParam param = new MakeupParam();
            param.setId(suit.getId());
            param.setMakeupType(type);
            param.setAlpha(alpha / 100f);
            param.setSuitSingleConfig(true);
            param.setCloseSuitOtherEffect(suit.isCloseOtherEffect());
            return param;
        }
        if (suit.isAssetSuit()) {
            int searchType = type;
            if (searchType == 7) {
                searchType = 7;
            }
            MakeupParam materialModel = new MakeupParam();
            materialModel.setId(suit.getId());
            materialModel.setMakeupType(searchType);
            materialModel.setAlpha(alpha / 100f);

            String plistPath;
            // Types 2, 122 and 11 keep their plist directly in ar/. Other types use ar/<type>/, so
            // asset suit 3300002 with type 10 gives
            // camera_makeup/3300002/ar/10/configuration.plist.
            if (searchType == 2 || searchType == 122 || searchType == 11) {
                plistPath = CAMERA_MAKEUP_DIR + File.separator + suit.getId() + "/ar" + "/" + PLIST_FILE_NAME;
            } else {
                plistPath = CAMERA_MAKEUP_DIR + File.separator + suit.getId() + "/ar/" + searchType + File.separator
                        + PLIST_FILE_NAME;
            }
            materialModel.setPlistPath(plistPath);
            materialModel.setCloseSuitOtherEffect(suit.isCloseOtherEffect());
            return materialModel;
        } else {

            // Stored suits that are not format 7 use the same path rule as asset suits, but under
            // the storage directory.
            if (suit.getFormat() != 7) {
                MakeupParam materialModel = new MakeupParam();
                materialModel.setId(suit.getId());
                materialModel.setMakeupType(type);
                materialModel.setAlpha(alpha / 100f);
                if (type == 2 || type == 122 || type == 11) {
                    materialModel.setPlistPath(MakeupSuitUtils.getSuitDirPath(suit) + "/ar" + "/" + PLIST_FILE_NAME);
                } else {
                    materialModel.setPlistPath(MakeupSuitUtils.getSuitDirPath(suit) + "/ar/" + type + File.separator
                            + PLIST_FILE_NAME);
                }
                materialModel.setCloseSuitOtherEffect(suit.isCloseOtherEffect());
                return materialModel;
            } else {
                //多拼方式，类型取自 ar 目录下的第一个子目录名
                String suitDir = MakeupSuitUtils.getSuitDirPath(suit) + File.separator + "ar";
                // A format-7 suit decides its own makeup type: the first returned name under ar/
                // is parsed as an int, and a non-numeric name gives 0.
                String[] typePaths = FileUtils.listFileNames(suitDir);
                if (typePaths != null && typePaths.length > 0) {
                    type = GeometryUtils.parseIntOrDefault(typePaths[0], 0);
                } else {
                    // With a missing or empty ar directory no param can be built, so null is
                    // returned.
                    return null;
                }
                MakeupParam materialModel = new MakeupParam();
                materialModel.setId(suit.getId());
                materialModel.setPlistPath(suitDir + File.separator + type + File.separator + PLIST_FILE_NAME);
                materialModel.setMakeupType(type);
                materialModel.setAlpha(alpha / 100f);
                return materialModel;
            }
        }
    }

    public static MakeupParam buildMakeupParamFromMaterial(int type, int faceIndex, MakeupMaterial2 mMakeupMaterial, MakeupMaterial2 mAppliedMaterial) {
        int alpha;
        // When an applied material is given and its type shares alpha, the strength comes from
        // that applied material instead of the one being built.
        if (mAppliedMaterial != null && MakeupHelper.Companion.isAlphaShared(mMakeupMaterial.getMakeupType())) {
            alpha = faceIndex == -1 ? mAppliedMaterial.getAlpha() : mAppliedMaterial.getFaceAlpha(faceIndex);
        } else {
            alpha = faceIndex == -1 ? mMakeupMaterial.getAlpha() : mMakeupMaterial.getFaceAlpha(faceIndex);
        }
        // The same 0..100 clamp and scale-to-0..1 as in buildMakeupParam apply here.
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 100) {
            alpha = 100;
        }
        // A material flagged as a suit config value gets a single-config param with no plist, and
        // never closes other suit effects.
        if (mMakeupMaterial.isSuitConfigValue()) {
            MakeupParam param = new MakeupParam();
            param.setId(mMakeupMaterial.getId());
            param.setMakeupType(type);
            param.setAlpha(alpha / 100f);
            param.setSuitSingleConfig(true);
            param.setCloseSuitOtherEffect(false);
            return param;
        }
        if (mMakeupMaterial != null) {
            MakeupParam materialModel = new MakeupParam();
            materialModel.setMakeupType(type);
            materialModel.setAlpha(alpha / 100f);
            // Built-in materials use the asset-relative path
            // makeup_material/<onlineId>/ar/configuration.plist; downloaded ones use the same
            // layout under the app's "makeup_material" subdirectory.
            if (mMakeupMaterial.isInsideEnabled()) {
                materialModel.setPlistPath("makeup_material" + "/" + mMakeupMaterial.getOnlineId() + "/ar" + "/"
                        + PLIST_FILE_NAME);
            } else {
                materialModel.setPlistPath(AppStoragePaths.getAppSubDir(AppContextHolder.getContext(), "makeup_material") + "/" + mMakeupMaterial.getOnlineId() + "/ar" + "/"
                        + PLIST_FILE_NAME);
            }
            return materialModel;
        } else {
            return null;
        }
    }


    /**
     * 构建默认彩妆参数对象
     *
     * @param suit 套装实体
     * @param type 彩妆类型
     * @return param
     */
    public static MakeupParam buildDefaultParam(int type, MakeupEntity suit) {
        // Always uses the overall alpha by passing faceIndex -1.
        return buildMakeupParam(type, -1, suit);
    }

    /**
     * 构建妆容参数map
     */
    public static HashMap<Integer, MakeupParam> buildParamMap(SparseArray<MakeupMaterial2> paramsSparseArray, SparseArray<MakeupMaterial2> materialsSparseArray) {
        // Null input gives an empty map. Entries are keyed by the param's makeup type, so a later
        // material of the same type replaces an earlier one.
        HashMap<Integer, MakeupParam> param = new HashMap<>(16);
        if (paramsSparseArray == null) {
            return param;
        }

        for (int i = 0; i < paramsSparseArray.size(); i++) {
            MakeupMaterial2 mMaterial = paramsSparseArray.valueAt(i);
            // The applied material is matched by makeup type, not by position in the array.
            MakeupMaterial2 mAppliedMaterial = materialsSparseArray != null ?
                    materialsSparseArray.get(mMaterial.getMakeupType()) : null;
            MakeupParam preParam = MakeupSuitUtils.buildMakeupParamFromMaterial(mMaterial.getMakeupType(),
                    -1, mMaterial, mAppliedMaterial);

            if (preParam != null) {
                param.put(preParam.getMakeupType(), preParam);
            }
        }

        return param;
    }

    /**
     * 按指定人脸索引构建妆容参数map
     * @param faceIndex             人脸索引，-1 时使用整体强度
     */
    public static HashMap<Integer, MakeupParam> buildParamMapWithType(int faceIndex, SparseArray<MakeupMaterial2> paramsSparseArray, SparseArray<MakeupMaterial2> materialsSparseArray) {
        // Same as buildParamMap, except that alpha is read for the given face index, or overall
        // when it is -1.
        HashMap<Integer, MakeupParam> param = new HashMap<>(16);
        if (paramsSparseArray == null) {
            return param;
        }

        for (int i = 0; i < paramsSparseArray.size(); i++) {
            MakeupMaterial2 mMaterial = paramsSparseArray.valueAt(i);
            MakeupMaterial2 mAppliedMaterial = materialsSparseArray != null ?
                    materialsSparseArray.get(mMaterial.getMakeupType()) : null;
            MakeupParam preParam = buildMakeupParamFromMaterial(mMaterial.getMakeupType(),
                    faceIndex, mMaterial, mAppliedMaterial);

            if (preParam != null) {
                param.put(preParam.getMakeupType(), preParam);
            }
        }

        return param;
    }

    public static boolean isSuitGroupType(int type) {
        // These five types (5, 6, 7, 8, 9) are the same set that removeMakeupParam clears when it
        // is given type 7.
        return 5 == type || 9 == type || 8 == type
                || 7 == type || 6 == type;
    }

    public static boolean isLockedSuit(MakeupEntity item) {
        return item != null
                && item.isPaid()
                && !item.isSpecialType()
                && !item.isAssetSuit();
    }

    public static void removeMakeupParam(HashMap<Integer, MakeupParam> params, int makeupType) {
        if (params == null) return;
        // Removing type 7 clears the whole group of types 5, 6, 7, 8 and 9; any other type removes
        // only its own key.
        if (makeupType == 7) {
            params.remove(5);
            params.remove(9);
            params.remove(8);
            params.remove(7);
            params.remove(6);
        } else {
            params.remove(makeupType);
        }

    }

    //类型 2、4 的妆容仅在版本号不大于 75020 时可用
    public static boolean isLegacyVersionSupported(int type, String version) {
        // A version that is not numeric parses to 0, so types 2 and 4 then count as supported.
        int versionCode = GeometryUtils.parseIntOrDefault(version, 0);
        switch (type) {
            case 2:
            case 4:
                // For example, type 4 with "75020" gives true, while "75021" gives false and
                // needsNewerVersion gives true.
                return versionCode <= 75020;
            default:
                return false;
        }
    }

    //类型 1、4 的妆容版本号大于 75020 时需要更新应用
    public static boolean needsNewerVersion(int type, String version) {
        // Type 1 only appears here and type 2 only in the legacy check; type 4 is covered by both,
        // with the boundary at 75020.
        int versionCode = GeometryUtils.parseIntOrDefault(version, 0);
        switch (type) {
            case 1:
            case 4:
                return versionCode > 75020;
            default:
                return false;
        }
    }

    /**
     * 重置妆容强度到初始值
     */
    public static void restoreSuitDefaults(@NonNull List<MakeupEntity> suits) {
        // Only the overall alpha is reset; per-face values in indexMap are left as they are.
        for (MakeupEntity suitEntity : suits) {
            suitEntity.setAlpha(suitEntity.getDefaultAlpha());
        }
    }

    public static String getThumbnailUrl(@NonNull MakeupEntity suit) {
        // Asset suits that are not single-config use bundled images. For id 3300002, format 2
        // gives camera_makeup/3300002/3300002.png and other formats give
        // camera_makeup/3300002/thumb_3300002.jpg.
        if (suit.isAssetSuit() && !suit.isSingleConfig()) {
            if (suit.getFormat() == 2) {
                return "file:///android_asset/" + CAMERA_MAKEUP_DIR + File.separator + suit.getId() + File.separator + suit.getId() + ".png";
            } else {
                return "file:///android_asset/" + CAMERA_MAKEUP_DIR + File.separator + suit.getId() + "/thumb_" + suit.getId() + ".jpg";
            }
        } else {
            // All other suits return their raw thumbnail URL unchanged.
            return suit.getRawThumbnailUrl();
        }
    }
}
