package com.elrovio.camera.montage;

import android.content.Context;

import androidx.annotation.IntDef;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.common.PreferenceCache;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.util.AppContextHolder;

/**
 * Where montage (cartoon avatar) materials are kept and the per-material values remembered for
 * them.
 */
public class MontageConfig2 {

    private static final String CONFIG_NAME = "MontageConfig";
    private static final String KEY_AR_VERSION = "KEY_AR_VERSION_";
    private static final String KEY_USER_TAG = "KEY_USER_TAG_";
    private static final String KEY_SUIT_ADJUST = "KEY_SUIT_ADJUST_";
    private static final String KEY_MATERIAL_SKIN = "KEY_MATERIAL_SKIN_";
    private static final String KEY_GENDER = "KEY_GENDER_";
    private static final String KEY_PROMPT = "KEY_PROMPT_";
    private static final String KEY_GROUPS_MD5 = "KEY_GROUPS_MD5";
    private static final String KEY_MATERIALS_MD5 = "KEY_MATERIALS_MD5";

    /** The montage server's lists of part groups and part materials. */
    private static final String API_URL = "https://api.photoapp.example/montage/";

    /** The bundled charts (skin colours, empty parts, accessories) under the assets. */
    private static final String CHART_DIR = "montage_skin_base_chart/";

