/*
 * Holds the help-selfie feature's fixed tuning values, its model file locations and checks, and a
 * few flags kept in a lazily created PreferenceCache singleton. The static block builds the
 * handover directory from the app data root and places both model files inside it.
 * isModelFilesPresent checks only that the files exist, while isModelFilesValid compares each
 * file's MD5 with its stored constant. anchorScale lives only in memory and goes back to its start
 * value each time the class loads, unlike the preference-backed flags.
 */
package com.elrovio.helpcapture;

import android.content.Context;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.Md5Utils;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.storage.FileUtils;

import java.io.File;

import app.util.AppContextHolder;

public class HelpSelfieConfig extends PreferenceCache {
    private static final int ANCHOR_COUNT = 2;
    private static float anchorScale = 0.0f;
    private static final String CONFIG_NAME = "HELP_SELFIE_CONFIG";
    private static int defaultIndex = 0;
    private static final float HIGH_THRESHOLD = 0.9f;
    private static final float LOW_THRESHOLD = 0.2f;
    public static final String MODEL_A_MD5 = "e2b9047cbb0882c9de47e33bb2587959";
    public static final String MODEL_A_PATH;
    public static final String MODEL_B_MD5 = "a204155a0bce343cbcb7b6cf76eecbb4";
    public static final String MODEL_B_PATH;
    public static final String MODEL_URL = "https://assets.example/archive/909d9ddb887aa8de4577e01469c12ccb.zip";
    private static final float RADIUS_SCALE = 0.2f;
    private static final String SCORE_SHOW_STATE_KEY = "HELP_SELFIE_SSCORE_SHOW_STATE";
    private static final String SHOW_GIVE_OTHERS_KEY = "HELP_SELFIE_SHOW_GIVE_OTHERS";
    private static final String SHOW_GUIDE_KEY = "HELP_SELFIE_SHOW_GUIDE";
    private static HelpSelfieConfig instance;
    public static final String HANDOVER_DIR;

    static {
        // HANDOVER_DIR has to be assigned first because both model paths are built from it.
        StringBuilder sb = new StringBuilder();
        sb.append(AppStoragePaths.appDataRoot);
        sb.append("/handover/");
        HANDOVER_DIR = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(HANDOVER_DIR);
        sb2.append("AnchorGeneration_A.manis");
        MODEL_A_PATH = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(HANDOVER_DIR);
        sb3.append("AnchorGeneration_B.manis");
        MODEL_B_PATH = sb3.toString();
        // Static initializers run in textual order, so the 0.0 field initializer runs first and is
        // replaced here, making 1.0 the starting value.
        anchorScale = 1.0f;
    }

    /**
     * Both the match and detect thresholds return 0.2; HelpSelfieAnchorManager passes them to the
     * generator during setup.
     */
    public static float getMatchThreshold() {
        return LOW_THRESHOLD;
    }

    public static float getDetectThreshold() {
        return LOW_THRESHOLD;
    }

    public static float getMaxScale() {
        return HIGH_THRESHOLD;
    }

    /**
     * Returns the literal 2, the same as ANCHOR_COUNT; createResult accepts only match arrays of
     * exactly this length.
     */
    public static int getAnchorCount() {
        return 2;
    }

    private HelpSelfieConfig(Context context, String name) {
        super(context, name);
    }

    public static HelpSelfieConfig getInstance() {
        // Double-checked creation under the class lock, so concurrent first calls build a single
        // instance.
        if (instance == null) {
            synchronized (HelpSelfieConfig.class) {
                if (instance == null) {
                    instance = new HelpSelfieConfig(AppContextHolder.getContext(), "HELP_SELFIE_CONFIG");
                }
            }
        }
        return instance;
    }

    public static String getHandoverDir() {
        // mkdir creates only the final directory, not any missing parent directories.
        File file = new File(HANDOVER_DIR);
        if (!file.exists()) {
            file.mkdir();
        }
        return HANDOVER_DIR;
    }

    public static boolean isModelFilesPresent() {
        return FileUtils.isFileExist(MODEL_A_PATH) && FileUtils.isFileExist(MODEL_B_PATH);
    }

    public static boolean isModelFilesValid() {
        // Short-circuits, so model B is hashed only when model A's hash matches.
        return MODEL_A_MD5.equals(Md5Utils.getFileMd5(new File(MODEL_A_PATH))) && MODEL_B_MD5.equals(Md5Utils.getFileMd5(new File(MODEL_B_PATH)));
    }

    public static boolean isGuideShown() {
        return getInstance().getBoolean3(SHOW_GUIDE_KEY, false);
    }

    public static void markGuideShown() {
        getInstance().putBoolean2(SHOW_GUIDE_KEY, true);
    }

    public static boolean isGiveOthersShown() {
        return getInstance().getBoolean3(SHOW_GIVE_OTHERS_KEY, false);
    }

    public static void markGiveOthersShown() {
        getInstance().putBoolean2(SHOW_GIVE_OTHERS_KEY, true);
    }

    public static float getAnchorScale() {
        return anchorScale;
    }

    public static void setAnchorScale(float scale) {
        anchorScale = scale;
    }

    public static int getScoreShowState() {
        // Defaults to 1, which is ScoreShowState.STATE_FIRST, when nothing has been stored.
        return getInstance().getInt3(SCORE_SHOW_STATE_KEY, 1);
    }

    public static void setScoreShowState(@ScoreShowState int state) {
        getInstance().putInt2(SCORE_SHOW_STATE_KEY, state);
    }

    public static boolean isShortcutShown() {
        return getInstance().getBoolean3("help_selfie_shortcut_show", false);
    }

    public static void setShortcutShown(boolean shown) {
        getInstance().putBoolean2("help_selfie_shortcut_show", shown);
    }

    public static boolean isShortcutFirst() {
        // Unlike the other flags this defaults to true until setShortcutFirst stores a value.
        return getInstance().getBoolean3("help_selfie_shortcut_first", true);
    }

    public static void setShortcutFirst(boolean first) {
        getInstance().putBoolean2("help_selfie_shortcut_first", first);
    }

    /**
     * Annotation that marks int parameters such as setScoreShowState's as one of these three
     * values; it enforces nothing by itself at runtime.
     */
    public @interface ScoreShowState {
        public static final int STATE_FIRST = 1;
        public static final int STATE_SECOND = 2;
        public static final int STATE_THIRD = 3;
    }
}
