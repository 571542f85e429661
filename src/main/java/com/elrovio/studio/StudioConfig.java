/*
 * Keeps the studio editor's one-time guide and tip flags, an AI segment switch, a delete-draft
 * flag and a sticker id counter in the preference file named by PREFS_NAME. Every public method is
 * static and goes through getConfig, which creates one shared instance on first use. Each getter
 * reads one key with a fixed default, and its setter writes that same key. The makeup, shape,
 * sticker and tone guide flags default to AppSettings.isNewUser for the app context until a value
 * is stored.
 */
package com.elrovio.studio;

import android.content.Context;
import app.prefs.AppSettings;
import app.util.AppContextHolder;
import com.elrovio.util.common.PreferenceCache;

public class StudioConfig extends PreferenceCache {

    public static final String PREFS_NAME = "Studio_Config";

    private static final String KEY_HAS_CLICK_MULTI_FACE = "HAS_CLICK_MULTI_FACE";

    private static final String KEY_HAS_SHOW_MAKEUP_GUIDE = "HAS_SHOW_MAKEUP_GUIDE";

    private static final String KEY_HAS_SHOW_TONE_GUIDE = "HAS_SHOW_TONE_GUIDE";

    private static final String KEY_HAS_SHOW_SHAPE_GUIDE = "HAS_SHOW_SHAPE_GUIDE";

    private static final String KEY_HAS_SHOW_STICKER_GUIDE = "HAS_SHOW_STICKER_GUIDE";

    private static final String KEY_CUSTOM_STICKER_ID = "CUSTOM_STICKER_ID";

    private static final String KEY_HAS_SHOW_STUDIO_OPT_TIPS = "HAS_SHOW_STUDIO_OPT_TIPS";
    private static final String KEY_IS_NEED_DELETE_DRAFT = "IS_NEED_DELETE_DRAFT";

    private static final String KEY_IS_NEED_IMAGE_STYLE_GUIDE = "IS_NEED_IMAGE_STYLE_GUIDE";

    /**
     * Null until the first getConfig call, then reused by every later call.
     */
    private static StudioConfig instance;

    /**
     * Numbers appended to the opt-tip base key, so each tip type keeps its own flag; TIP_2 reads
     * and writes key "HAS_SHOW_STUDIO_OPT_TIPS2".
     */
    public @interface TipType {
        int TIP_1 = 1;
        int TIP_2 = 2;
    }

    private StudioConfig(Context context, String fileName) {
        super(context, fileName);
    }

    /**
     * Builds the instance with the context from AppContextHolder on first call and returns that
     * same instance afterwards.
     */
    private static PreferenceCache getConfig() {
        if (instance == null) {
            instance = new StudioConfig(AppContextHolder.getContext(), PREFS_NAME);
        }
        return instance;
    }

    public static boolean hasClickedMultiFace() {
        return getConfig().getBoolean("HAS_CLICK_MULTI_FACE", false);
    }

    public static boolean hasShownMakeupGuide() {
        // Before setHasShownMakeupGuide has stored anything, the result is whatever
        // AppSettings.isNewUser returns for the app context.
        return getConfig().getBoolean("HAS_SHOW_MAKEUP_GUIDE", AppSettings.isNewUser(AppContextHolder.getContext()));
    }

    public static boolean hasShownShapeGuide() {
        return getConfig().getBoolean("HAS_SHOW_SHAPE_GUIDE", AppSettings.isNewUser(AppContextHolder.getContext()));
    }

    public static boolean hasShownStickerGuide() {
        return getConfig().getBoolean("HAS_SHOW_STICKER_GUIDE", AppSettings.isNewUser(AppContextHolder.getContext()));
    }

    public static boolean hasShownOptTip(@TipType int type) {
        // Key is the base string plus the type number, so tips of different types never share a
        // flag.
        return getConfig().getBoolean(KEY_HAS_SHOW_STUDIO_OPT_TIPS + type, false);
    }

    public static boolean hasShownToneGuide() {
        return getConfig().getBoolean("HAS_SHOW_TONE_GUIDE", AppSettings.isNewUser(AppContextHolder.getContext()));
    }

    public static boolean isAiSegment() {
        return getConfig().getBoolean("ai_segment", false);
    }

    public static boolean isNeedDeleteDraft() {
        return getConfig().getBoolean(KEY_IS_NEED_DELETE_DRAFT, false);
    }

    public static boolean isNeedImageStyleGuide(){
        // Defaults to true, so the guide counts as needed until setNeedImageStyleGuide(false) is
        // stored.
        return getConfig().getBoolean(KEY_IS_NEED_IMAGE_STYLE_GUIDE, true);
    }

    public static int nextCustomStickerId() {
        //自定义的素材ID是从300000000开始的
        int customStickerId = getConfig().getInt(KEY_CUSTOM_STICKER_ID, 300000000);
        // Stores the next id before returning the current one, so successive calls give 300000000,
        // 300000001, 300000002 and so on.
        getConfig().putInt(KEY_CUSTOM_STICKER_ID, customStickerId + 1);
        return customStickerId;
    }

    public static void setAiSegment(boolean useAI) {
        getConfig().putBoolean("ai_segment", useAI);
    }

    public static void setHasClickedMultiFace(boolean hasClickedMultiFace) {
        getConfig().putBoolean("HAS_CLICK_MULTI_FACE", hasClickedMultiFace);
    }

    public static void setHasShownMakeupGuide(boolean hasShownMakeupGuide) {
        getConfig().putBoolean("HAS_SHOW_MAKEUP_GUIDE", hasShownMakeupGuide);
    }

    public static void setHasShownShapeGuide(boolean hasShownShapeGuide) {
        getConfig().putBoolean("HAS_SHOW_SHAPE_GUIDE", hasShownShapeGuide);
    }

    public static void setHasShownStickerGuide(boolean hasShownStickerGuide) {
        getConfig().putBoolean("HAS_SHOW_STICKER_GUIDE", hasShownStickerGuide);
    }

    public static void markOptTipShown(@TipType int type) {
        getConfig().putBoolean(KEY_HAS_SHOW_STUDIO_OPT_TIPS + type, true);
    }

    /**
     * Writes false instead of removing the key; hasShownOptTip returns false in both cases.
     */
    public static void clearOptTipShown(@TipType int type){
        getConfig().putBoolean(KEY_HAS_SHOW_STUDIO_OPT_TIPS + type, false);
    }

    public static void setHasShownToneGuide(boolean hasShownToneGuide) {
        getConfig().putBoolean("HAS_SHOW_TONE_GUIDE", hasShownToneGuide);
    }

    public static void setNeedImageStyleGuide(boolean needGuide){
        getConfig().putBoolean(KEY_IS_NEED_IMAGE_STYLE_GUIDE, needGuide);
    }

    public static void setNeedDeleteDraft(boolean needDelete) {
        getConfig().putBoolean(KEY_IS_NEED_DELETE_DRAFT, needDelete);
    }
}
