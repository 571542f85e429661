/*
 * Holds per-feature data for the AI editor, keyed by an integer type: demo before/after image
 * URLs, title and content strings, preference keys and cache file paths. Types 1, 2, 3, 4 and 6
 * are filled in. The lookup tables are built once in the static initializer and read with
 * SparseArray.get, so an unlisted type gives null there, while the switch-based methods fall back
 * to a default branch. A lazily created singleton PreferenceCache under CONFIG_NAME persists the
 * first-use flag, but the per-feature used flags live only in static fields for the life of the
 * process. Every cache path sits in one ai_editor directory under the app cache dir, which is
 * created on demand.
 */
package com.elrovio.aieditor;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.application.BaseApplication;

import java.io.File;

import app.util.AppContextHolder;

public class AiEditorConfig extends PreferenceCache {

    private static final String CONFIG_NAME = "AI_EDITOR_CONFIG";
    private static final String FIRST_USE_KEY = "IS_FIRST_USE_FUN";
    private static final String PHOTO_RESTORE_KEY = "Photo_Restore";
    private static final String NIGHT_PHOTO_KEY = "Night_Photo";
    private static final String REMOVE_BG_KEY = "Remove_Background";
    private static final String REMOVE_PEOPLE_KEY = "Remove_People";
    private static final String COLOR_PLUS_KEY = "Color_Plus";

    /**
     * Set on the first getEditorCacheDir call and reused afterwards; it ends with a slash so file
     * names can be appended directly.
     */
    private static String cacheDirPath;

    private static AiEditorConfig instance;

    /**
     * Keyed by feature type; the same five keys (1, 2, 3, 4, 6) are filled in each of the four
     * tables.
     */
    private static final SparseArray<String> demoImageUrls = new SparseArray<>();
    private static final SparseArray<String> demoResultUrls = new SparseArray<>();
    private static final SparseArray<String> featureTitles = new SparseArray<>();
    private static final SparseArray<String> featureContents = new SparseArray<>();


    /**
     * In memory only and never written to preferences, so they start false again whenever the
     * class is loaded anew; types without their own flag share otherUsed.
     */
    private static boolean photoRestoreUsed = false;
    private static boolean usedNightPhoto = false;
    private static boolean otherUsed = false;
    private static boolean removeBgUsed = false;
    private static boolean colorPlusUsed = false;

    static {
        demoImageUrls.put(1, "https://cdn.example/image/e09ba9264599c3383fd20891fb98f0e8.jpg");
        demoImageUrls.put(2, "https://cdn.example/image/24b2f3b9b98360824b4404c92ad5c1d4.jpg");
        demoImageUrls.put(4, "https://cdn.example/image/62a5367d87276325e9c5974a6f312ddf.jpg");
        demoImageUrls.put(3, "https://cdn.example/image/35d825ae0bf79c86ed610cf10b66324a.jpg");
        demoImageUrls.put(6, "https://cdn.example/image/ff5f6f1e000d661c6bc8e37d641635fb.jpg");

        demoResultUrls.put(1, "https://cdn.example/image/47835e04fe45f873400cd95ee2ada402.jpg");
        demoResultUrls.put(2, "https://cdn.example/image/8df02dc2c1a1428c47963778f48d3ece.jpg");
        demoResultUrls.put(4, "https://cdn.example/image/3f28c204bb99415d408c43cf249d7fc8.jpg");
        demoResultUrls.put(3, "https://cdn.example/image/a0ec01bee96e64450f25251e4f29bac8.jpg");
        demoResultUrls.put(6, "https://cdn.example/image/9cc62044654beeb6a96809eca1da7642.jpg");

        // Strings are resolved once at class initialization, so a later change of the app's locale
        // does not change these tables.
        featureTitles.put(1, ToolController.getString6(R.string.old_photo_restore_title));
        featureTitles.put(2, ToolController.getString6(R.string.night_photo_title));
        featureTitles.put(4, ToolController.getString6(R.string.auto_remover_title));
        featureTitles.put(3, ToolController.getString6(R.string.remove_bg_title));
        featureTitles.put(6, ToolController.getString6(R.string.color_plus_title));

        featureContents.put(1, ToolController.getString6(R.string.old_photo_restore_content));
        featureContents.put(2, ToolController.getString6(R.string.night_photo_content));
        featureContents.put(4, ToolController.getString6(R.string.auto_remover_content));
        featureContents.put(3, ToolController.getString6(R.string.remove_bg_content));
        featureContents.put(6, ToolController.getString6(R.string.color_plus_content));
    }

    public AiEditorConfig(Context context, String cacheName) {
        super(context, cacheName);
    }

    /**
     * 判断缓存文件是否准备好
     *
     * @param type type
     * @return 缓存文件存在，返回true，否则false
     */
    static boolean isCacheReady(int type) {
        // Both the before and the after file must exist; getCachePath also creates the cache
        // directory if it is missing, so this check has that side effect.
        return new File(getCachePath(type, true)).exists() && new File(getCachePath(type, false)).exists();
    }

