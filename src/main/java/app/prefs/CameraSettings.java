/*
 * Stores camera, beauty, AR and selfie preferences in one shared PreferenceCache, built under the
 * file name CONFIG_FILE_NAME, and exposes them through static getters and setters. Every stored
 * value goes through getCameraConfig, which lazily creates a single CameraSettings instance under
 * the class lock, so all accessors read and write the same store. Many accessors check for a null
 * context, either returning a fixed fallback or skipping the write. Several defaults depend on
 * restricted mode, device, country helpers or an A/B test code. A few plain static fields hold
 * flags that live only in memory and are never written to the store.
 */
package app.prefs;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.elrovio.beautyplus.setting.abtest.ABTestDataEnum;
import com.elrovio.beautyplus.util.ABTestUtil;
import com.elrovio.camera.BeautyParamHelper;
import com.elrovio.camera.CountryBeautyConfig;
import com.elrovio.camera.mvp.helper.DeviceCapabilityChecker;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterIndex;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.camera.util.CameraUtils2;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.feedback.util.PreReleaseConfig;
import com.renvozo.webview.utils.GsonUtils;
import app.util.AppContextHolder;
import org.jetbrains.annotations.NotNull;

/**
 * 相机的配置设置类
 */
public class CameraSettings extends PreferenceCache{

    /**
     * File name handed to the PreferenceCache constructor. Every key below lives in this one
     * store, so two keys with the same string would overwrite each other.
     */
    private static final String CONFIG_FILE_NAME = "CAMERACONFIG";
    /**
     * Each KEY_ string is the identifier a value is stored under. Changing one makes the next read
     * miss the old entry and fall back to that getter's default, so existing values for that
     * setting would no longer be read.
     */
    private static final String KEY_WATER_MARK_ID = "KEY_WATER_MARK_ID";
    private static final String KEY_WATER_MARK_ON_OFF = "SETTING_WATER_MARK_ON_OFF";
    private static final String KEY_CHOSEN_THEME = "KEY_CHOSEN_THEME";
    private static final String KEY_BLUR_DEGREE = "blur_degree";
    private static final String KEY_PICTURE_BEAUTY_LEVEL = "PICTURE_BEAUTY_LEVEL";
    private static final String KEY_PICTURE_FILTER_ID = "PICTURE_FILTER_ID";
    private static final String KEY_CAMERA_MUTE_TIPS = "CAMERA_MUTE_TIPS";
    private static final String KEY_SAVE_ORIGINAL_IMAGE = "SAVE_ORIGINAL_IMAGE";
    private static final String KEY_SUPPORT_TOUCH_TAKE_PICTURE = "SUPPORT_TOUCH_TAKE_PICTURE";
    private static final String KEY_FACE_BEAUTY_TYPE = "FACE_BEAUTY_TYPE";
    private static final String KEY_BODY_BEAUTY_TYPE = "BODY_BEAUTY_TYPE";
    private static final String KEY_FULL_BODY_EFFECT = "FULL_BODY_EFFECT";
    private static final String KEY_BEAUTY_TYPE = "BEAUTY_TYPE";
    private static final String KEY_BEAUTY_TAB_TYPE = "BEAUTY_TAB_TYPE";
    /**
     * Joined with a beauty type number to form keys such as BEAUTY_TYPE_ALPHA_3. Each type
     * therefore has its own stored level, read by getBeautyTypeAlpha, written by
     * setBeautyTypeAlpha and removed by resetBeautyTypeAlpha.
     */
    public static final String KEY_BEAUTY_TYPE_ALPHA_PREFIX = "BEAUTY_TYPE_ALPHA_";
    /**
     * Separate prefix used by getCameraBeautyTypeAlpha and setCameraBeautyTypeAlpha.
     * CAMERA_BEAUTY_TYPE_ALPHA_3 and BEAUTY_TYPE_ALPHA_3 are distinct entries, stored and
     * defaulted independently.
     */
    public static final String KEY_CAMERA_BEAUTY_TYPE_ALPHA_PREFIX = "CAMERA_BEAUTY_TYPE_ALPHA_";
    private static final String KEY_SMART_BEAUTY = "CAMERA_SETTING_SMART_BEAUTY";
    private static final String KEY_SMART_EMBELLISH_LIP = "CAMERA_SETTING_SMART_EMBELLISH_LIP";
    private static final String KEY_ACNE_SPOT = "CAMERA_SETTING_ACNE_SPOT";
    private static final String KEY_DESALT_DARK_CIRCLE = "CAMERA_SETTING_DESALT_DARK_CIRCLE";
    private static final String KEY_SKIN_WHITENING = "CAMERA_SETTING_SKIN_WHITENING";
    private static final String KEY_SPECIAL_EFFECTS = "CAMERA_SETTING_SPECIAL_EFFECTS";
    private static final String KEY_SHOULD_SHOW_FACELIFT_DIALOG = "KEY_SHOULD_SHOW_FACELIFT_DIALOG";
    private static final String KEY_FACELIFT_TEST_CODE = "KEY_FACELIFT_TEST_CODE";
    private static final String KEY_SHOULD_SET_FACELIFT = "KEY_SHOULD_SET_FACELIFT";
    private static final String KEY_PICTURE_RATIO = "PICTRURE_RATIO";
    private static final String KEY_PICTURE_SAVE_COUNT = "PICTURE_SAVE_COUNT75020";
    private static final String KEY_PICTURE_SAVE_COUNT_MONTAGE = "PICTURE_SAVE_COUNT_MONTAGE75020";
    private static final String KEY_SHOW_REFERRAL = "SHOW_REFERRAL75020";
    private static final String KEY_CAMERA_TAKE_PHOTO_TYPE = "CAMERA_TAKE_PHOTO_TYPE";
    private static final String KEY_ARCORE_CAMERA_ID = "KEY_ARCORE_CAMERA_ID";
    private static final String KEY_CAMERA_ID = "CAMERA_ID";
    private static final String KEY_SECOND_IN_CAMERA_ACTIVITY = "SECOND_IN_CAMERA_ACTIVITY";
    private static final String KEY_SOUND_TAKE_PICTURE_SETTING = "SOUND_TAKEPICTURE_SETTING";
    private static final String KEY_SOUND_SETTING = "SOUND_SETTING";
    private static final String KEY_IS_FIRST_OPEN_AUDIO_PERMISSION = "IS_FIRST_OPEN_AUDIO_PERMISSION";
    /**
     * Created on first use by getCameraConfig under the class lock and kept for the rest of the
     * process; every persisted accessor reaches the store through it.
     */
    private static CameraSettings instance;
    //是否展示预览弹窗
    public static final String KEY_IS_SHOW_PREVIEW_DIALOG = "KEY_IS_SHOW_PREVIEW_DIALOG";
    private static String KEY_AR_BGM_ON_OFF = "AR_BGM_ON_OFF";
    private static String KEY_AR_SWITCH = "AR_SWITCH";
    private static String KEY_AR_SWITCH_TIP = "KEY_AR_SWITCH_TIP";
    private static String KEY_USE_DEFAULT_AR = "USE_DEFAULT_AR";
    private static String KEY_USE_HOT_AR = "USE_HOT_AR";
    private static String KEY_SHOW_CANCEL_AR_TIP = "SHOW_CANCEL_AR_TIP";
    /**
     * Unlike the KEY_ constants, this flag is held only in memory, like mainEnabled, cameraFlag,
     * selfieModeEnabled and cameraMode below. Each starts from its initial value in a new process
     * and no code here saves it to the store.
     */
    private static boolean arDefaultFlag = true;
    private static final String KEY_BEAUTY_HAIR_FIRST_SHOW = "KEY_BEAUTY_HAIR_FIRST_SHOW";
    private static final String KEY_NONE_LOOK_FILTER_DATA = "NONE_LOOK_FILTER_DATA";
    public static final String KEY_MOVIE_BLUR_LOVE_PURCHASED = "IS_MOVIE_BLUR_LOVE_PURCHASE";
    private static final String KEY_HAS_CLICK_HAIR = "KEY_HAS_CLICK_HAIR";
    private static boolean mainEnabled = true;
    /**
     * Prepended to KEY_PICTURE_RATIO to form the key used for every picture ratio type other than
     * 1, so that ratio is kept apart from the photo ratio.
     */
    private static final String KEY_COMIC_PREFIX = "COMIC_PREFIX_";
    public static final String KEY_FIRST_USE_DISPERSION = "KEY_IS_FIRST_USE_DISPERSION";
    private static final String KEY_REAL_TIME_PREVIEW = "REAL_TIME_PREVIEW";
    private static final String KEY_FAST_CAPTURE = "IS_FAST_CAPTURE";
    private static final String KEY_HAS_ADJUST_FAST_CAPTURE = "IS_HAS_ADJUST_FAST_CAPTURE";
    private static final String KEY_CAMERA_NOT_PRO_SHOW_DATE = "KEY_CAMERA_NOTPRO_SHOW_DATE";

