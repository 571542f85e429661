/*
 * Keeps the beauty editor's preference flags, counters, strings and timestamps behind static
 * getters and setters, all routed to one lazily built PreferenceCache named SETTING_INFO. Every
 * accessor gets that shared instance through getSettings, then reads or writes one entry under a
 * string key, passing a default on reads. Some accessors take a Context and return a fixed
 * fallback when it is null. Others take no context and use AppContextHolder.getContext() or
 * BaseApplication.getApplication() instead. Several keys are built by appending an enum id to a
 * prefix, and a few reads also turn true under PreReleaseConfig.canUsePreRelease().
 */
package app.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.studio.sub.SubModuleEnum;
import com.elrovio.studio.sub.SubTabEnum;
import com.elrovio.util.AppTools;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.template.feedback.util.PreReleaseConfig;
import app.util.AppContextHolder;

/**
 * Extends PreferenceCache so getSettings can hold one instance of it. Every static accessor goes
 * through that instance, so all of them share the same SETTING_INFO store.
 */
public class BeautySettings extends PreferenceCache {

    /**
     * The key strings in this class are the names of stored entries. Changing a string's value,
     * even its spelling, makes later reads miss anything saved under the old name.
     */
    public static final String BLUR_ON_OFF_AREA_KEY = "SP_KEY_BLUR_ON_OFF_AREA";
    public static final String DARK_ON_OFF_AREA_KEY = "SP_KEY_DARK_ON_OFF_AREA";

    /**
     * None of these video keys has its own accessor in this class, so they are handled through the
     * key-taking methods such as isStoredFlag, setFlagByKey or isShownByKey. Those methods differ
     * in the default they use when a key is absent.
     */
    public static final String SHOW_TALLER_VIDEO_KEY = "SP_KEY_SHOW_TALLER_VIDEO";
    public static final String SHOW_SLIM_VIDEO_KEY = "SP_KEY_SHOW_SLIM_VIDEO";
    public static final String SHOW_SMOOTH_VIDEO_KEY = "SP_KEY_SHOW_SMOOTH_VIDEO";
    public static final String SHOW_REMOLD_VIDEO_KEY = "SP_KEY_SHOW_REMOLD_VIDEO";
    public static final String SHOW_WRINKLE_VIDEO_KEY = "SP_KEY_SHOW_WRINKLE_VIDEO";
    public static final String SHOW_SOFT_FOCUS_VIDEO_KEY = "SP_KEY_SHOW_SOFT_FOCUS_VIDEO";
    public static final String SHOW_TONE_VIDEO_KEY = "SP_KEY_SHOW_TONE_VIDEO";
    public static final String SHOW_NARROW_NOSE_VIDEO_KEY = "SP_KEY_SHOW_NARROW_NOSE_VIDEO";
    public static final String SHOW_ACNE_VIDEO_KEY = "SP_KEY_SHOW_ACNE_VIDEO";
    public static final String SHOW_TEETH_WHITEN_VIDEO_KEY = "SP_KEY_SHOW_TEETH_WRITEN_VIDEO";
    public static final String SHOW_CONTOURING_VIDEO_KEY = "SP_KEY_SHOW_COUNTOURING_VIDEO";
    public static final String SHOW_DARK_CIRCLES_VIDEO_KEY = "SP_KEY_SHOW_DARK_CIRCLES_VIDEO";
    public static final String SHOW_EYES_BRIGHTEN_VIDEO_KEY = "SP_KEY_SHOW_EYES_BRIGHTEN_VIDEO";
    public static final String SHOW_EYES_ENLARGE_VIDEO_KEY = "SP_KEY_SHOW_EYES_ENLARGE_VIDEO";


