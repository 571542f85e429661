package com.elrovio.camera.montage;

import android.content.Context;

import androidx.annotation.IntDef;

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
}