    /**
     * Equals the type value 1 that setPictureRatio and getPictureRatioByType treat as the photo
     * ratio; any other type value goes to the comic-prefixed key.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int STATE_DEFAULT = -1;
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    private static final String KEY_SELFIE_SAVE_ICON_AD_PLATFORM = "SELFIE_SAVE_ICON_AD_PLATFORM";
    private static final String KEY_SELFIE_GENDER_SWITCH = "KEY_SELFIE_GENDER_SWITCH";
    private static final String KEY_SELFIE_VIEW_ICON_LINK = "KEY_SELFIE_VIEW_ICON_LINK";
    private static final String KEY_SELFIE_UPDATE_MD5 = "KEY_SELFIE_UPDATE_MD5";
    private static final String KEY_SELFIE_VIEW_LINK = "KEY_SELFIE_VIEW_LINK";
    private static final String KEY_REFRESH_MAKEUP_DATA = "KEY_REFRESH_MAKEUPDATA";
    private static boolean cameraFlag = false;
    //妆容tab上面的红点状态
    private static final String KEY_TAB_MAKEUP_RED = "KEY_TAB_MAKEUP_RED";
    private static final String KEY_BAR_MAKEUP_RED = "KEY_BAR_MAKEUP_RED";
    private static final String KEY_CAMERA2_SWITCH = "KEY_CAMERA2_SWITCH";
    private static final String KEY_REMOVE_BEVERAGE_ACNE_SWITCH = "REMOVE_BEVERAGEACNE_SWITCH";
    /**
     * Reads the three-state marker written by setTabMakeupRed: 0 means never set, 1 means shown, 2
     * means cleared. Only 1 counts as red, and a null context reports false.
     */
    public static boolean isTabMakeupRed(Context context) {
        if (context == null) {
            return false;
        }
        if (getCameraConfig(context).getInt(KEY_TAB_MAKEUP_RED, 0) == 1) {
            return true;
        }

        return false;
    }
    private static String KEY_FR_OPERATION_IDS = "KEY_FR_OPERATION_IDS";
    private static boolean selfieModeEnabled;
    /**
     * Returned as the camera id by getCameraId and getCameraIdByFacing while
     * StateCamera.isRestrictedMode() holds. It starts at 1, is changed only through setCameraMode,
     * and is not persisted.
     */
    private static int cameraMode = 1;
    public static void setCameraMode(int mode) {
        CameraSettings.cameraMode = mode;
    }
    /**
     * Private, so getCameraConfig is the only place an instance is created; the filename selects
     * the backing store inside PreferenceCache.
     */
    private CameraSettings(Context context, String filename ) {
        super(context, filename);
    }

    /**
     * The class lock makes concurrent first callers create just one instance. The context of
     * whichever call arrives first goes to the constructor, and contexts passed on later calls are
     * ignored. Callers pass their own context, BaseApplication.getApplication() or
     * AppContextHolder.getContext(), and all of them end up at the same instance.
     */
    private static PreferenceCache getCameraConfig(Context context) {
        synchronized (CameraSettings.class) {
            if (instance == null) {
                instance = new CameraSettings(context, CONFIG_FILE_NAME);
            }
            return instance;
        }
    }

    /**
     * Reads through BaseApplication.getApplication() instead of the argument, so the result does
     * not depend on the context passed in. The id is 1001 until one is stored.
     */
    public static int getWaterMarkId(Context context) {
        return getCameraConfig(BaseApplication.getApplication()).getInt(KEY_WATER_MARK_ID, 1001);
    }

    public static void setWaterMarkId(Context context, int type) {
        if (context == null) {
            return;
        }

        getCameraConfig(context).putInt(KEY_WATER_MARK_ID, type);
    }