    //初次进行 手动调节 提示框 标志key
    //瘦身
    public static final String FIRST_MANUAL_TIP_SLIM_KEY = "KEY_FIRST_MANUAL_TIP_SLIM";
    public static final String FIRST_MANUAL_TIP_OILINESS_KEY = "KEY_FIRST_MANUAL_TIP_OILINESS";
    //紧致
    public static final String FIRST_MANUAL_TIP_FIRM_KEY = "KEY_FIRST_MANUAL_TIP_FIRM";
    //亮白
    public static final String FIRST_MANUAL_TIP_BRIGHTEN_KEY = "KEY_FIRST_MANUAL_TIP_BRIGHTEN";
    //黑眼圈
    public static final String FIRST_MANUAL_TIP_DARK_CIRCLE_KEY = "KEY_FIRST_MANUAL_TIP_DARK_CIRCLE";
    //大眼
    public static final String FIRST_MANUAL_TIP_ENLARGE_KEY = "KEY_FIRST_MANUAL_TIP_ENLARGE";
    //痘痘
    public static final String FIRST_MANUAL_TIP_ACNE_KEY = "KEY_FIRST_MANUAL_TIP_ACNE";
    //牙齿美白
    public static final String FIRST_MANUAL_TIP_TEETH_KEY = "KEY_FIRST_MANUAL_TIP_TEETH";
     //去除皱纹
    public static final String REMOVE_WRINKLE_PURCHASE_KEY = "IS_REMOVE_WRINKLE_PURCHASE";
    /**
     * Read by isRemoveWrinkleLookVideo, which also reports true whenever pre-release use is
     * allowed, whatever is stored here.
     */
    public static final String REMOVE_WRINKLE_LOOK_VIDEO_KEY = "IS_REMOVE_WRINKLE_LOOK_VIDEO";
    //填充苹果肌
    public static final String REMOLD_PURCHASE_KEY = "IS_REMOLD_PURCHASE";

    public static final String FROM_GUIDE_KEY = "FROM_GUIDE";

    private static final String BEAUTY_SHRINK_KEY = "KEY_BEAUTY_SHRINK";

    private static final String SHOW_STYLE_PRISM_GUIDE_KEY = "KEY_SHOW_STYLE_PRISM_GUIDE";

    /**
     * The shared cache, created once inside getSettings under the class lock. Nothing in this
     * class clears or replaces it afterwards.
     */
    private static BeautySettings instance;

    /**
     * Holds an int that setFilterEffectsBeautyLevel keeps within 0 to 100.
     * getFilterEffectsBeautyLevel reads 0 when nothing was stored.
     */
    private static final String FILTER_EFFECTS_BEAUTY_LEVEL_KEY = "SP_KEY_FILTER_EFFECTS_BEAUTY_LEVEL";

    private static String SHOW_BLUR_DARK_TIPS_KEY = "SHOW_BLUR_DARK_TIPS";

    private static final String BEAUTYFY_NEW_KEY = "KEY_BEAUTYFY_NEW";

    private static final String MAGIC_NEW_KEY = "KEY_MAGIC_NEW";

    private static String SHOW_PUZZLE_GUIDE_KEY = "KEY_SHOW_PUZZLE_GUIDE";
    private static String SHOW_ALBUM_PUZZLE_KEY = "KEY_SHOW_ALBUM_PUZZLE";

    private static final String RELIGHT_MATERIAL_DOWNLOAD_KEY = "KEY_RELIGHT_MATERIAL_DOWNLOAD";

    private static final String SHOW_RELIGHT_GUIDE_KEY = "KEY_SHOW_RELIGHT_GUIDE";

    private static final String ENTER_AIENHANCE_KEY = "KEY_ENTER_AIENHANCE";

    public static final String SOFT_HAIR_KEY = "key_soft_hair";
    public static final String SOFT_HAIR_VERSION_KEY = "key_soft_hair_version";
    private static final String BEAUTY_SOFT_HAIR_TAG_KEY = "beauty_soft_hair_tag";
    public static final String FIRST_USE_AIENHANCE_KEY = "SP_KEY_FIRST_USE_AIENHANCE";
    private static final String BEAUTY_VI_TIPS_KEY = "SP_KEY_BEAUTY_VI_TIPS";

    public static final String SOFT_FOCUS_TYPE_KEY = "KEY_SOFT_FOCUS_TYPE";

    private static final String AIENHANCE_FREE_TIME_KEY = "AIENHANCE_FREE_TIME";
    public static final int AIENHANCE_FREE_COUNT = 3;

    /**
     * Public, so it can be passed to incrementCounter and getCounter, the key-taking forms of the
     * AIENHANCE free-time methods.
     */
    public static final String ELIMINATIONPEN_FREE_TIME_KEY = "ELIMINATIONPEN_FREE_TIME";
    public static final int ELIMINATIONPEN_FREE_COUNT = 3;

    public static final String HAS_SHOW_MAKEUP_MULTI_FACE_TIPS_KEY = "HAS_SHOW_MAKEUP_MULTI_FACE_TIPS";

    public static final String SHOW_MAKEUP_NEW_ICON_KEY = "SHOW_MAKEUP_NEW_ICON";

    private static String BEAUTY_SORT_COUNTRY_KEY = "KEY_BEAUTY_SORT_COUNTRY";

    private static String FILTER_RECOMMEND_KEY = "KEY_FILTER_RECOMMEND";