    static String getDemoResultUrl(int type) {
        // Returns null for a type not put in the static initializer, e.g. 5.
        return demoResultUrls.get(type);
    }

    static String getDemoImageUrl(int type) {
        return demoImageUrls.get(type);
    }


    private static String getEditorCacheDir() {
        // TextUtils.isEmpty covers both null on the first call and an empty string.
        if (TextUtils.isEmpty(cacheDirPath))
            cacheDirPath = BaseApplication.getApplication().getCacheDir().getAbsolutePath() + "/ai_editor/";
        File dir = new File(cacheDirPath);
        // Checked on every call, so the directory is recreated if the cache was cleared after
        // cacheDirPath was set.
        if (!dir.exists())
            dir.mkdirs();
        return cacheDirPath;
    }

    /**
     * 获取缓存文件的路径
     *
     * @param type   type
     * @param before 是否是编辑前
     * @return 缓存前/后的路径
     */
    static String getCachePath(int type, boolean before) {
        // Example: type 2 with before true gives <cache>/ai_editor/nightBefore.jpg. Type 3 uses
        // the remainPeople files, and every other type, including 4, falls to the default remainBg
        // pair.
        switch (type) {
            case 3:
                return before ? (getEditorCacheDir() + "remainPeopleBefore.jpg") : (getEditorCacheDir() + "remainPeopleAfter.jpg");
            case 1:
                return before ? (getEditorCacheDir() + "imageStoreBefore.jpg") : (getEditorCacheDir() + "imageStoreAfter.jpg");
            case 2:
                return before ? (getEditorCacheDir() + "nightBefore.jpg") : (getEditorCacheDir() + "nightAfter.jpg");
            default:
                return before ? (getEditorCacheDir() + "remainBgBefore.jpg") : (getEditorCacheDir() + "remainBgAfter.jpg");
            case 6:
                return before ? (getEditorCacheDir() + "colorPlusBefore.jpg") : (getEditorCacheDir() + "colorPlusAfter.jpg");
        }
    }

    public static String getFeatureKey(int type) {
        // Type 3 maps to REMOVE_BG_KEY, and the default, which also covers 4, maps to
        // REMOVE_PEOPLE_KEY; FIRST_USE_KEY is never returned here.
        switch (type) {
            default:
                return REMOVE_PEOPLE_KEY;
            case 3:
                return REMOVE_BG_KEY;
            case 6:
                return COLOR_PLUS_KEY;
            case 1:
                return PHOTO_RESTORE_KEY;
            case 2:
                return NIGHT_PHOTO_KEY;
        }
    }

    static String getFeatureContent(int type) {
        return featureContents.get(type);
    }

    static String getFeatureTitle(int type) {
        return featureTitles.get(type);
    }

    /**
     * The score dialog after saving names the feature that was used: its title and its content.
     */
    static String getScoreTitle(int type) {
        // Same lookup as getFeatureTitle; getScoreMessage likewise mirrors getFeatureContent, and
        // both give null for unlisted types.
        return featureTitles.get(type);
    }

    static String getScoreMessage(int type) {
        return featureContents.get(type);
    }

    private static synchronized PreferenceCache getInstance(Context context) {
        // The method is already synchronized, and the inner block re-checks under the class lock;
        // the context is used only by the call that creates the instance.
        if (instance == null) {
            synchronized (AiEditorConfig.class) {
                if (instance == null) {
                    instance = new AiEditorConfig(context, CONFIG_NAME);
                }
            }
        }
        return instance;
    }

    /**
     * 是否首次使用功能
     *
     * @return true:首次使用，false:已经使用过
     */
    public static boolean isFirstUseFunc() {
        // One flag shared by all features, read with true passed in, the value the javadoc gives
        // for first use.
        return getInstance(AppContextHolder.getContext()).getBoolean3(FIRST_USE_KEY, true);
    }

    static boolean isFunctionUsed(int type) {
        switch (type) {
            case 1:
                return photoRestoreUsed;
            case 2:
                return usedNightPhoto;
            case 3:
                return removeBgUsed;
            case 6:
                return colorPlusUsed;
        }
        // Reached for type 4 and for every unlisted type.
        return otherUsed;
    }


    /**
     * 设置功能的首次使用情况
     *
     * @param firstUse true:首次使用，false:不是首次使用
     */
    public static void setFirstUse(boolean firstUse) {
        // Writes the same shared flag that isFirstUseFunc reads, through the same singleton.
        getInstance(AppContextHolder.getContext()).putBoolean2(FIRST_USE_KEY, firstUse);
    }

    static void markFunctionUsed(int type) {
        // Mirrors the switch in isFunctionUsed; the default sets otherUsed, so markFunctionUsed(4)
        // also makes isFunctionUsed(5) return true.
        switch (type) {
            case 1:
                photoRestoreUsed = true;
                break;
            case 2:
                usedNightPhoto = true;
                break;
            case 3:
                removeBgUsed = true;
                break;
            case 6:
                colorPlusUsed = true;
                break;
            default:
                otherUsed = true;
                break;
        }
    }

}