    public static void setWaterMarkOnOff(Context context, boolean isMuch) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_WATER_MARK_ON_OFF, isMuch);
    }

    /**
     * Restricted mode forces false without touching the stored value. A stored true is reported
     * again once restricted mode no longer holds.
     */
    public static boolean isWaterMarkOnOff(Context context) {
        if (context == null || StateCamera.isRestrictedMode()) {
            return false;
        }
        return getCameraConfig(context).getBoolean(KEY_WATER_MARK_ON_OFF, false);
    }

    /**
     * Returns 0 in restricted mode. Otherwise it returns the stored theme, or 5016 when none has
     * been written; the stored value is not changed in either case.
     */
    public static int getChosenTheme(Context context) {
        if (StateCamera.isRestrictedMode()) {
            return 0;
        }

        return getCameraConfig(context).getInt(KEY_CHOSEN_THEME, 5016);
    }

    public static void setChosenTheme(Context context, int theme) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putInt(KEY_CHOSEN_THEME, theme);
    }

    /**
     * Returns 70 until a degree is stored; setBlurDegree overwrites it with no range check.
     */
    public static int getBlurDegree(Context context) {
        return getCameraConfig(context).getInt(KEY_BLUR_DEGREE, 70);
    }

    public static void setBlurDegree(Context context, int degree) {
        getCameraConfig(context).putInt(KEY_BLUR_DEGREE, degree);

    }

    /**
     * A null context yields 4. Otherwise a stored level wins, and only when nothing is stored does
     * the value from CountryBeautyConfig.getSmoothLevel apply, so the starting level can differ
     * with whatever that helper reads from the context.
     */
    public static int getPictureBeautyLevel(Context context) {
        int defaultLevel = CountryBeautyConfig.getSmoothLevel(context);
        if (context == null) {
            return 4;
        }
        return getCameraConfig(context).getInt(KEY_PICTURE_BEAUTY_LEVEL, defaultLevel);
    }

    public static void setPictureBeautyLevel(Context context, int level) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putInt(KEY_PICTURE_BEAUTY_LEVEL, level);
    }

    public static int getPictureFilterId(Context context) {
        // Restricted mode reports filter 0 and leaves the stored id alone. Otherwise the stored id
        // is returned, or 1191 when none is set.
        if (StateCamera.isRestrictedMode()) {
            return 0;
        }
        return getCameraConfig(context).getInt(KEY_PICTURE_FILTER_ID, 1191);
    }

    public static void setPictureFilterId(Context context, int filterId) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putInt(KEY_PICTURE_FILTER_ID, filterId);
    }


    public static boolean isCameraMuteTips(Context context) {
        if (context == null) {
            return true;
        }
        // Both a null context and an unset value report true, so the tips count as on until false
        // is stored.
        return getCameraConfig(context).getBoolean(KEY_CAMERA_MUTE_TIPS, true);
    }

    public static void setCameraMuteTips(Context context, boolean check) {
        if (context == null) {
            return;
        }

        getCameraConfig(context).putBoolean(KEY_CAMERA_MUTE_TIPS, check);
    }

    //是否保存原图
    public static void setSaveOriginalImage(Context context, boolean isSave) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_SAVE_ORIGINAL_IMAGE, isSave);
    }

    public static boolean isSaveOriginalImage(Context context) {
        if (context == null) {
            return false;
        }
        // Off unless true has been stored; a null context also reports false.
        return getCameraConfig(context).getBoolean(KEY_SAVE_ORIGINAL_IMAGE, false);
    }

    public static void setSupportTouchTakePicture(Context context, boolean isSupport) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_SUPPORT_TOUCH_TAKE_PICTURE, isSupport);
    }

    public static boolean isSupportTouchTakePicture(Context context) {
        if (context == null) {
            return false;
        }
        // Touch-to-capture starts off and stays off until setSupportTouchTakePicture stores true.
        return getCameraConfig(context).getBoolean(KEY_SUPPORT_TOUCH_TAKE_PICTURE, false);
    }

    public static void setBeautyType(@BeautyParamHelper.BeautyType int beautyType) {
        // Always records the type as the current beauty type first, then files it under exactly
        // one category: 5, 6 and 7 go to the body type, everything else, such as 4 or 8, goes to
        // the face type. So setBeautyType(6) leaves getBeautyType() and getBodyBeautyType() at 6
        // while getFaceBeautyType() keeps its earlier value.
        PreferenceCache config = getCameraConfig(BaseApplication.getApplication());
        config.putInt(KEY_BEAUTY_TYPE, beautyType);
        // 5 到 7 为身体类型
        if (beautyType >= 5 && beautyType < 8) {
            setBodyBeautyType(beautyType);
        } else {
            setFaceBeautyType(beautyType);
        }
    }

    @BeautyParamHelper.BeautyType
    public static int getFaceBeautyType() {
        // Defaults to 4, a value setBeautyType would also file under the face category, so the
        // default matches the split at 5 to 7.
        PreferenceCache config = getCameraConfig(BaseApplication.getApplication());
        return config.getInt(KEY_FACE_BEAUTY_TYPE, 4);
    }

    public static void setFaceBeautyType(@BeautyParamHelper.BeautyType int beautyType) {
        PreferenceCache config = getCameraConfig(BaseApplication.getApplication());
        config.putInt(KEY_FACE_BEAUTY_TYPE, beautyType);
    }

    @BeautyParamHelper.BeautyType
    public static int getBodyBeautyType() {
        // Defaults to 5, the low end of the 5 to 7 range that setBeautyType sends here.
        PreferenceCache config = getCameraConfig(BaseApplication.getApplication());
        return config.getInt(KEY_BODY_BEAUTY_TYPE, 5);
    }

    public static void setBodyBeautyType(@BeautyParamHelper.BeautyType int beautyType) {
        PreferenceCache config = getCameraConfig(BaseApplication.getApplication());
        config.putInt(KEY_BODY_BEAUTY_TYPE, beautyType);
    }

    public static boolean isFullBodyEffectEnabled() {
        // Starts off until setFullBodyEffectEnabled stores true.
        return getCameraConfig(BaseApplication.getApplication()).getBoolean(KEY_FULL_BODY_EFFECT, false);
    }

    public static void setFullBodyEffectEnabled(boolean enabled) {
        getCameraConfig(BaseApplication.getApplication()).putBoolean(KEY_FULL_BODY_EFFECT, enabled);
    }

    @BeautyParamHelper.BeautyType
    public static int getBeautyType() {
        // The last type passed to setBeautyType, face or body, defaulting to 4 like
        // getFaceBeautyType. Calling setFaceBeautyType or setBodyBeautyType directly does not
        // change it.
        PreferenceCache config = getCameraConfig(BaseApplication.getApplication());
        return config.getInt(KEY_BEAUTY_TYPE, 4);
    }

    public static int getBeautyTypeAlpha(int beautyType) {
        PreferenceCache config = getCameraConfig(BaseApplication.getApplication());

        // When nothing is stored for this type, the fallback is BeautyParamHelper.getDefaultLevel
        // for the same type, so a type removed by resetBeautyTypeAlpha reports its helper default
        // again.
        return config.getInt(KEY_BEAUTY_TYPE_ALPHA_PREFIX + beautyType,
                BeautyParamHelper.getDefaultLevel(BaseApplication.getApplication(), beautyType));
    }
    public static void setBeautyTypeAlpha(@BeautyParamHelper.BeautyType int beautyType, int levl) {
        // Type 15 is not stored as a level. It becomes the on/off switch read by
        // isRemoveBeverageAcneSwitch, which is on only when levl is exactly 100: 100 stores true,
        // while 80 or 0 store false. getBeautyTypeAlpha(15) therefore does not reflect this call.
        // Every other type stores levl as given under its prefixed key.
        if (beautyType == 15) {
            setRemoveBeverageAcneSwitch(AppContextHolder.getContext(), levl == 100);
        } else {
            PreferenceCache config = getCameraConfig(BaseApplication.getApplication());
            config.putInt(KEY_BEAUTY_TYPE_ALPHA_PREFIX + beautyType, levl);
        }
    }

    public static void resetBeautyTypeAlpha(int beautyType) {
        PreferenceCache config = getCameraConfig(BaseApplication.getApplication());
        // Removes only the plain prefixed entry, so the next getBeautyTypeAlpha for that type
        // falls back to the helper default. The camera-prefixed level of the same type is left as
        // it is.
        config.remove(KEY_BEAUTY_TYPE_ALPHA_PREFIX + beautyType);
    }

    public static int getCameraBeautyTypeAlpha(@BeautyParamHelper.BeautyType int beautyType) {
        // Same lookup as getBeautyTypeAlpha, but under the camera prefix and through
        // AppContextHolder's context. The type 15 special case in setBeautyTypeAlpha does not
        // apply to this pair.
        PreferenceCache config = getCameraConfig(AppContextHolder.getContext());

        return config.getInt(KEY_CAMERA_BEAUTY_TYPE_ALPHA_PREFIX + beautyType,
                BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), beautyType));
    }

    public static void setCameraBeautyTypeAlpha(@BeautyParamHelper.BeautyType int beautyType, int levl) {
        PreferenceCache config = getCameraConfig(AppContextHolder.getContext());
        config.putInt(KEY_CAMERA_BEAUTY_TYPE_ALPHA_PREFIX + beautyType, levl);
    }

    /**
     * 智能美颜，是否开启
     */
    public static boolean isSmartBeautyEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // A stored choice always wins. Before one is stored, the default is whatever
        // CountryUtils.isInAsiaContinent returns for this context, so the starting state can
        // differ between installs.
        boolean isOrAsiaContinent = CountryUtils.isInAsiaContinent(context);
        return getCameraConfig(context).getBoolean(KEY_SMART_BEAUTY, isOrAsiaContinent);
    }

    public static void setSmartBeauty(Context context, boolean enabled) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_SMART_BEAUTY, enabled);
    }

    /**
     * 智能美唇，是否开启
     */
    public static boolean isSmartEmbellishLipEnabled(Context context) {
        if (context == null) {
            // Lip, acne spot, dark circle and special effect toggles all start on, and all also
            // report true for a null context, unlike smart beauty and skin whitening.
            return true;
        }
        return getCameraConfig(context).getBoolean(KEY_SMART_EMBELLISH_LIP, true);
    }

    public static void setSmartEmbellishLip(Context context, boolean enabled) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_SMART_EMBELLISH_LIP, enabled);
    }

    /**
     * 美肌
     * */
    public static boolean isAcneSpotEnabled(Context context) {
        if (context == null) {
            return true;
        }
        return getCameraConfig(context).getBoolean(KEY_ACNE_SPOT, true);
    }

    public static void setCameraSettingAcneSpot(Context context, boolean enabled) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_ACNE_SPOT, enabled);
    }

    /**
     * 去黑眼圈
     */
    public static boolean isDesaltDarkCircleEnabled(Context context) {
        if (context == null) {
            return true;
        }
        return getCameraConfig(context).getBoolean(KEY_DESALT_DARK_CIRCLE, true);
    }

    public static void setCameraSettingDesaltDarkCircle(Context context, boolean enabled) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_DESALT_DARK_CIRCLE, enabled);
    }

    /**
     * 美白
     */
    public static boolean isSkinWhiteningEnabled(Context context) {
        if (context == null) {
            return false;
        }
        //根据具体地区显示
        boolean isOrAsiaContinent = CountryUtils.isInAsiaContinent(context);
        // Uses the same country-based default as isSmartBeautyEnabled until a value is stored; a
        // null context reports false.
        return getCameraConfig(context).getBoolean(KEY_SKIN_WHITENING, isOrAsiaContinent);
    }

    public static void setSkinWhitening(Context context, boolean enabled) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_SKIN_WHITENING, enabled);
    }

    /**
     * 特效
     */
    public static boolean isSpecialEffectsEnabled(Context context) {
        if (context == null) {
            return true;
        }
        return getCameraConfig(context).getBoolean(KEY_SPECIAL_EFFECTS, true);
    }

    public static void setSpecialEffects(Context context, boolean enabled) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_SPECIAL_EFFECTS, enabled);
    }

    public static boolean isSelfieEnabled(Context context) {
        // Constant true: neither the context nor any stored value affects the result.
        return true;
    }

    public static void setShouldShowFaceliftDialog(Context context, boolean shouldShow) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_SHOULD_SHOW_FACELIFT_DIALOG, shouldShow);
    }

    public static boolean isShouldShowFaceliftDialog(Context context) {
        if (context == null) {
            return false;
        }
        // Dialog flag starts false and only changes through setShouldShowFaceliftDialog.
        return getCameraConfig(context).getBoolean(KEY_SHOULD_SHOW_FACELIFT_DIALOG, false);
    }


    public static int getFaceliftTestCode(Context context) {
        if (context == null) {
            return 0;
        }
        return getCameraConfig(context).getInt(KEY_FACELIFT_TEST_CODE, 0);
    }

    public static boolean isFaceliftTestOn(Context context) {
        // Only a stored code of exactly 2 counts as on. 0, the result for a null context or an
        // unset code, and any other number count as off.
        return getFaceliftTestCode(context) == 2;
    }

    public static void setShouldSetFacelift(Context context, boolean shouldNotSet) {
        if (context == null) {
            return;
        }
        // Stores the argument as given, and isShouldSetFacelift returns that stored value
        // directly.
        getCameraConfig(context).putBoolean(KEY_SHOULD_SET_FACELIFT, shouldNotSet);
    }

    public static boolean isShouldSetFacelift(Context context) {
        if (context == null) {
            return false;
        }
        // Reports true before anything is stored, but false for a null context, so the null
        // fallback and the stored default differ.
        return getCameraConfig(context).getBoolean(KEY_SHOULD_SET_FACELIFT, true);
    }

    public static boolean isSoundTakePictureSetting(Context context) {
        if (context == null) {
            return true;
        }
        // The default is the inverse of the device check: where
        // DeviceCapabilityChecker.isSpecialDevice returns true the setting starts off, otherwise
        // on, until a value is stored.
        boolean isSpecialDevice = DeviceCapabilityChecker.isSpecialDevice(context);
        return getCameraConfig(context).getBoolean(KEY_SOUND_TAKE_PICTURE_SETTING, !isSpecialDevice);
    }

    public static void setSoundTakePictureSetting(Context context, boolean check) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_SOUND_TAKE_PICTURE_SETTING, check);
    }


    public static boolean isSoundSettingOn(Context context) {
        if (context == null) {

            return true;
        }
        // Only the default depends on CountryUtils.isInAsiaContinent: true when it holds, false
        // otherwise. Once a value is stored, that value is returned whatever the helper says.
        if (CountryUtils.isInAsiaContinent(context)) {
            return getCameraConfig(context).getBoolean(KEY_SOUND_SETTING, true);
        } else {

            return getCameraConfig(context).getBoolean(KEY_SOUND_SETTING, false);
        }
    }

    public static void setSoundSetting(Context context, boolean check) {
        if (context == null) {
            return;
        }

        getCameraConfig(context).putBoolean(KEY_SOUND_SETTING, check);
    }

    /**
     * 设置第一次打开拍照界面的音频权限与否
     *
     * @param check true 标示第一次 false 标示非第一次
     */
    public static void setFirstOpenAudioPermission(Context context, boolean check) {
        if (context == null) {
            return;
        }

        getCameraConfig(context).putBoolean(KEY_IS_FIRST_OPEN_AUDIO_PERMISSION, check);
    }

    /**
     * 判断是否第一次打开拍照界面的音频权限与否
     *
     * @return true 标示第一次 false 标示非第一次
     */
    public static boolean isFirstOpenAudioPermission(Context context) {
        // The short circuit skips the store for a null context and reports false. With a context
        // and nothing stored yet it reports true, until setFirstOpenAudioPermission stores false.
        return context != null && getCameraConfig(context).getBoolean(KEY_IS_FIRST_OPEN_AUDIO_PERMISSION, true);
    }

    public static boolean hasKey(Context context, String key) {
        // Checks presence rather than value, so a key stored as false or 0 still counts. A null
        // context, or a null or empty key, returns false without reaching the store.
        if (context != null && !TextUtils.isEmpty(key)) {
            return getCameraConfig(context).contains(key);
        }
        return false;
    }

    public static int getPictureRatio(Context context) {
        return getPictureRatioByType(context, 1);
    }

    public static void setPictureRatio(Context context, int ratio, int type) {
        if (context == null) {
            return;
        }

        // Type 1 writes the photo key. Any other type, not only 2, writes the comic-prefixed key,
        // matching the split in getPictureRatioByType.
        if (type == 1) {
            getCameraConfig(context).putInt(KEY_PICTURE_RATIO, ratio);
        } else {
            getCameraConfig(context).putInt(KEY_COMIC_PREFIX + KEY_PICTURE_RATIO, ratio);
        }
    }

    public static void setDefaultPictureRatio(Context context, int ratio) {
        setPictureRatio(context, ratio, 1);
    }

    /**
     * @param type    1照片模式 2动漫模式
     */
    public static int getPictureRatioByType(Context context, int type) {
        // A null context or restricted mode returns 1 without reading either key.
        if (context == null || StateCamera.isRestrictedMode()) {
            return 1;
        }
        int type2;
        if (type == 1) {
            type2 = getCameraConfig(context).getInt(KEY_PICTURE_RATIO, 1);
        } else {
            type2 = getCameraConfig(context).getInt(KEY_COMIC_PREFIX + KEY_PICTURE_RATIO, 1);
        }
        // Normalises the stored value: 1 and 2 come back unchanged, and anything else, such as a
        // stored 0, 3 or 7, comes back as 3. Callers therefore only ever see 1, 2 or 3.
        if (type2 == 2) {
            return 2;
        } else if (type2 == 1) {
            return 1;
        }

        return 3;
    }

    public static void setPictureSaveCount(int count) {
        // A plain overwrite with no increment. Callers read getPictureSaveCount, which starts at
        // 0, and write back the new total.
        getCameraConfig(BaseApplication.getApplication()).putInt(KEY_PICTURE_SAVE_COUNT, count);
    }

    public static int getPictureSaveCount() {
        return getCameraConfig(BaseApplication.getApplication()).getInt(KEY_PICTURE_SAVE_COUNT, 0);
    }

    public static void setPictureSaveCountMontage(int count) {
        // Separate counter with the same read-then-write pattern and the same starting value 0 as
        // the plain save count.
        getCameraConfig(BaseApplication.getApplication()).putInt(KEY_PICTURE_SAVE_COUNT_MONTAGE, count);
    }

    public static int getPictureSaveCountMontage() {
        return getCameraConfig(BaseApplication.getApplication()).getInt(KEY_PICTURE_SAVE_COUNT_MONTAGE, 0);
    }

    public static void setShowReferral(boolean saveReferral) {
        getCameraConfig(BaseApplication.getApplication()).putBoolean(KEY_SHOW_REFERRAL, saveReferral);
    }

    public static boolean isShowReferral() {
        // Stays false until setShowReferral stores true.
        return getCameraConfig(BaseApplication.getApplication()).getBoolean(KEY_SHOW_REFERRAL, false);
    }

    public static void setCameraTakePhotoType(Context context, int type) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putInt(KEY_CAMERA_TAKE_PHOTO_TYPE, type);
    }

    public static int getCameraTakePhotoType(Context context) {
        if (context == null) {
            return 0;
        }

        // 0 is returned both for a null context and when no type has been stored.
        return getCameraConfig(context).getInt(KEY_CAMERA_TAKE_PHOTO_TYPE, 0);
    }

    //获取arcore 切换相机 id
    public static int getArcoreCameraId(Context context) {
        if (context == null) {
            return 0;
        }

        // A null context gives 0, while an unset value with a context gives 1, so the two
        // fallbacks point at different ids.
        return getCameraConfig(context).getInt(KEY_ARCORE_CAMERA_ID, 1);
    }

    public static void setArcoreCameraId(Context context, int cameraId) {
        if (context == null) {
            return;
        }

        getCameraConfig(context).putInt(KEY_ARCORE_CAMERA_ID, cameraId);
    }

    /**
     * cameraId 0 表示向后 1表示向前
     */
    public static void setCameraId(Context context, int cameraId) {
        if (context == null) {
            // Unlike most setters here, a null context throws instead of returning silently;
            // getCameraId and getCameraIdByFacing do the same.
            throw new NullPointerException("context == null");
        }

        getCameraConfig(context).putInt(KEY_CAMERA_ID, cameraId);
    }

    public static int getCameraId(Context context) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }

        // In restricted mode the in-memory cameraMode is returned and the stored id is not read.
        if (StateCamera.isRestrictedMode()) {
            return getSelectedCameraId();
        }

        // Outside restricted mode the stored id is returned. Only when none is stored does the
        // device matter: 1 if CameraUtils2 reports a front camera, otherwise 0.
        return getCameraIdByFacing(context, CameraUtils2.hasFrontCamera(context));
    }

    public static int getCameraIdByFacing(Context context, boolean front) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }

        if (StateCamera.isRestrictedMode()) {
            return getSelectedCameraId();
        }

        // front only chooses the fallback when no id is stored. With nothing saved, true gives 1
        // and false gives 0, but a saved id is returned whatever front is.
        return getCameraConfig(context).getInt(KEY_CAMERA_ID, front ? 1 : 0);
    }

    public static void setRealTimePreview(Context context, boolean isRealTime) {
        if (context == null) {
            return;
        }
        // Write-only here: the value is stored, but none of the methods shown reads
        // KEY_REAL_TIME_PREVIEW back.
        getCameraConfig(context).putBoolean(KEY_REAL_TIME_PREVIEW, isRealTime);

    }

    public static boolean isMakeupEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Reads the same key and default as isSelfieGenderSwitch, so the two always return the
        // same value and both follow setSelfieGenderSwitch.
        return getCameraConfig(context).getBoolean(KEY_SELFIE_GENDER_SWITCH, true);
    }

    public static boolean isSelfieGenderSwitch(Context context) {
        if (context == null) {
            return false;
        }
        return getCameraConfig(context).getBoolean(KEY_SELFIE_GENDER_SWITCH, true);
    }

    public static void setSelfieGenderSwitch(Context context, boolean switchMode) {
        if (context == null) {
            return;
        }

        getCameraConfig(context).putBoolean(KEY_SELFIE_GENDER_SWITCH, switchMode);
    }

    //selife广告位信息
    public static void setSelfieSaveIconAdPlatform(Context context, int on) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putInt(KEY_SELFIE_SAVE_ICON_AD_PLATFORM, on);
    }

    public static int getSelfieSaveIconAdPlatform(Context context) {
        if (context == null) {
            return -1;
        }
        // -1 is returned both for a null context and when nothing is stored, so callers cannot
        // tell these cases apart.
        return getCameraConfig(context).getInt(KEY_SELFIE_SAVE_ICON_AD_PLATFORM, -1);
    }

    /**
     * 获取arcore的bgm开关
     *
     * @return true为开 false为关
     */
    public static boolean isArBgmOn(Context context) {
        //默认开
        return context != null && getCameraConfig(context).getBoolean(KEY_AR_BGM_ON_OFF, true);
    }

    public static void setArBgmOn(Context context, boolean arSwitchBgmOn) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_AR_BGM_ON_OFF, arSwitchBgmOn);
    }

    /**
     * 获取ar开关
     *
     * @return true为开 false为关
     */
    public static boolean isArSwitchOn(Context context) {
        //默认关
        return context != null && getCameraConfig(context).getBoolean(KEY_AR_SWITCH, false);
    }

    public static void setArSwitch(Context context, boolean arSwitchOn) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_AR_SWITCH, arSwitchOn);
    }

    /**
     * 获取是否显示ar开关提示
     *
     * @return true为显示 false为非显示
     */
    public static boolean isArSwitchTipShown(Context context) {
        //默认显示
        return context != null && getCameraConfig(context).getBoolean(KEY_AR_SWITCH_TIP, true);
    }

    public static void setArSwitchTip(Context context, boolean arSwitchTip) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_AR_SWITCH_TIP, arSwitchTip);
    }

    public static boolean isUseDefaultAr(Context context) {
        if (context == null) {
            return false;
        }
        // Starts true once a context is given; a null context reports false.
        return getCameraConfig(context).getBoolean(KEY_USE_DEFAULT_AR, true);
    }

    public static void setUseDefaultAr(Context context, boolean arDefaultFlag) {
        if (context == null) {
            return;
        }

        // Writes only the stored flag. The in-memory arDefaultFlag used by getArDefaultFlag is a
        // separate value and is not touched, even though the parameter shares its name.
        getCameraConfig(context).putBoolean(KEY_USE_DEFAULT_AR, arDefaultFlag);
    }

    public static long getHotArTime(Context context) {
        if (context == null) {
            return 0;
        }
        // Kept as a long under KEY_USE_HOT_AR; 0 for a null context or when never set.
        return getCameraConfig(context).getLong(KEY_USE_HOT_AR, 0);
    }

    public static void setHotArTime(Context context, long hotArTime) {
        if (context == null) {
            return;
        }

        getCameraConfig(context).putLong(KEY_USE_HOT_AR, hotArTime);
    }

    public static boolean isShowCancelArTip(Context context) {
        if (context == null) {
            return false;
        }
        // Starts false until setShowCancelArTip stores true.
        return getCameraConfig(context).getBoolean(KEY_SHOW_CANCEL_AR_TIP, false);
    }

    public static void setShowCancelArTip(Context context, boolean cancelArTip) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_SHOW_CANCEL_AR_TIP, cancelArTip);
    }

    /**
     * 免费次数+1
     */
    public static void addFreeTime(String platfromId) {
        // Reads the current count through getFreeTime and writes it back plus one under platfromId
        // followed by FREE_TIME, so a platform at 2 moves to 3. A null platfromId is concatenated
        // as the text null, so every null id shares one counter.
        getCameraConfig(BaseApplication.getApplication()).putInt(platfromId + "FREE_TIME", getFreeTime(platfromId) + 1);
    }

    /**
     * 获取免费次数
     */
    public static int getFreeTime(String platfromId) {
        return getCameraConfig(BaseApplication.getApplication()).getInt(platfromId + "FREE_TIME", 0);
    }

    /**
     * 设置对应的购买状态
     */
    public static void setPurchasedFor(String platfromId, boolean purchased) {
        // Per-platform flags are keyed by platfromId plus a fixed suffix, BUY here and WATCH for
        // the watched flag. One id can therefore hold a count, a purchase flag and a watched flag
        // side by side without clashing.
        getCameraConfig(BaseApplication.getApplication()).putBoolean(platfromId + "BUY", purchased);
    }

    /**
     * 获取对应的购买状态
     */
    public static boolean isPurchasedFor(String platfromId) {
        return getCameraConfig(BaseApplication.getApplication()).getBoolean(platfromId + "BUY", false);
    }

    /**
     * 设置对应的观看状态
     */
    public static void setWatchedFor(String platfromId, boolean watched) {
        getCameraConfig(BaseApplication.getApplication()).putBoolean(platfromId + "WATCH", watched);
    }

    /**
     * 获取对应的观看状态
     */
    public static boolean isWatchedFor(String platfromId) {
        return getCameraConfig(BaseApplication.getApplication()).getBoolean(platfromId + "WATCH", false);
    }

    public static void setFirstUseDispersion(boolean isUsed) {
        getCameraConfig(BaseApplication.getApplication()).putBoolean(KEY_FIRST_USE_DISPERSION, isUsed);
    }

    public static boolean isFirstUseDispersion() {
        // Starts true and stays true until setFirstUseDispersion stores false.
        return getCameraConfig(BaseApplication.getApplication()).getBoolean(KEY_FIRST_USE_DISPERSION, true);
    }

    public static void setPreviewDialogShown(boolean isShown) {
        getCameraConfig(BaseApplication.getApplication()).putBoolean(KEY_IS_SHOW_PREVIEW_DIALOG, isShown);
    }

    public static boolean isPreviewDialogShown() {
        // Also starts true. Because the key constant is public, other code can check for this
        // entry directly through hasKey.
        return getCameraConfig(BaseApplication.getApplication()).getBoolean(KEY_IS_SHOW_PREVIEW_DIALOG, true);
    }

    public static void setBeautyHairFirstShow(Context context, boolean isFirst) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_BEAUTY_HAIR_FIRST_SHOW, isFirst);
    }

    public static boolean isBeautyHairFirstShow(Context context) {
        // Starts false; a null context also reports false without reading the store.
        return context != null && getCameraConfig(context).getBoolean(KEY_BEAUTY_HAIR_FIRST_SHOW, false);
    }

    @NotNull
    public static FilterIndex getNoneLookFilterData(Context context) {
        // Reads through AppContextHolder's context; the argument is not used for the lookup.
        PreferenceCache config = getCameraConfig(AppContextHolder.getContext());
        String data = config.getString(KEY_NONE_LOOK_FILTER_DATA, null);
        // A missing, null or empty string skips parsing. A string Gson cannot turn into a
        // FilterIndex throws, the exception is swallowed, and the same default as the missing case
        // is returned.
        if (!TextUtils.isEmpty(data)) {
            try {
                FilterIndex filterIndex = GsonUtils.getGson().fromJson(data, FilterIndex.class);
                return filterIndex;
            } catch (Exception e) {
                // 解析失败时使用默认值
            }
        }

        // Fallback index built from the fixed values shown; both the missing-data and the
        // parse-failure paths end here.
        return new FilterIndex(101, -1, -1, -1, -1, null, null);
    }

    private static FilterIndex createDefaultFilterIndex() {
        return new FilterIndex(101, -1, -1,
                -1, 0, null, null);
    }

    public static void setNoneLookFilterData(Context context, FilterIndex filterIndex) {
        if (context == null) {
            return;
        }

        // Passing null stores a null string, which the getter treats like a missing entry and
        // answers with its default FilterIndex.
        getCameraConfig(context).putString(KEY_NONE_LOOK_FILTER_DATA, filterIndex == null ? null : GsonUtils.getGson().toJson(filterIndex));
    }

    public static boolean isCamera2Enabled() {
        // Requires API 23 (M) or later, and then both the locally stored switch from
        // setCamera2Switch and the A/B test code for CAMERA2_SWITCH_ON. Either one off gives
        // false. Below API 23 it returns false without reading either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isCamera2Open = CameraSettings.isCamera2Switch()
                    && ABTestUtil.isCodeEnabled(ABTestDataEnum.CAMERA2_SWITCH_ON.getCode());
            // Logs the outcome on every call that takes the API 23 path.
            Debug.e("Camera2", "isCamera2Open: " + isCamera2Open);
            return isCamera2Open;
        }

        return false;
    }

    public static boolean isMovieBlurLovePurchased(Context context) {
        if (context == null) {
            return false;
        }
        // Counts as purchased either when true is stored or when
        // PreReleaseConfig.canUsePreRelease() holds, so a stored false can still read as true.
        return getCameraConfig(context).getBoolean(KEY_MOVIE_BLUR_LOVE_PURCHASED, false)
                || PreReleaseConfig.canUsePreRelease();
    }

    public static void setMovieBlurLovePurchased(Context context, boolean purchased) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_MOVIE_BLUR_LOVE_PURCHASED, purchased);
    }

    public static boolean isHasClickHair(Context context) {
        // A null context reports false, the same as the unset default.
        return context != null && getCameraConfig(context).getBoolean(KEY_HAS_CLICK_HAIR, false);
    }

    public static void setHasClickHair(Context context, boolean isFirst) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_HAS_CLICK_HAIR, isFirst);
    }

    public static void setArDefaultFlag(boolean arDefaultFlag) {
        // Sets only the in-memory flag. setUseDefaultAr is the stored counterpart, and the two are
        // not linked.
        CameraSettings.arDefaultFlag = arDefaultFlag;
    }

    public static boolean getArDefaultFlag() {
        return arDefaultFlag;
    }

    public static boolean isMainEnabled() {
        // In-memory flag that starts true in each process and changes only through setMainEnabled.
        return mainEnabled;
    }

    public static void setMainEnabled(boolean mainEnabled) {
        CameraSettings.mainEnabled = mainEnabled;
    }


    public static boolean isRefreshMakeupData() {
        // Starts true, so the first check asks for a refresh until setRefreshMakeupData stores
        // false.
        return getCameraConfig(BaseApplication.getApplication()).getBoolean(KEY_REFRESH_MAKEUP_DATA, true);
    }

    public static void setRefreshMakeupData(boolean isNeed) {
        getCameraConfig(BaseApplication.getApplication()).putBoolean(KEY_REFRESH_MAKEUP_DATA, isNeed);
    }

    public static void setSelfieViewIconLink(Context context, String link) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putString(KEY_SELFIE_VIEW_ICON_LINK, link);
    }

    public static String getSelfieViewIconLink(Context context) {
        if (context == null) {
            return "";
        }
        // An empty string is returned both for a null context and for a missing link; the same
        // holds for the md5 and view link getters below.
        return getCameraConfig(context).getString(KEY_SELFIE_VIEW_ICON_LINK, "");
    }

    public static void setSelfieUpdateMd5(Context context, String md5) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putString(KEY_SELFIE_UPDATE_MD5, md5);
    }

    public static String getSelfieUpdateMd5(Context context) {
        if (context == null) {
            return "";
        }
        return getCameraConfig(context).getString(KEY_SELFIE_UPDATE_MD5, "");
    }

    public static void setSelfieViewLink(Context context, String link) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putString(KEY_SELFIE_VIEW_LINK, link);
    }

    public static String getSelfieViewLink(Context context) {
        if (context == null) {
            return "";
        }
        return getCameraConfig(context).getString(KEY_SELFIE_VIEW_LINK, "");
    }

    public static void setSelfieModeEnabled(boolean enabled) {
        // In-memory only and starts false. It is independent of isSelfieEnabled, which always
        // returns true.
        CameraSettings.selfieModeEnabled = enabled;
    }

    public static boolean isSelfieModeEnabled() {
        return CameraSettings.selfieModeEnabled;
    }

    public static void setCameraFlag(boolean flag) {
        // In-memory flag that starts false in each new process.
        cameraFlag = flag;
    }

    public static boolean getCameraFlag() {
        return cameraFlag;
    }

    public static void setFastCaptureEnabled(Context context, boolean enabled) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_FAST_CAPTURE, enabled);
    }

    public static boolean isFastCaptureEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Fast capture starts off; isHasAdjustFastCapture separately records whether the flag has
        // been adjusted, and also starts false.
        return getCameraConfig(context).getBoolean(KEY_FAST_CAPTURE, false);
    }

    public static void setHasAdjustFastCapture(Context context, boolean hasAdjustFast) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_HAS_ADJUST_FAST_CAPTURE, hasAdjustFast);
    }

    public static boolean isHasAdjustFastCapture(Context context) {
        if (context == null) {
            return false;
        }
        return getCameraConfig(context).getBoolean(KEY_HAS_ADJUST_FAST_CAPTURE, false);
    }

    public static void setCamera2Switch(boolean switchOpen) {
        // Stores only the local half of the check in isCamera2Enabled; the A/B test code must also
        // be enabled for that method to report true.
        getCameraConfig(BaseApplication.getApplication()).putBoolean(KEY_CAMERA2_SWITCH, switchOpen);
    }

    public static boolean isCamera2Switch() {
        return getCameraConfig(BaseApplication.getApplication()).getBoolean(KEY_CAMERA2_SWITCH, false);
    }
    public static void setRemoveBeverageAcneSwitch(Context context, boolean switchOpen) {
        if (context == null) {
            return;
        }
        // Also written by setBeautyTypeAlpha for type 15, where true means the level passed was
        // exactly 100.
        getCameraConfig(context).putBoolean(KEY_REMOVE_BEVERAGE_ACNE_SWITCH, switchOpen);
    }

    public static boolean isRemoveBeverageAcneSwitch(Context context) {
        if (context == null) {
            return false;
        }
        return getCameraConfig(context).getBoolean(KEY_REMOVE_BEVERAGE_ACNE_SWITCH, false);
    }

    public static void setTabMakeupRed(Context context, boolean red) {
        if (context == null) {
            return;
        }
        // Turning red on only moves state 0 to 1. Once the marker has been cleared to 2, later
        // calls with true leave it at 2, so within this class the dot cannot come back after being
        // cleared.
        if (red) {
            if (getCameraConfig(context).getInt(KEY_TAB_MAKEUP_RED, 0) == 0) {
                getCameraConfig(context).putInt(KEY_TAB_MAKEUP_RED, 1);
            }
        } else {
            // Clearing always writes 2, even if the marker was never shown, which also blocks any
            // later red state.
            getCameraConfig(context).putInt(KEY_TAB_MAKEUP_RED, 2);
        }
    }

    public static boolean isBarMakeupRed(Context context) {
        // The bar dot needs both its own flag and the tab marker at 1. After
        // setTabMakeupRed(false) the bar reports false even if its own flag is still true.
        return context != null && getCameraConfig(context).getBoolean(KEY_BAR_MAKEUP_RED, false)
                && getCameraConfig(context).getInt(KEY_TAB_MAKEUP_RED, 0) == 1;
    }

    public static void setBarMakeupRed(Context context, boolean red) {
        if (context == null) {
            return;
        }
        getCameraConfig(context).putBoolean(KEY_BAR_MAKEUP_RED, red);
    }

    private static int getSelectedCameraId() {
        // Source of the camera id in restricted mode; returns the in-memory cameraMode, not a
        // stored value.
        return cameraMode;
    }

    public static void setCameraNotProShowDate() {
        // Stores the current wall-clock time in milliseconds, which isCameraNotProShowToday later
        // compares with the time of its own call.
        getCameraConfig(AppContextHolder.getContext()).putLong(KEY_CAMERA_NOT_PRO_SHOW_DATE, System.currentTimeMillis());
    }

    public static boolean isCameraNotProShowToday() {
        // Reads the last stored time, 0 if never set, and asks AppTools.isSameDay whether it falls
        // on the same day as now; the answer follows that helper's notion of a day.
        long showDateTime = getCameraConfig(AppContextHolder.getContext()).getLong(KEY_CAMERA_NOT_PRO_SHOW_DATE, 0);
        return AppTools.isSameDay(showDateTime, System.currentTimeMillis());
    }


}