    private static final String EASYEDIT_ENTRANCE_RED_POINT_KEY="KEY_EASYEDIT_ENTRANCE_RED_POINT";

    private static final String SHOW_STICKER_GUIDER_KEY = "KEY_SHOW_STICKER_GUIDER";

    /**
     * A sentinel of -1, also returned by getInvalidId.
     */
    public static final int INVALID_ID = -1;

    /**
     * Only a prefix: each stored key is this string followed by a SubModuleEnum id, giving one
     * new-tag flag per sub-module.
     */
    private static final String SUB_MODULE_NEW_TAG_KEY = "KEY_SUB_MODULE_NEW_TAG";

    private static final String IDEAS_NEW_TAG_KEY = "KEY_IDEAS_NEW_TAG";

    /**
     * If mMode.getId() returned 5, the entry written would be KEY_SUB_MODULE_NEW_TAG5. Two modes
     * with the same id would therefore share one flag.
     */
    public static void setSubModuleNewTag(SubModuleEnum mMode, boolean flag) {
        getSettings(AppContextHolder.getContext()).putBoolean2(SUB_MODULE_NEW_TAG_KEY + mMode.getId(), flag);
    }

    /**
     * Defaults to false, so a sub-module has no new tag until setSubModuleNewTag stores true for
     * it.
     */
    public static boolean isSubModuleNewTag(SubModuleEnum mMode) {
        return getSettings(AppContextHolder.getContext()).getBoolean3(SUB_MODULE_NEW_TAG_KEY + mMode.getId(), false);
    }

    private static final String SHOW_BEAUTY_FILTER_FLING_TIP_KEY = "SP_KEY_SHOW_BEAUTY_FILTER_FLING_TIP";

    private static final String SHOW_ONE_THING_IN_THE_END_GUIDE_KEY = "KEY_SHOW_ONE_THING_IN_THE_END_GUIDE";

    private static final String EDIT_NOTPRO_SHOW_DATE_KEY = "KEY_EDIT_NOTPRO_SHOW_DATE";

    private static final String SHOW_ADJUST_GUIDE_KEY = "KEY_SHOW_ADJUST_GUIDE";

    private static final String SHOW_MULTI_SELECT_TIPS_KEY = "KEY_SHOW_MULTI_SELECT_TIPS";

    private static final String SORT_LAYER_GUIDE_KEY = "KEY_SORT_LAYER_GUIDE";

    private static final String GROUP_BUBBLE_TIP_KEY = "KEY_GROUP_BUBBLE_TIP";

    private static final String LAYER_JUMP_BUBBLE_TIP_KEY = "KEY_LAYER_JUMP_BUBBLE_TIP";

    /**
     * A prefix joined with a SubModuleEnum id by setPosterImgPath and getPosterImgPath, giving one
     * path entry per module.
     */
    private static final String POSTER_IMG_PATH_PREFIX = "KEY_POSTER_IMG_PATH_";

    private static final String SHOW_POSTER_PREFIX = "KEY_SHOW_POSTER_";

    /**
     * Writes poster visibility under SHOW_POSTER_PREFIX plus the module id, the same key that
     * isPosterShown reads.
     */
    public static void setShowPoster(SubModuleEnum mode, boolean isShow) {
        getSettings(AppContextHolder.getContext()).putBoolean2(SHOW_POSTER_PREFIX + mode.getId(), isShow);
    }

    /**
     * Defaults to true, so a module whose flag was never written counts as already shown.
     */
    public static boolean isPosterShown(SubModuleEnum mode) {
        return getSettings(AppContextHolder.getContext()).getBoolean3(SHOW_POSTER_PREFIX + mode.getId(), true);
    }

    public static void setPosterImgPath(SubModuleEnum mode, String path) {
        getSettings(AppContextHolder.getContext()).putString2(POSTER_IMG_PATH_PREFIX + mode.getId(), path);
    }

    /**
     * Passes an empty string as the default rather than null, so an unset path comes back as ""
     * and callers should test for emptiness.
     */
    public static String getPosterImgPath(SubModuleEnum mode) {
        return getSettings(AppContextHolder.getContext()).getString3(POSTER_IMG_PATH_PREFIX + mode.getId(), "");
    }