    /** The parts of a montage in the order they are loaded; 8 is the accessories (glasses). */
    public static final int[] PART_ORDER = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};

    private static final int[] SKIN_LEVELS = {0, 1, 2, 3, 4, 5};

    private static PreferenceCache sInstance;

    /**
     * The parts of a montage face (see MontagePathUtils#getPathByKind).
     */
    @IntDef({1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PartId {
    }

    /**
     * The accessory and skin categories (see MontagePathUtils#getPathByCategory).
     */
    @IntDef({2, 3, 4, 5, 99})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MaterialType {
    }

    /** The accessories a user record keeps (earring, glasses, hat, necklace). */
    @IntDef({2, 3, 4, 5})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccessoryId {
    }

    /** The skin colour charts (see getSkinLevels). */
    @IntDef({0, 1, 2, 3, 4, 5})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChartNumber {
    }

    private static synchronized PreferenceCache getInstance() {
        if (sInstance == null) {
            sInstance = new PreferenceCache(AppContextHolder.getContext(), CONFIG_NAME);
        }
        return sInstance;
    }

    private static String getMontageDir() {
        Context context = AppContextHolder.getContext();
        return AppStoragePaths.getAppSubDir(context, "montage");
    }

    /**
     * The folder of whole montage materials (suits), one sub-folder per material number.
     */
    public static String getSuitDir() {
        return getMontageDir() + File.separator + "suit" + File.separator;
    }

    public static String getMaterialDir() {
        return getSuitDir();
    }

    /**
     * The folder of single part materials.
     */
    public static String getSingleMaterialDir() {
        return getMontageDir() + File.separator + "single" + File.separator;
    }

    public static void setArVersion(Long materialId, int version) {
        getInstance().putInt(KEY_AR_VERSION + materialId, version);
    }

    /**
     * The user's own choices for a montage material (as JSON), or null.
     */
    public static String getUserTag(String materialId) {
        return getInstance().getString(KEY_USER_TAG + materialId, null);
    }

    public static void setUserTag(String materialId, String json) {
        getInstance().putString(KEY_USER_TAG + materialId, json);
    }

    public static void setSuitAdjustParams(Long materialId, String json) {
        getInstance().putString(KEY_SUIT_ADJUST + materialId, json);
    }

    public static void setMaterialSkin(String materialId, int skin) {
        getInstance().putInt(KEY_MATERIAL_SKIN + materialId, skin);
    }

    public static int getMaterialSkin(String materialId) {
        return getInstance().getInt(KEY_MATERIAL_SKIN + materialId, -1);
    }

    public static String getSuitAdjustParams(String materialId) {
        return getInstance().getString(KEY_SUIT_ADJUST + materialId, null);
    }

    /** The AR version of a material's files, or -1 when not read yet. */
    public static int getArVersion(Long materialId) {
        return getInstance().getInt(KEY_AR_VERSION + materialId, -1);
    }

    /** The gender code of a montage: 1 a girl, 2 a boy (as MontageState#getGenderCode). */
    public static int getCurrentGender(Long materialId) {
        return getInstance().getBoolean(KEY_GENDER + materialId, true) ? 1 : 2;
    }

    public static void setCurrentGender(long materialId, boolean isGirl) {
        getInstance().putBoolean(KEY_GENDER + materialId, isGirl);
    }

    /** Whether new materials for a gender wait to be announced. */
    public static boolean isPromptEntered(int gender) {
        return getInstance().getBoolean(KEY_PROMPT + gender, false);
    }

    public static void setPromptEntered(int gender, boolean entered) {
        getInstance().putBoolean(KEY_PROMPT + gender, entered);
    }

    public static String getGroupsUpdateMd5() {
        return getInstance().getString(KEY_GROUPS_MD5, null);
    }

    public static void setGroupsUpdateMd5(String md5) {
        getInstance().putString(KEY_GROUPS_MD5, md5);
    }

    public static String getMaterialUpdateMd5() {
        return getInstance().getString(KEY_MATERIALS_MD5, null);
    }

    public static void setMaterialUpdateMd5(String md5) {
        getInstance().putString(KEY_MATERIALS_MD5, md5);
    }

    public static String getCategoryUrl() {
        return API_URL + "category";
    }

    public static String getMaterialUrl() {
        return API_URL + "material";
    }

    /**
     * The name of a part in the renderer's commands ("RELOAD;FACE;path/").
     */
    public static String getPartName(int part) {
        switch (part) {
            case 1:
                return "BODY";
            case 2:
                return "FACE";
            case 3:
                return "HAIR";
            case 4:
                return "EYE";
            case 5:
                return "EYEBROW";
            case 6:
                return "MOUTH";
            case 7:
                return "SHYS";
            case 9:
                return "MUSTACHE";
            case 10:
                return "BG";
            case 11:
                return "MOLE";
            case 12:
                return "FRECKLE";
            case 13:
                return "FG";
            case 909:
                return "NOSE";
            default:
                return "";
        }
    }

    /**
     * The name of an accessory or chart in the renderer's commands.
     */
    public static String getMaterialName(int type) {
        switch (type) {
            case 2:
                return "EARRING";
            case 3:
                return "GLASSES";
            case 4:
                return "HAT";
            case 5:
                return "NECKLACE";
            case 99:
                return "FACESKIN";
            default:
                return "";
        }
    }

    /**
     * The digit of a skin-dependent part in its materials' ids ("0" + digit + skin code + type):
     * eye, mouth and blush (blush is "05", see MontageViewModel#findReloadPath).
     */
    public static int getPartOffset(int part) {
        switch (part) {
            case 4:
                return 3;
            case 6:
                return 4;
            case 7:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Parts that can be adjusted (face, eyes, eyebrows, mouth): their lists start with the adjust
     * cell, and the adjust page lists them (with the nose, 909).
     */
    public static boolean isSpecialPart(int part) {
        return part == 2 || part == 4 || part == 5 || part == 6;
    }

    /**
     * The adjust page's sliders of a part: their labels and ranges, and the steps that turn an
     * offset slider's value into the renderer's move.
     */
    public static class AdjustParams {
        public final int sizeLabel;
        public final int heightLabel;
        public final int distanceLabel;
        public final int[] sizeRange = {50, 150};
        public final int[] heightRange;
        public final int[] distanceRange = {-10, 10};
        public final double heightStep = 100.0;
        public final double distanceStep = 100.0;

        AdjustParams(int sizeLabel, int heightLabel, int[] heightRange) {
            this.sizeLabel = sizeLabel;
            this.heightLabel = heightLabel;
            this.distanceLabel = R.string.montage_adjust_distance;
            this.heightRange = heightRange;
        }
    }

    /**
     * The sliders of a part: the face's are its length and width (percent), the others' their size
     * (percent), height and, for eyes and eyebrows, distance.
     */
    public static AdjustParams getAdjustParams(int part) {
        if (part == 2) {
            return new AdjustParams(R.string.montage_adjust_length, R.string.montage_adjust_width, new int[]{50, 150});
        }
        return new AdjustParams(part == 5 ? R.string.montage_adjust_thickness : R.string.montage_adjust_size,
                R.string.montage_adjust_height, new int[]{-10, 10});
    }

    public static int[] getSkinLevels() {
        return SKIN_LEVELS;
    }

    /** The skin code of a chart: light ones "0", dark ones "4" (as MontageState#getSkinCode). */
    public static String getSkinTypeCode(int skinId) {
        return skinId <= 4 ? "0" : "4";
    }

    public static String getSkinChartPath(int skinId) {
        return CHART_DIR + "skin" + skinId;
    }

    /** The empty chart of a part that is taken off. */
    public static String getClearChartPath(int part) {
        return CHART_DIR + "clear" + File.separator + getPartName(part).toLowerCase();
    }

    /** The empty chart of an accessory that is taken off. */
    public static String getAccessoryChartPath(int type) {
        return CHART_DIR + "clear" + File.separator + getMaterialName(type).toLowerCase();
    }

    /** The chart a failed part material falls back to. */
    public static String getDefaultMaterialPath() {
        return CHART_DIR + "default";
    }
}