    /**
     * Defaults to true, so the red point reads as on until setEasyEditEntranceRedPoint(false) is
     * stored.
     */
    public static boolean isEasyEditEntranceRedPoint() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(EASYEDIT_ENTRANCE_RED_POINT_KEY,true);
    }

    public static void setEasyEditEntranceRedPoint(boolean vaule) {
        getSettings(AppContextHolder.getContext()).putBoolean2(EASYEDIT_ENTRANCE_RED_POINT_KEY,vaule);
    }

    public static boolean isShowStickerGuider() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(SHOW_STICKER_GUIDER_KEY,true);
    }

    public static void setShowStickerGuider(boolean vaule) {
        getSettings(AppContextHolder.getContext()).putBoolean2(SHOW_STICKER_GUIDER_KEY, vaule);
    }

    /**
     * Uses an inline key literal with no constant. This setter and isSmoothHandTip must keep
     * exactly the same string.
     */
    public static void setSmoothHandTip(boolean value){
        getSettings(AppContextHolder.getContext()).putBoolean2("SMOOTH_HAND_TIP", value);
    }

    /**
     * Defaults to false, unlike most of the tip and guide flags here, which default to true.
     */
    public static boolean isSmoothHandTip(){
        return getSettings(AppContextHolder.getContext()).getBoolean3("SMOOTH_HAND_TIP", false);
    }

    /**
     * This guide and tip flag, and the similar ones below, default to true, so the tip counts as
     * pending until its setter stores false.
     */
    public static boolean isShowMultiSelectTips() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(SHOW_MULTI_SELECT_TIPS_KEY, true);
    }

    public static void setShowMultiSelectTips(boolean vaule) {
        getSettings(AppContextHolder.getContext()).putBoolean2(SHOW_MULTI_SELECT_TIPS_KEY, vaule);
    }

    public static void setShowOneThingInTheEndGuide(boolean vaule) {
        getSettings(AppContextHolder.getContext()).putBoolean2(SHOW_ONE_THING_IN_THE_END_GUIDE_KEY, vaule);
    }

    public static boolean isShowOneThingInTheEndGuide() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(SHOW_ONE_THING_IN_THE_END_GUIDE_KEY, true);
    }

    /**
     * Saves the current wall-clock time in epoch milliseconds, which isEditNotProSameDay later
     * compares against.
     */
    public static void saveEditNotProShowDate() {
        getSettings(AppContextHolder.getContext()).putLong2(EDIT_NOTPRO_SHOW_DATE_KEY, System.currentTimeMillis());
    }

    /**
     * Reads the saved time, or 0 if none was saved, and asks AppTools.isSameDay whether it falls
     * on the same day as now. The 0 fallback is the epoch, decades in the past, so a never-saved
     * value is compared against that moment.
     */
    public static boolean isEditNotProSameDay() {
        long showTanY = getSettings(AppContextHolder.getContext()).getLong3(EDIT_NOTPRO_SHOW_DATE_KEY, 0L);
        return AppTools.isSameDay(showTanY, System.currentTimeMillis());
    }

    public static void setShowAdjustGuide(boolean value) {
        getSettings(AppContextHolder.getContext()).putBoolean2(SHOW_ADJUST_GUIDE_KEY, value);
    }

    /**
     * Defaults to false, so this guide counts as off until setShowAdjustGuide(true) is stored. Its
     * sibling guide flags default to true.
     */
    public static boolean isShowAdjustGuide() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(SHOW_ADJUST_GUIDE_KEY, false);
    }

    public static void setSortLayerGuide(boolean value) {
        getSettings(AppContextHolder.getContext()).putBoolean2(SORT_LAYER_GUIDE_KEY, value);
    }

    public static boolean isSortLayerGuide() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(SORT_LAYER_GUIDE_KEY, true);
    }

    public static void setGroupBubbleTip(boolean value) {
        getSettings(AppContextHolder.getContext()).putBoolean2(GROUP_BUBBLE_TIP_KEY, value);
    }

    public static boolean isGroupBubbleTip() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(GROUP_BUBBLE_TIP_KEY, true);
    }

    public static void setLayerJumpBubbleTip(boolean value) {
        getSettings(AppContextHolder.getContext()).putBoolean2(LAYER_JUMP_BUBBLE_TIP_KEY, value);
    }

    public static boolean isLayerJumpBubbleTip() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(LAYER_JUMP_BUBBLE_TIP_KEY, true);
    }

    /**
     * The key is an inline literal repeated in isShowLightMoveTip. Both methods must change
     * together.
     */
    public static void setShowLightMoveTip(boolean value) {
        getSettings(AppContextHolder.getContext()).putBoolean2("KEY_SHOW_LIGHT_MOVE_TIP", value);
    }

    public static boolean isShowLightMoveTip() {
        return getSettings(AppContextHolder.getContext()).getBoolean3("KEY_SHOW_LIGHT_MOVE_TIP", true);
    }

    /**
     * Returns the same -1 as INVALID_ID, for callers that prefer a method.
     */
    public static int getInvalidId() {
        return INVALID_ID;
    }

    /**
     * Hands the context and preference name to PreferenceCache. getSettings always supplies
     * SETTING_INFO as the name.
     */
    public BeautySettings(Context context, String name) {
        super(context, name);
    }

    /**
     * Creates the shared instance lazily inside a lock on the class, so concurrent first calls
     * build only one. The context argument matters only on that first call; later calls return the
     * existing instance whatever context they pass.
     */
    private static PreferenceCache getSettings(Context context) {
        synchronized (BeautySettings.class) {
            if (null == instance) {
                // The first caller's context is the one the cache is built with. Depending on
                // which accessor runs first, that may be AppContextHolder's context,
                // BaseApplication's application or a context passed in by a caller.
                instance = new BeautySettings(context, SETTING_INFO);
            }

            return instance;
        }
    }

    /**
     * Referenced from inside getSettings, whose method body may use a field declared later in the
     * class.
     */
    public static final String SETTING_INFO = "SETTING_INFO";

    /**
     * A null context gives true, the same value an absent entry gives, so without a context the
     * first-run state is always reported.
     */
    public static boolean isFirstRunGotoMakeup(Context context) {
        if (context == null) {
            return true;
        }
        return getSettings(context).getBoolean3(FIRST_RUN_GOTO_MAKEUP_KEY, true);
    }

    public static void setFirstRunGotoMakeup(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(FIRST_RUN_GOTO_MAKEUP_KEY, value);
    }

    public static boolean isFirstRunGotoMtxx(Context context) {
        if (context == null) {
            return true;
        }
        return getSettings(context).getBoolean3(FIRST_RUN_GOTO_MTXX_KEY, true);

    }

    public static void setFirstRunGotoMtxx(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(FIRST_RUN_GOTO_MTXX_KEY, value);

    }

    /**
     * These constants are read only inside the method bodies above, so declaring them here is
     * legal.
     */
    public static final String FIRST_RUN_GOTO_MAKEUP_KEY = "FIRST_RUN_GOTO_MAKEUP";
    public static final String FIRST_RUN_GOTO_MTXX_KEY = "FIRST_RUN_GOTO_MTXX";


    /**
     * Like the first-run checks, a null context returns true, matching the stored default.
     */
    public static boolean isShowBeautyFilterFlingTip(Context context) {
        if (context == null) {
            return true;
        }
        return getSettings(context).getBoolean3(SHOW_BEAUTY_FILTER_FLING_TIP_KEY, true);
    }

    public static void setShowBeautyFilterFlingTip(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(SHOW_BEAUTY_FILTER_FLING_TIP_KEY, value);
    }

    /**
     * Reads an absent key as false; isStoredFlagValue behaves identically. isFlagOnByKey and
     * isShownByKey read the same absent key as true, so which reader is chosen decides what a
     * never-written key means.
     */
    public static boolean isStoredFlag(Context context, String key) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(key, false);
    }

    /**
     * setStoredFlag, setStoredFlagValue and setFlagByKey all write the same way. They differ only
     * in name and all skip the write on a null context.
     */
    public static void setStoredFlag(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(key, value);
    }

    public static boolean isStoredFlagValue(Context context, String key) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(key, false);
    }

    /**
     * Both a null context and an absent key give true here.
     */
    public static boolean isFlagOnByKey(Context context, String key) {
        if (context == null) {
            return true;
        }
        return getSettings(context).getBoolean3(key, true);
    }

    public static void setStoredFlagValue(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(key, value);
    }

    public static void setFlagByKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(key, value);
    }

    public static int getFilterEffectsBeautyLevel() {
        return getSettings(BaseApplication.getApplication()).getInt3(FILTER_EFFECTS_BEAUTY_LEVEL_KEY, 0);
    }

    /**
     * Values outside 0 to 100 inclusive are ignored without any signal. For example, 100 is
     * stored, while 101 or -1 leaves the previous value in place.
     */
    public static void setFilterEffectsBeautyLevel(int level) {
        if (level < 0 || level > 100) {
            return;
        }
        getSettings(BaseApplication.getApplication()).putInt2(FILTER_EFFECTS_BEAUTY_LEVEL_KEY, level);
    }

    public static boolean isBeautyShrink() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(BEAUTY_SHRINK_KEY, true);
    }

    public static void setBeautyShrink(boolean value) {
        getSettings(AppContextHolder.getContext()).putBoolean2(BEAUTY_SHRINK_KEY, value);
    }

    public static void setBeautyfyNew(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(BEAUTYFY_NEW_KEY, value);
    }

    /**
     * A null context gives false, while a context with no stored entry gives true.
     */
    public static boolean isBeautyfyNew(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(BEAUTYFY_NEW_KEY, true);
    }

    public static void setMagicNew(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(MAGIC_NEW_KEY, value);
    }

    /**
     * Same split as isBeautyfyNew: a null context gives false, an absent entry gives true.
     */
    public static boolean isMagicNew(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(MAGIC_NEW_KEY, true);
    }




    public static void setFirstUseAienhance(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(FIRST_USE_AIENHANCE_KEY, value);
    }

    /**
     * Both a null context and an absent entry give true, so first use is assumed until false is
     * stored.
     */
    public static boolean isFirstUseAienhance(Context context) {
        if (context == null) {
            return true;
        }
        return getSettings(context).getBoolean3(FIRST_USE_AIENHANCE_KEY, true);
    }

    public static void setBeautyViTips(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(BEAUTY_VI_TIPS_KEY, value);

    }

    /**
     * A null context returns true, while an existing context with no stored entry returns false.
     */
    public static boolean isBeautyViTips(Context context) {
        if (context == null) {
            return true;
        }
        return getSettings(context).getBoolean3(BEAUTY_VI_TIPS_KEY, false);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so neither kind of key causes a write.
     */
    public static void setIntValue(Context context, String key, int value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        getSettings(context).putInt2(key, value);
    }

    /**
     * On a null context or empty key the result is 0, not def; for example, getIntValue(ctx, "",
     * 7) returns 0. Otherwise def is used only when the key is absent.
     */
    public static int getIntValue(Context context, String key, int def) {
        if (context == null || TextUtils.isEmpty(key)) {
            return 0;
        }
        return getSettings(context).getInt3(key, def);
    }

    /**
     * Reads the current count, 0 if none, then writes the count plus one. Three calls starting
     * from nothing leave 3 stored.
     */
    public static void incrementAienhanceFreeTime() {
        int time = getAienhanceFreeTime();
        getSettings(BaseApplication.getApplication()).putInt2(AIENHANCE_FREE_TIME_KEY, ++time);
    }

    public static int getAienhanceFreeTime() {
        return getSettings(BaseApplication.getApplication()).getInt3(AIENHANCE_FREE_TIME_KEY, 0);
    }

    /**
     * The same read-then-write increment as incrementAienhanceFreeTime, for any key. An absent key
     * starts at 0, so the first call stores 1.
     */
    public static void incrementCounter(String key) {
        int time = getCounter(key);
        getSettings(BaseApplication.getApplication()).putInt2(key, ++time);
    }

    public static int getCounter(String key) {
        return getSettings(BaseApplication.getApplication()).getInt3(key, 0);
    }

    /**
     * Uses BaseApplication's application rather than AppContextHolder, so the caller needs no
     * context.
     */
    public static void setHasShowMakeupMultiFaceTips(boolean showTips) {
        getSettings(BaseApplication.getApplication()).putBoolean2(HAS_SHOW_MAKEUP_MULTI_FACE_TIPS_KEY, showTips);
    }

    /**
     * Defaults to false, so the multi-face tips count as not yet shown until
     * setHasShowMakeupMultiFaceTips(true).
     */
    public static boolean hasShowMakeupMultiFaceTips() {
        return getSettings(BaseApplication.getApplication()).getBoolean3(HAS_SHOW_MAKEUP_MULTI_FACE_TIPS_KEY, false);
    }

    public static void setShowMakeupNewIcon(boolean showIcon) {
        getSettings(BaseApplication.getApplication()).putBoolean2(SHOW_MAKEUP_NEW_ICON_KEY, showIcon);
    }

    public static boolean isShowMakeupNewIcon() {
        return getSettings(BaseApplication.getApplication()).getBoolean3(SHOW_MAKEUP_NEW_ICON_KEY, true);
    }

    public static void setShowPuzzleGuide(Context context, boolean showPuzzleGuide) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(SHOW_PUZZLE_GUIDE_KEY, showPuzzleGuide);
    }

    /**
     * The && stops at a null context and returns false without calling getSettings. An absent
     * entry also reads as false.
     */
    public static boolean isShowPuzzleGuide(Context context) {
        return null != context && getSettings(context).getBoolean3(SHOW_PUZZLE_GUIDE_KEY, false);
    }

    public static void setShowAlbumPuzzle(Context context, boolean showPuzzleAlbum) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(SHOW_ALBUM_PUZZLE_KEY, showPuzzleAlbum);
    }

    /**
     * Same short-circuit as isShowPuzzleGuide: a null context or an absent entry gives false.
     */
    public static boolean isShowPuzzleAlbum(Context context) {
        return null != context && getSettings(context).getBoolean3(SHOW_ALBUM_PUZZLE_KEY, false);
    }

    public static void setBeautySortCountry(Context context, String country) {
        if (context == null) {
            return;
        }
        getSettings(context).putString2(BEAUTY_SORT_COUNTRY_KEY, country);
    }

    /**
     * Defaults to an empty string when no country was stored.
     */
    public static String getBeautySortCountry(Context context) {
        return getSettings(context).getString3(BEAUTY_SORT_COUNTRY_KEY, "");
    }

    public static void setFilterRecommend(Context context, boolean recommend) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(FILTER_RECOMMEND_KEY, recommend);
    }

    /**
     * A null context gives false, while an absent entry gives true.
     */
    public static boolean isFilterRecommend(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(FILTER_RECOMMEND_KEY, true);
    }

    public static void setRelightMaterialDownload(Context context, boolean flag) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(RELIGHT_MATERIAL_DOWNLOAD_KEY, flag);
    }

    public static boolean isRelightMaterialDownload(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(RELIGHT_MATERIAL_DOWNLOAD_KEY, false);
    }

    public static void setShowRelightGuide(Context context, boolean showGuide){
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(SHOW_RELIGHT_GUIDE_KEY, showGuide);
    }

    /**
     * A null context gives false, while an absent entry gives true, so the guide is pending until
     * setShowRelightGuide(false).
     */
    public static boolean isShowRelightGuide(Context context){
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(SHOW_RELIGHT_GUIDE_KEY, true);
    }

    public static boolean isFeatureDisabled(Context context) {
        return false;
    }

    public static boolean isAienhanceAvailable(Context context) {
        return false;

    }

    /**
     * Checks GL3 support first, then whether total memory is strictly above 2048 MB, then
     * isAienhanceAvailable. The && stops at the first failing check, so a device reporting exactly
     * 2048 MB fails before isAienhanceAvailable is called, while 3072 MB passes that step.
     */
    public static boolean isAienhanceMemoryOk(Context context) {
        //内存小于2G（不含）的手机不能使用
        return AppSettings.checkGl3Support(context, true) && DeviceUtils.getTotalMemoryMb() > 2048 && isAienhanceAvailable(context);
    }

    public static void setEnterAienhance(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(ENTER_AIENHANCE_KEY, value);
    }

    /**
     * Defaults to false both for a null context and for an absent entry.
     */
    public static boolean isEnterAienhance(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(ENTER_AIENHANCE_KEY, false);
    }

    private static void setSoftHair(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(SOFT_HAIR_KEY, value);
    }

    private static boolean isBeautySoftHairTag(Context context) {
        return null != context && getSettings(context).getBoolean3(BEAUTY_SOFT_HAIR_TAG_KEY, false);
    }

    private static void setBeautySoftHairTag(Context context, boolean tag) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(BEAUTY_SOFT_HAIR_TAG_KEY, tag);
    }

    private static boolean isSoftHairEnabled(Context context) {
        return null != context && getSettings(context).getBoolean3(SOFT_HAIR_KEY, false);
    }

    private static int getSoftHairVersion(Context context) {
        return null == context ? 0 : getSettings(context).getInt3(SOFT_HAIR_VERSION_KEY, 0);
    }

    private static void setSoftHairVersion(Context context, int version) {
        if (context == null) {
            return;
        }
        getSettings(context).putInt2(SOFT_HAIR_VERSION_KEY, version);
    }

    /**
     * True when the stored purchase flag is true or PreReleaseConfig.canUsePreRelease() is true.
     * The stored flag is read first, and when it is true the pre-release check is skipped. While
     * pre-release use is allowed, storing false through setRemoveWrinklePurchase does not make
     * this return false.
     */
    public static boolean isRemoveWrinklePurchased(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(REMOVE_WRINKLE_PURCHASE_KEY, false) || PreReleaseConfig.canUsePreRelease();
    }

    public static void setRemoveWrinklePurchase(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(REMOVE_WRINKLE_PURCHASE_KEY, value);
    }

    /**
     * Same OR with the pre-release check as isRemoveWrinklePurchased. A null context returns false
     * before either check runs.
     */
    public static boolean isRemoveWrinkleLookVideo(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(REMOVE_WRINKLE_LOOK_VIDEO_KEY, false) || PreReleaseConfig.canUsePreRelease();
    }

    public static void setRemoveWrinkleLookVideo(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(REMOVE_WRINKLE_LOOK_VIDEO_KEY, value);
    }

    /**
     * Stored flag OR pre-release check, as with the wrinkle purchase. A stored false still reads
     * as true while pre-release use is allowed.
     */
    public static boolean isRemoldPurchased(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(REMOLD_PURCHASE_KEY, false) || PreReleaseConfig.canUsePreRelease();
    }

    public static void setRemoldPurchase(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(REMOLD_PURCHASE_KEY, value);
    }

    public static void setFromGuide(Context context, boolean fromGuide) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(FROM_GUIDE_KEY, fromGuide);
    }

    /**
     * Both a null context and an absent entry give false.
     */
    public static boolean isFromGuide(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(FROM_GUIDE_KEY, false);
    }


    public static void setShowBlurDarkTips(Context context, boolean value) {
        if (context == null) {
            return;
        }
        getSettings(context).putBoolean2(SHOW_BLUR_DARK_TIPS_KEY, value);
    }

    /**
     * Both a null context and an absent entry give false, so the blur and dark tips stay off until
     * true is stored.
     */
    public static boolean isShowBlurDarkTips(Context context) {
        if (context == null) {
            return false;
        }
        return getSettings(context).getBoolean3(SHOW_BLUR_DARK_TIPS_KEY, false);
    }

    public static void setShowStylePrismGuide(boolean value) {
        getSettings(AppContextHolder.getContext()).putBoolean2(SHOW_STYLE_PRISM_GUIDE_KEY, value);
    }

    /**
     * Defaults to true through AppContextHolder's context, with no null check here.
     */
    public static boolean isShowStylePrismGuide() {
        return getSettings(AppContextHolder.getContext()).getBoolean3(SHOW_STYLE_PRISM_GUIDE_KEY, true);
    }

    /**
     * Passes null as the default, so an absent entry can come back as null rather than an empty
     * string. Callers must handle that case.
     */
    public static String getDecorationGroupUpdate() {
        return getSettings(AppContextHolder.getContext()).getString3("DECORATION_GROUP_UPDATE", null);
    }

    /**
     * Writes under the inline literal DECORATION_GROUP_UPDATE, which getDecorationGroupUpdate must
     * repeat exactly.
     */
    public static void setDecorationGroupUpdate(String html) {
        getSettings(AppContextHolder.getContext()).putString2("DECORATION_GROUP_UPDATE", html);
    }

    public static String getDecorationUpdate() {
        return getSettings(AppContextHolder.getContext()).getString3("DECORATION_UPDATE", null);
    }

    /**
     * Writes under the inline literal DECORATION_UPDATE, read back by getDecorationUpdate with a
     * null default.
     */
    public static void setDecorationUpdate(String html) {
        getSettings(AppContextHolder.getContext()).putString2("DECORATION_UPDATE", html);
    }

    /**
     * A generic writer on AppContextHolder's context. Its natural reader is isShownByKey, which
     * treats an absent key as true.
     */
    public static void setFlag(String key, boolean flag) {
        getSettings(AppContextHolder.getContext()).putBoolean2(key, flag);
    }

    /**
     * Defaults to true, the opposite of isStoredFlag, for the same absent key.
     */
    public static boolean isShownByKey(String key) {
        return getSettings(AppContextHolder.getContext()).getBoolean3(key, true);
    }

    /**
     * The key is SUB_TABLE_NEW_TAG_KEY followed by the tab id. This prefix differs from
     * SUB_MODULE_NEW_TAG_KEY, so a tab and a sub-module with the same id keep separate entries.
     */
    public static void setSubTabNewTag(SubTabEnum tabId, boolean value) {
        getSettings(AppContextHolder.getContext()).putBoolean2(SUB_TABLE_NEW_TAG_KEY + tabId.getId(), value);
    }

    /**
     * Defaults to false, so a tab shows no new tag until setSubTabNewTag stores true.
     */
    public static boolean isSubTabNewTag(SubTabEnum tabId) {
        return getSettings(AppContextHolder.getContext()).getBoolean3(SUB_TABLE_NEW_TAG_KEY + tabId.getId(), false);
    }

    /**
     * Used by the two methods above; fields read inside method bodies may be declared anywhere in
     * the class.
     */
    private static final String SUB_TABLE_NEW_TAG_KEY = "KEY_SUB_TABLE_NEW_TAG";
}
