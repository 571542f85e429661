/*
 * Keeps typed values in one named preference store through a single, lazily created instance of
 * this PreferenceCache subclass, and exposes them only as static methods. Methods that take a
 * Context pass it to getInstance, which uses it only on the very first call. Methods that take no
 * Context go through prefs, which supplies AppContextHolder's context, so both kinds reach the
 * same instance. Several getters share a key with another getter and so always agree. Objects are
 * stored as Gson JSON text. Device graphics checks are cached after they first run, and some keys
 * are built from a prefix plus a name the caller gives.
 */
package app.prefs;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import com.elrovio.beautyplus.data.CacheConfig;
import com.elrovio.camera.xcamera.bean.ArPerformanceInfo;
import com.elrovio.util.common.PreferenceCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.countrylocation.LocationBean;

import app.util.AppContextHolder;

import java.util.List;

/**
 * The app's own settings, kept in the APP_SETTINGS preference store: install and version data,
 * push and location state, user agreements, and the switches of the test page. Each value has
 * one key; a getter and its setter share it.
 */
public class AppSettings extends PreferenceCache {

    /**
     * The store name is handed to the PreferenceCache constructor once, when the single instance
     * is created.
     */
    private static final String PREF_NAME = "APP_SETTINGS";
    /**
     * The key strings, not the constant names, are what the store holds. Renaming a constant is
     * harmless, but changing its string leaves values saved under the old string unread.
     */
    private static final String KEY_IS_NEW_USER = "IS_NEW_USER";
    private static final String KEY_LANGUAGES_GRADE = "LANGUAGES_GRADE";
    private static final String KEY_PUSH_TOKEN = "PUSH_TOKEN";
    private static final String KEY_OLD_VERSION_PUSH_TOKEN = "OLD_VERSION_PUSH_TOKEN";
    private static final String KEY_HAS_IMAGE_EDIT = "HAS_IMAGE_EDIT";
    private static final String KEY_FIREBASE_ID = "FIREBASE_ID";
    private static final String KEY_REMOTE_FLAG = "REMOTE_FLAG";
    private static final String KEY_TEST_FUNC_ENTRANCE = "TEST_FUNC_ENTRANCE";
    private static final String KEY_USE_SETTING_LOCATION = "USE_SETTING_LOCATION";
    private static final String KEY_HAS_FEEDBACK_EDIT = "HAS_FEEDBACK_EDIT";
    private static final String KEY_HAS_NEW_FEEDBACK = "HAS_NEW_FEEDBACK";
    private static final String KEY_OVERSEA_GID = "OVERSEA_GID";
    private static final String KEY_ONLINE_DEVICE_LEVEL = "ONLINE_DEVICE_LEVEL";
    private static final String KEY_NEED_RESET_ONLINE_DATA = "NEED_RESET_ONLINE_DATA";
    private static final String KEY_UPDATE_VERSION_FIRST_RUN = "UPDATE_VERSION_FIRST_RUN";
    private static final String KEY_NEW_VERSION_FIRST_RUN = "NEW_VERSION_FIRST_RUN";
    private static final String KEY_FIRST_TIME_SHOW_HOME = "FIRST_TIME_SHOW_HOME";
    private static final String KEY_SHOW_HOME_NEW_SOFTWARE = "SHOW_HOME_NEW_SOFTWARE";
    private static final String KEY_NOTIFICATION_CONTENT_INDEX = "NOTIFICATION_CONTENT_INDEX";
    private static final String KEY_DATE_PUSH_TYPE = "DATE_PUSH_TYPE";
    private static final String KEY_PUSH_TIME = "PUSH_TIME";
    private static final String KEY_PUSH_STATE = "PUSH_STATE";
    private static final String KEY_SCAN_AR_PERFORMANCE = "SCAN_AR_PERFORMANCE";
    private static final String KEY_FILTER_DATA_SOURCE = "FILTER_DATA_SOURCE";
    private static final String KEY_UI_CHECKER = "UI_CHECKER";
    private static final String KEY_SO_MISS_DEBUG = "SO_MISS_DEBUG";
    private static final String KEY_CRASH_DEBUG = "CRASH_DEBUG";
    private static final String KEY_DEBUG_EFFECT_TOOL = "DEBUG_EFFECT_TOOL";
    private static final String KEY_TEST_PRINT_FACE_INFOS = "TEST_PRINT_FACE_INFOS";
    private static final String KEY_AR_DOWNLOAD_TEST = "AR_DOWNLOAD_TEST";
    private static final String KEY_FORMAL_HOME_DURATION = "FORMAL_HOME_DURATION";
    private static final String KEY_CAMERA_EFFECT_CHECK = "CAMERA_EFFECT_CHECK";
    private static final String KEY_FIREBASE_EVENT_OUTPUT = "FIREBASE_EVENT_OUTPUT";
    private static final String KEY_TEST_DISCOUNT = "TEST_DISCOUNT";
    private static final String KEY_PRODUCT_CENTER_DEBUG = "PRODUCT_CENTER_DEBUG";
    private static final String KEY_NEW_USER_PROXY = "NEW_USER_PROXY";
    private static final String KEY_FAKE_NEW_USER = "FAKE_NEW_USER";
    private static final String KEY_ON_BOARDING = "ON_BOARDING";
    private static final String KEY_TEST_MATERIAL_ENVIRONMENT = "TEST_MATERIAL_ENVIRONMENT";
    private static final String KEY_UPGRADE_SUB_PAGE = "UPGRADE_SUB_PAGE";
    private static final String KEY_SP_KEY_SIM = "SP_KEY_SIM";
    private static final String KEY_SO_LOAD_FAIL_COUNT = "SO_LOAD_FAIL_COUNT";
    private static final String KEY_LOCATION_BEAN = "LOCATION_BEAN";
    private static final String KEY_SETTING_LOCATION_BEAN = "SETTING_LOCATION_BEAN";
    private static final String KEY_LOCATION_TYPE = "LOCATION_TYPE";
    private static final String KEY_VERSION_CODE = "VERSION_CODE";
    private static final String KEY_INSTALL_VERSION_CODE = "INSTALL_VERSION_CODE";
    private static final String KEY_AD_ID = "AD_ID";
    private static final String KEY_DEVICE_ID = "DEVICE_ID";
    private static final String KEY_PRAISE_SWITCH = "PRAISE_SWITCH";
    private static final String KEY_UPDATE_SWITCH = "UPDATE_SWITCH";
    private static final String KEY_NEW_USER_FOR_SUBSCRIBE_AR = "NEW_USER_FOR_SUBSCRIBE_AR";
    private static final String KEY_MAKEUP_UPDATE = "MAKEUP_UPDATE";
    private static final String KEY_PRE_RELEASE_SUBS_CONFIG = "PRE_RELEASE_SUBS_CONFIG";
    private static final String KEY_SHOW_BETA_TIPS = "SHOW_BETA_TIPS";
    private static final String KEY_RESTORE_PURCHASE_DATE_UPLOADED = "RESTORE_PURCHASE_DATE_UPLOADED";
    private static final String KEY_IAP_PROMOTIONS_PURCHASE = "IAP_PROMOTIONS_PURCHASE";
    private static final String KEY_NEWEST_VERSION = "NEWEST_VERSION";
    private static final String KEY_APPS_FLYER_ID = "APPS_FLYER_ID";
    private static final String KEY_STATISTICS_FLAG = "STATISTICS_FLAG";
    private static final String KEY_ACTIVE_USER_SAVE_CACHE_1DAY = "ACTIVE_USER_SAVE_CACHE_1DAY";
    private static final String KEY_ACTIVE_USER_SAVE_CACHE = "ACTIVE_USER_SAVE_CACHE";
    private static final String KEY_ACTIVE_USER_STARTUP_CACHE = "ACTIVE_USER_STARTUP_CACHE";
    private static final String KEY_REWARDED_VIDEO_FILTER_THEMES = "REWARDED_VIDEO_FILTER_THEMES";
    private static final String KEY_REWARDED_VIDEO_ARS = "REWARDED_VIDEO_ARS";
    private static final String KEY_REWARDED_VIDEO_MOVIE_BLUR = "REWARDED_VIDEO_MOVIE_BLUR";
    private static final String KEY_SHOW_GIPHY_WITH_NETWORK = "SHOW_GIPHY_WITH_NETWORK";
    private static final String KEY_SHOW_USER_DATA_PRIVACY = "SHOW_USER_DATA_PRIVACY";
    private static final String KEY_USER_DATA_PRIVACY_AGREE = "USER_DATA_PRIVACY_AGREE";
    private static final String KEY_ONLINE_USER_DATA_PRIVACY_SWITCH = "ONLINE_USER_DATA_PRIVACY_SWITCH";
    private static final String KEY_AGREE_GDPR_PROTOCOL = "AGREE_GDPR_PROTOCOL";
    private static final String KEY_USER_PROTOCOL_AGREED = "USER_PROTOCOL_AGREED";
    private static final String KEY_ONLINE_DIALOG_UPDATE = "ONLINE_DIALOG_UPDATE";
    private static final String KEY_CCPA_SWITCH = "CCPA_SWITCH";
    private static final String KEY_MINI_APP_ENABLED = "MINI_APP_ENABLED";
    private static final String KEY_IS_BACK = "IS_BACK";
    private static final String KEY_CAMERA_STARTUP = "CAMERA_STARTUP";
    private static final String KEY_APPS_FLYER_LOYAL_USER_1DAY = "APPS_FLYER_LOYAL_USER_1DAY";
    private static final String KEY_HAS_TRACK3_LOYAL_ACHIEVED = "HAS_TRACK3_LOYAL_ACHIEVED";
    private static final String KEY_LAST_UPLOAD_TOKEN = "LAST_UPLOAD_TOKEN";
    private static final String KEY_FIRST_LAUNCH_TIME_STAMP = "FIRST_LAUNCH_TIME_STAMP";
    private static final String KEY_FIRST_RUN_TIME = "FIRST_RUN_TIME";
    private static final String KEY_GL3_SUPPORT = "GL3_SUPPORT";
    private static final String KEY_FLOAT_TEXTURE_SUPPORT = "FLOAT_TEXTURE_SUPPORT";
    private static final String KEY_AR_PERFORMANCE_DATA = "AR_PERFORMANCE_DATA";
    private static final String KEY_SECOND_ENTER_APP = "SECOND_ENTER_APP";
    /**
     * Prefixes are joined to a name from the caller. For example, setFeatureNew("x", true) writes
     * FEATURE_NEW_x, so each name gets its own entry in the same store.
     */
    private static final String KEY_FEATURE_NEW_PREFIX = "FEATURE_NEW_";
    private static final String KEY_HW_ENTER_TEST_PREFIX = "HW_ENTER_TEST_";
    private static final String KEY_PREMIUM_LEVEL_PREFIX = "PREMIUM_LEVEL_";
    private static final String KEY_AB_TEST_ENTER_PREFIX = "AB_TEST_ENTER_";
    private static final String KEY_DFP_SWITCH_OPEN = "DFP_SWITCH_OPEN";
    private static final String KEY_IAP_MANAGEMENT_OPEN = "IAP_MANAGEMENT_OPEN";
    private static final String KEY_COLLECT_DATA_SWITCH = "COLLECT_DATA_SWITCH";
    /**
     * reqGlEsVersion of OpenGL ES 3.0.
     */
    private static final int GLES_VERSION_3 = 0x30000;

    /**
     * Created on the first getInstance call and kept for the life of the process. It is read and
     * written only inside the synchronized getInstance.
     */
    private static AppSettings instance;

    /**
     * Private, so getInstance is the only way to obtain an instance and only one object ever wraps
     * the store.
     */
    private AppSettings(Context context, String name) {
        super(context, name);
    }

    /**
     * Synchronized, so two threads calling at once on first use cannot create two instances. The
     * context matters only while instance is still null; every later call ignores it.
     */
    private static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, because the instance lives for
            // the whole process and would otherwise hold a screen's context.
            instance = new AppSettings(context.getApplicationContext(), PREF_NAME);
        }
        return instance;
    }

    /**
     * Once any call has created the instance, the context passed here is never read. Before that,
     * a null context from AppContextHolder would make getInstance throw a NullPointerException.
     */
    private static AppSettings prefs() {
        return getInstance(AppContextHolder.getAppContext());
    }

    /**
     * Only creates the instance. After that, prefs works even if AppContextHolder would return
     * null, because the context is no longer read.
     */
    public static void initSettings(Context context) {
        getInstance(context);
    }

    /**
     * The default is true, so every caller sees a new user until setIsNewUser stores a value.
     */
    public static boolean isNewUser(Context context) {
        return getInstance(context).getBoolean3(KEY_IS_NEW_USER, true);
    }

    public static void setIsNewUser(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_IS_NEW_USER, value);
    }

    public static int getLanguagesGrade(Context context) {
        return getInstance(context).getInt3(KEY_LANGUAGES_GRADE, 0);
    }

    public static void setLanguagesGrade(Context context, int value) {
        getInstance(context).putInt2(KEY_LANGUAGES_GRADE, value);
    }

    /**
     * Reads the same key as getPushToken, so the two always return the same token, or an empty
     * string when none is stored.
     */
    public static String getUnifiedPushToken(Context context) {
        return getInstance(context).getString3(KEY_PUSH_TOKEN, "");
    }

    public static String getPushToken(Context context) {
        return getInstance(context).getString3(KEY_PUSH_TOKEN, "");
    }

    /**
     * Writes the key that both getPushToken and getUnifiedPushToken read. OLD_VERSION_PUSH_TOKEN
     * is a separate entry and is left untouched.
     */
    public static void setPushToken(Context context, String value) {
        getInstance(context).putString2(KEY_PUSH_TOKEN, value);
    }

    public static String getOldVersionPushToken(Context context) {
        return getInstance(context).getString3(KEY_OLD_VERSION_PUSH_TOKEN, "");
    }

    public static void setOldVersionPushToken(Context context, String value) {
        getInstance(context).putString2(KEY_OLD_VERSION_PUSH_TOKEN, value);
    }

    public static int getHasImageEdit(Context context) {
        return getInstance(context).getInt3(KEY_HAS_IMAGE_EDIT, 0);
    }

    public static void setHasImageEdit(Context context, int value) {
        getInstance(context).putInt2(KEY_HAS_IMAGE_EDIT, value);
    }

    public static String getFirebaseId(Context context) {
        return getInstance(context).getString3(KEY_FIREBASE_ID, "");
    }

    public static void setFirebaseId(Context context, String value) {
        getInstance(context).putString2(KEY_FIREBASE_ID, value);
    }

    public static boolean isRemoteFlag() {
        return prefs().getBoolean3(KEY_REMOTE_FLAG, false);
    }

    public static void setRemoteFlag(boolean value) {
        prefs().putBoolean2(KEY_REMOTE_FLAG, value);
    }

    public static boolean isTestFuncEntrance() {
        return prefs().getBoolean3(KEY_TEST_FUNC_ENTRANCE, false);
    }

    public static void setTestFuncEntrance(boolean value) {
        prefs().putBoolean2(KEY_TEST_FUNC_ENTRANCE, value);
    }

    public static boolean isUseSettingLocation(Context context) {
        return getInstance(context).getBoolean3(KEY_USE_SETTING_LOCATION, false);
    }

    public static void setUseSettingLocation(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_USE_SETTING_LOCATION, value);
    }

    public static boolean isHasFeedbackEdit(Context context) {
        return getInstance(context).getBoolean3(KEY_HAS_FEEDBACK_EDIT, false);
    }

    public static void setHasFeedbackEdit(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_HAS_FEEDBACK_EDIT, value);
    }

    public static void setHasNewFeedback(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_HAS_NEW_FEEDBACK, value);
    }

    /**
     * Reads through prefs, while setOverseaGid writes through getInstance(context). Both reach the
     * one instance, so a value set by either path is read back here.
     */
    public static String getOverseaGid() {
        return prefs().getString3(KEY_OVERSEA_GID, "");
    }

    public static void setOverseaGid(Context context, String value) {
        getInstance(context).putString2(KEY_OVERSEA_GID, value);
    }

    /**
     * Returns -1 until a level is stored, which keeps an unset level apart from a stored level 0.
     */
    public static int getOnlineDeviceLevel(Context context) {
        return getInstance(context).getInt3(KEY_ONLINE_DEVICE_LEVEL, -1);
    }

    public static void setOnlineDeviceLevel(Context context, int value) {
        getInstance(context).putInt2(KEY_ONLINE_DEVICE_LEVEL, value);
    }

    /**
     * The default is true: with nothing stored, online data counts as needing a reset, and only a
     * stored false turns that off.
     */
    public static boolean isNeedResetOnlineData(Context context) {
        return getInstance(context).getBoolean3(KEY_NEED_RESET_ONLINE_DATA, true);
    }

    public static void setNeedResetOnlineData(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_NEED_RESET_ONLINE_DATA, value);
    }

    public static void setUpdateVersionFirstRunFlag(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_UPDATE_VERSION_FIRST_RUN, value);
    }

    public static boolean isNewVersionFirstRun(Context context) {
        return getInstance(context).getBoolean3(KEY_NEW_VERSION_FIRST_RUN, false);
    }

    public static void setNewVersionFirstRunFlag(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_NEW_VERSION_FIRST_RUN, value);
    }

    public static void setFirstTimeShowHome(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_FIRST_TIME_SHOW_HOME, value);
    }

    public static void setShowHomeNewSoftwareFlag(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_SHOW_HOME_NEW_SOFTWARE, value);
    }

    /**
     * Returns 0 when no index is stored, the same value as a stored 0.
     */
    public static int getNotificationContentIndex(Context context) {
        return getInstance(context).getInt3(KEY_NOTIFICATION_CONTENT_INDEX, 0);
    }

    public static void setNotificationContentIndex(Context context, int value) {
        getInstance(context).putInt2(KEY_NOTIFICATION_CONTENT_INDEX, value);
    }

    public static void setDatePushType(Context context, int value) {
        getInstance(context).putInt2(KEY_DATE_PUSH_TYPE, value);
    }

    /**
     * Returns 0 when no push time is stored, so an unset time and a stored 0 look the same.
     */
    public static long getPushTime(Context context) {
        return getInstance(context).getLong3(KEY_PUSH_TIME, 0);
    }

    public static void setPushTime(Context context, long value) {
        getInstance(context).putLong2(KEY_PUSH_TIME, value);
    }

    public static int getPushState(Context context) {
        return getInstance(context).getInt3(KEY_PUSH_STATE, 0);
    }

    public static void setPushState(Context context, int value) {
        getInstance(context).putInt2(KEY_PUSH_STATE, value);
    }

    /**
     * Reads the same key and default as isScanArPerformanceOpen, so the two always agree, and
     * setScanArPerformanceOpen changes both.
     */
    public static boolean isScanArPerformance() {
        return prefs().getBoolean3(KEY_SCAN_AR_PERFORMANCE, false);
    }

    public static boolean isScanArPerformanceOpen() {
        return prefs().getBoolean3(KEY_SCAN_AR_PERFORMANCE, false);
    }

    public static void setScanArPerformanceOpen(boolean value) {
        prefs().putBoolean2(KEY_SCAN_AR_PERFORMANCE, value);
    }

    /**
     * Shares its key and default with isFilterDataSourceOpen, so setFilterDataSourceOpen changes
     * both results.
     */
    public static boolean isFilterSource() {
        return prefs().getBoolean3(KEY_FILTER_DATA_SOURCE, false);
    }

    public static boolean isFilterDataSourceOpen() {
        return prefs().getBoolean3(KEY_FILTER_DATA_SOURCE, false);
    }

    public static void setFilterDataSourceOpen(boolean value) {
        prefs().putBoolean2(KEY_FILTER_DATA_SOURCE, value);
    }

    /**
     * Same key and default as isUICheckerOpen; the two always return the same value.
     */
    public static boolean isUiCheckerSwitch() {
        return prefs().getBoolean3(KEY_UI_CHECKER, false);
    }

    public static boolean isUICheckerOpen() {
        return prefs().getBoolean3(KEY_UI_CHECKER, false);
    }

    public static void setUICheckerOpen(boolean value) {
        prefs().putBoolean2(KEY_UI_CHECKER, value);
    }

    /**
     * Same key and default as isSoMissDebugOpen; setSoMissDebugOpen drives both.
     */
    public static boolean isSoMissTestEnabled() {
        return prefs().getBoolean3(KEY_SO_MISS_DEBUG, false);
    }

    public static boolean isSoMissDebugOpen() {
        return prefs().getBoolean3(KEY_SO_MISS_DEBUG, false);
    }

    public static void setSoMissDebugOpen(boolean value) {
        prefs().putBoolean2(KEY_SO_MISS_DEBUG, value);
    }

    /**
     * Like the other test-page switches here, it defaults to false, so a fresh store runs with the
     * switch off.
     */
    public static boolean isCrashDebugOpen() {
        return prefs().getBoolean3(KEY_CRASH_DEBUG, false);
    }

    public static void setCrashDebugOpen(boolean value) {
        prefs().putBoolean2(KEY_CRASH_DEBUG, value);
    }

    /**
     * Same key and default as isDebugEffectToolOpen; setDebugEffectToolOpen changes both.
     */
    public static boolean isDebugEffectTool(Context context) {
        return getInstance(context).getBoolean3(KEY_DEBUG_EFFECT_TOOL, false);
    }

    public static boolean isDebugEffectToolOpen(Context context) {
        return getInstance(context).getBoolean3(KEY_DEBUG_EFFECT_TOOL, false);
    }

    public static void setDebugEffectToolOpen(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_DEBUG_EFFECT_TOOL, value);
    }

    /**
     * Same key and default as isTestPrintFaceInfosOpen, so the two always agree.
     */
    public static boolean isPrintFaceInfos(Context context) {
        return getInstance(context).getBoolean3(KEY_TEST_PRINT_FACE_INFOS, false);
    }

    public static boolean isTestPrintFaceInfosOpen(Context context) {
        return getInstance(context).getBoolean3(KEY_TEST_PRINT_FACE_INFOS, false);
    }

    public static void setTestPrintFaceInfosOpen(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_TEST_PRINT_FACE_INFOS, value);
    }

    public static boolean isArDownloadOpen(Context context) {
        return getInstance(context).getBoolean3(KEY_AR_DOWNLOAD_TEST, false);
    }

    public static void setArDownloadOpen(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_AR_DOWNLOAD_TEST, value);
    }

    public static boolean isFormalHomeDurationOpen(Context context) {
        return getInstance(context).getBoolean3(KEY_FORMAL_HOME_DURATION, false);
    }

    public static void setFormalHomeDurationOpen(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_FORMAL_HOME_DURATION, value);
    }

    public static boolean isCameraEffectCheckOpen(Context context) {
        return getInstance(context).getBoolean3(KEY_CAMERA_EFFECT_CHECK, false);
    }

    public static void setCameraEffectCheckOpen(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_CAMERA_EFFECT_CHECK, value);
    }

    public static boolean isFirebaseEventOutputOpen() {
        return prefs().getBoolean3(KEY_FIREBASE_EVENT_OUTPUT, false);
    }

    public static void setFirebaseEventOutputOpen(boolean value) {
        prefs().putBoolean2(KEY_FIREBASE_EVENT_OUTPUT, value);
    }

    public static boolean isDiscountOpen() {
        return prefs().getBoolean3(KEY_TEST_DISCOUNT, false);
    }

    public static void setDiscountOpen(boolean value) {
        prefs().putBoolean2(KEY_TEST_DISCOUNT, value);
    }

    public static boolean isProductCenterDebugOpen() {
        return prefs().getBoolean3(KEY_PRODUCT_CENTER_DEBUG, false);
    }

    public static void setProductCenterDebugOpen(boolean value) {
        prefs().putBoolean2(KEY_PRODUCT_CENTER_DEBUG, value);
    }

    public static boolean isNewUserProxyOpen() {
        return prefs().getBoolean3(KEY_NEW_USER_PROXY, false);
    }

    public static void setNewUserProxyOpen(boolean value) {
        prefs().putBoolean2(KEY_NEW_USER_PROXY, value);
    }

    public static boolean isFakeNewUserOpen() {
        return prefs().getBoolean3(KEY_FAKE_NEW_USER, false);
    }

    public static void setFakeNewUserOpen(boolean value) {
        prefs().putBoolean2(KEY_FAKE_NEW_USER, value);
    }

    /**
     * On until the onboarding pages are left, so a first run shows them; the test page's switch
     * turns it on again.
     */
    public static boolean isShowOnBoardingNew() {
        return prefs().getBoolean3(KEY_ON_BOARDING, true);
    }

    /**
     * Same key and default true as isShowOnBoardingNew, so setOnBoardingOpen(false) makes both
     * return false.
     */
    public static boolean isOnBoardingOpen() {
        return prefs().getBoolean3(KEY_ON_BOARDING, true);
    }

    public static void setOnBoardingOpen(boolean value) {
        prefs().putBoolean2(KEY_ON_BOARDING, value);
    }

    /**
     * Nothing in this class writes this key by name. It reads true only after some write under the
     * string TEST_MATERIAL_ENVIRONMENT, such as setBoolValueChecked with that key.
     */
    public static boolean isTestMaterialEnvironment() {
        return prefs().getBoolean3(KEY_TEST_MATERIAL_ENVIRONMENT, false);
    }

    public static boolean isUpgradeSubPage() {
        return prefs().getBoolean3(KEY_UPGRADE_SUB_PAGE, false);
    }

    public static void setUpgradeSubPage(boolean value) {
        prefs().putBoolean2(KEY_UPGRADE_SUB_PAGE, value);
    }

    public static void setSpKeySim(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_SP_KEY_SIM, value);
    }

    public static boolean isSpKeySim(Context context) {
        return getInstance(context).getBoolean3(KEY_SP_KEY_SIM, false);
    }

    /**
     * Returns 0 when nothing is stored. There is no increment here: setSoLoadFailCount overwrites
     * the count with whatever value it is given.
     */
    public static int getSoLoadFailCount() {
        return prefs().getInt3(KEY_SO_LOAD_FAIL_COUNT, 0);
    }

    public static void setSoLoadFailCount(int value) {
        prefs().putInt2(KEY_SO_LOAD_FAIL_COUNT, value);
    }

    /**
     * Returns the raw JSON text, or an empty string when nothing is stored; getLocationInfo is the
     * method that parses it.
     */
    public static String getLocationBean(Context context) {
        return getInstance(context).getString3(KEY_LOCATION_BEAN, "");
    }

    /**
     * Stored as given. getLocationInfo later parses this string as a LocationBean, so it must hold
     * JSON in that shape.
     */
    public static void setLocationBean(Context context, String value) {
        getInstance(context).putString2(KEY_LOCATION_BEAN, value);
    }

    /**
     * Uses a separate key from LOCATION_BEAN, so storing a location chosen in settings does not
     * replace the located one, and getLocationInfo never reads this entry.
     */
    public static String getSettingLocationBean(Context context) {
        return getInstance(context).getString3(KEY_SETTING_LOCATION_BEAN, "");
    }

    public static void setSettingLocationBean(Context context, String value) {
        getInstance(context).putString2(KEY_SETTING_LOCATION_BEAN, value);
    }

    public static String getLocationType(Context context) {
        return getInstance(context).getString3(KEY_LOCATION_TYPE, "");
    }

    public static void setLocationType(Context context, String value) {
        getInstance(context).putString2(KEY_LOCATION_TYPE, value);
    }

    public static int getVersionCode(Context context) {
        return getInstance(context).getInt3(KEY_VERSION_CODE, 0);
    }

    /**
     * Reads the same key as getVersionCode; both return 0 until setVersionCode stores a code.
     */
    public static int getLastVersionCode(Context context) {
        return getInstance(context).getInt3(KEY_VERSION_CODE, 0);
    }

    public static void setVersionCode(Context context, int value) {
        getInstance(context).putInt2(KEY_VERSION_CODE, value);
    }

    /**
     * Uses a separate key from VERSION_CODE, so setVersionCode never changes the install version
     * code.
     */
    public static int getInstallVersionCode(Context context) {
        return getInstance(context).getInt3(KEY_INSTALL_VERSION_CODE, 0);
    }

    public static void setInstallVersionCode(Context context, int value) {
        getInstance(context).putInt2(KEY_INSTALL_VERSION_CODE, value);
    }

    public static String getAdid(Context context) {
        return getInstance(context).getString3(KEY_AD_ID, "");
    }

    public static void saveAdId(Context context, String value) {
        getInstance(context).putString2(KEY_AD_ID, value);
    }

    public static void saveDeviceId(Context context, String value) {
        getInstance(context).putString2(KEY_DEVICE_ID, value);
    }

    /**
     * The default is true, so the switch counts as on until setPraiseSwitch(false) is stored.
     */
    public static boolean isPraiseSwitchOn(Context context) {
        return getInstance(context).getBoolean3(KEY_PRAISE_SWITCH, true);
    }

    public static void setPraiseSwitch(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_PRAISE_SWITCH, value);
    }

    /**
     * The default is false, unlike isPraiseSwitchOn, so this switch stays off until it is set.
     */
    public static boolean isUpdateSwitchOn(Context context) {
        return getInstance(context).getBoolean3(KEY_UPDATE_SWITCH, false);
    }

    public static void setUpdateSwitch(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_UPDATE_SWITCH, value);
    }

    public static boolean isNewUserForSubscribeAr() {
        return prefs().getBoolean3(KEY_NEW_USER_FOR_SUBSCRIBE_AR, false);
    }

    public static void setNewUserForSubscribeAr(boolean value) {
        prefs().putBoolean2(KEY_NEW_USER_FOR_SUBSCRIBE_AR, value);
    }

    public static void setMakeupUpdateString(Context context, String value) {
        getInstance(context).putString2(KEY_MAKEUP_UPDATE, value);
    }

    /**
     * Returns the stored text unparsed, or an empty string when setMakeupUpdateString was never
     * called.
     */
    public static String getMakeupUpdateString(Context context) {
        return getInstance(context).getString3(KEY_MAKEUP_UPDATE, "");
    }

    public static String getPreReleaseSubsConfig() {
        return prefs().getString3(KEY_PRE_RELEASE_SUBS_CONFIG, "");
    }

    public static void setShowBetaTips(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_SHOW_BETA_TIPS, value);
    }

    public static void setRestorePurchaseDateUploaded(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_RESTORE_PURCHASE_DATE_UPLOADED, value);
    }

    /**
     * Reads the key that setRestorePurchaseDateUploaded and postRestorePurchaseDate both write,
     * and returns false until one of them stores true.
     */
    public static boolean hasTrackRestorePurchaseDate(Context context) {
        return getInstance(context).getBoolean3(KEY_RESTORE_PURCHASE_DATE_UPLOADED, false);
    }

    /**
     * Only stores the flag, exactly as setRestorePurchaseDateUploaded does; nothing is sent from
     * here.
     */
    public static void postRestorePurchaseDate(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_RESTORE_PURCHASE_DATE_UPLOADED, value);
    }

    public static void setIapPromotionsPurchase(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_IAP_PROMOTIONS_PURCHASE, value);
    }

    /**
     * Reads IAP_PROMOTIONS_PURCHASE, the key setIapPromotionsPurchase writes, with default false.
     */
    public static boolean isPromotionsAvailable(Context context) {
        return getInstance(context).getBoolean3(KEY_IAP_PROMOTIONS_PURCHASE, false);
    }

    /**
     * Returns an empty string until setNewestVersion stores a value, so an empty result means no
     * version is known.
     */
    public static String getNewestVersion() {
        return prefs().getString3(KEY_NEWEST_VERSION, "");
    }

    public static void setNewestVersion(String value) {
        prefs().putString2(KEY_NEWEST_VERSION, value);
    }

    public static String getAppsFlyerId(Context context) {
        return getInstance(context).getString3(KEY_APPS_FLYER_ID, "");
    }

    public static void setAppsFlyerId(Context context, String value) {
        getInstance(context).putString2(KEY_APPS_FLYER_ID, value);
    }

    public static boolean isStatisticsFlagSet(Context context) {
        return getInstance(context).getBoolean3(KEY_STATISTICS_FLAG, false);
    }

    /**
     * Returns the JSON text that setActiveUserSaveCache1Day wrote, without parsing it, or an empty
     * string when nothing is stored.
     */
    public static String getActiveUserSaveCache1Day(Context context) {
        return getInstance(context).getString3(KEY_ACTIVE_USER_SAVE_CACHE_1DAY, "");
    }

    public static String getActiveUserSaveCache(Context context) {
        return getInstance(context).getString3(KEY_ACTIVE_USER_SAVE_CACHE, "");
    }

    public static String getActiveUserStartupCache(Context context) {
        return getInstance(context).getString3(KEY_ACTIVE_USER_STARTUP_CACHE, "");
    }

    public static String getRewardedVideoFilterThemes(Context context) {
        return getInstance(context).getString3(KEY_REWARDED_VIDEO_FILTER_THEMES, "");
    }

    /**
     * Stored as given. This class never parses these rewarded-video strings, so their format is
     * set entirely by the callers.
     */
    public static void setRewardedVideoFilterThemes(Context context, String value) {
        getInstance(context).putString2(KEY_REWARDED_VIDEO_FILTER_THEMES, value);
    }

    public static String getRewardedVideoArs(Context context) {
        return getInstance(context).getString3(KEY_REWARDED_VIDEO_ARS, "");
    }

    public static void setRewardedVideoArs(Context context, String value) {
        getInstance(context).putString2(KEY_REWARDED_VIDEO_ARS, value);
    }

    public static String getRewardedVideoMovieBlurList(Context context) {
        return getInstance(context).getString3(KEY_REWARDED_VIDEO_MOVIE_BLUR, "");
    }

    public static void setRewardedVideoMovieBlurList(Context context, String value) {
        getInstance(context).putString2(KEY_REWARDED_VIDEO_MOVIE_BLUR, value);
    }

    public static boolean isShowGiphyWithNetwork() {
        return prefs().getBoolean3(KEY_SHOW_GIPHY_WITH_NETWORK, false);
    }

    public static void setShowGiphyWithNetwork(boolean value) {
        prefs().putBoolean2(KEY_SHOW_GIPHY_WITH_NETWORK, value);
    }

    /**
     * The default is true, so the privacy prompt counts as due until setShowUserDataPrivacy(false)
     * is stored.
     */
    public static boolean isShowUserDataPrivacy() {
        return prefs().getBoolean3(KEY_SHOW_USER_DATA_PRIVACY, true);
    }

    public static boolean isOnlineUserDataPrivacySwitch() {
        return prefs().getBoolean3(KEY_ONLINE_USER_DATA_PRIVACY_SWITCH, false);
    }

    public static void setShowUserDataPrivacy(boolean value) {
        prefs().putBoolean2(KEY_SHOW_USER_DATA_PRIVACY, value);
    }

    public static void setUserDataPrivacyAgree(boolean value) {
        prefs().putBoolean2(KEY_USER_DATA_PRIVACY_AGREE, value);
    }

    public static void setOnlineUserDataPrivacySwitch(boolean value) {
        prefs().putBoolean2(KEY_ONLINE_USER_DATA_PRIVACY_SWITCH, value);
    }

    public static boolean isAgreeGdprProtocol(Context context) {
        return getInstance(context).getBoolean3(KEY_AGREE_GDPR_PROTOCOL, false);
    }

    /**
     * Returns false until setUserProtocolAgreed(true) is stored. isUserProtocolNotAgreed returns
     * the opposite.
     */
    public static boolean isAgreeUserProtocol(Context context) {
        return getInstance(context).getBoolean3(KEY_USER_PROTOCOL_AGREED, false);
    }

    public static void setUserProtocolAgreed(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_USER_PROTOCOL_AGREED, value);
    }

    public static String getOnlineDialogUpdate() {
        return prefs().getString3(KEY_ONLINE_DIALOG_UPDATE, "");
    }

    public static boolean isCcpaSwitch() {
        return prefs().getBoolean3(KEY_CCPA_SWITCH, false);
    }

    public static void setCcpaSwitch(boolean value) {
        prefs().putBoolean2(KEY_CCPA_SWITCH, value);
    }

    public static boolean isMiniAppEnabled(Context context) {
        return getInstance(context).getBoolean3(KEY_MINI_APP_ENABLED, false);
    }

    public static void setMiniAppEnabled(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_MINI_APP_ENABLED, value);
    }

    public static boolean isBack(Context context) {
        return getInstance(context).getBoolean3(KEY_IS_BACK, false);
    }

    public static boolean isCameraStartup(Context context) {
        return getInstance(context).getBoolean3(KEY_CAMERA_STARTUP, false);
    }

    public static void setAppsFlyerLoyalUser1Day(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_APPS_FLYER_LOYAL_USER_1DAY, value);
    }

    public static boolean isHasTrack3LoyalAchieved(Context context) {
        return getInstance(context).getBoolean3(KEY_HAS_TRACK3_LOYAL_ACHIEVED, false);
    }

    public static void setHasTrack3LoyalAchieved(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_HAS_TRACK3_LOYAL_ACHIEVED, value);
    }

    /**
     * Returns an empty string until setLastUploadToken stores one.
     */
    public static String getLastUploadToken() {
        return prefs().getString3(KEY_LAST_UPLOAD_TOKEN, "");
    }

    public static void setLastUploadToken(String value) {
        prefs().putString2(KEY_LAST_UPLOAD_TOKEN, value);
    }

    /**
     * Returns 0 when no stamp is stored, so callers cannot tell an unset stamp from a stored 0.
     */
    public static long getFirstLaunchTimeStamp(Context context) {
        return getInstance(context).getLong3(KEY_FIRST_LAUNCH_TIME_STAMP, 0);
    }

    public static void setFirstLaunchTimeStamp(Context context, long value) {
        getInstance(context).putLong2(KEY_FIRST_LAUNCH_TIME_STAMP, value);
    }

    /**
     * Uses its own key, separate from FIRST_LAUNCH_TIME_STAMP, and likewise returns 0 when unset.
     */
    public static long getFirstRunTime(Context context) {
        return getInstance(context).getLong3(KEY_FIRST_RUN_TIME, 0);
    }

    public static void setFirstRunTime(Context context, long value) {
        getInstance(context).putLong2(KEY_FIRST_RUN_TIME, value);
    }

    // values under keys the callers name

    public static boolean getBoolValueByKey(Context context, String key) {
        // Works with any key string, including the named ones above. Passing "IS_NEW_USER" reads
        // that setting, but with default false instead of isNewUser's true.
        return getInstance(context).getBoolean3(key, false);
    }

    /**
     * Writes any key in the same store, so a key string equal to a named key overwrites that
     * setting.
     */
    public static void setBoolValueChecked(Context context, String key, boolean value) {
        getInstance(context).putBoolean2(key, value);
    }

    /**
     * Performs the same write as setBoolValueChecked, but through prefs, so no Context is needed.
     */
    public static void setBoolValueForApp(String key, boolean value) {
        prefs().putBoolean2(key, value);
    }

    /**
     * Stores an int under the caller's key. Reading the same key back as a boolean or string
     * depends on PreferenceCache.
     */
    public static void setIntValueChecked(Context context, String key, int value) {
        getInstance(context).putInt2(key, value);
    }

    /**
     * Returns 0 when the key has no value, the same result as a stored 0.
     */
    public static long getLongValue(Context context, String key) {
        return getInstance(context).getLong3(key, 0);
    }

    public static void setLongValue(Context context, String key, long value) {
        getInstance(context).putLong2(key, value);
    }

    // switches of the remote config

    public static void setDfpSwitchOpen(Context context, boolean value) {
        // Only stores the value; no getter for this key exists in this class.
        getInstance(context).putBoolean2(KEY_DFP_SWITCH_OPEN, value);
    }

    public static void setIapManagementOpen(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_IAP_MANAGEMENT_OPEN, value);
    }

    public static void setCollectDataSwitch(Context context, boolean value) {
        getInstance(context).putBoolean2(KEY_COLLECT_DATA_SWITCH, value);
    }

    /**
     * Unlike the named getters, the caller chooses the default, and it is returned when the key
     * has no value.
     */
    public static String getString(Context context, String key, String def) {
        return getInstance(context).getString3(key, def);
    }

    public static void setStringValue(Context context, String key, String value) {
        getInstance(context).putString2(key, value);
    }

    /**
     * For example, feature "x" writes FEATURE_NEW_x. A null feature is joined as the text null,
     * which gives FEATURE_NEW_null.
     */
    public static void setFeatureNew(String feature, boolean isNew) {
        prefs().putBoolean2(KEY_FEATURE_NEW_PREFIX + feature, isNew);
    }

    /**
     * Reads PREMIUM_LEVEL_ plus the feature, with default false. This class never writes such a
     * key by name, so true comes only from a write under the full string.
     */
    public static boolean isPremiumLevel(String feature) {
        return prefs().getBoolean3(KEY_PREMIUM_LEVEL_PREFIX + feature, false);
    }

    /**
     * True once setHwEnterTest was called for this code.
     */
    public static boolean isHwEnterTest(String abCode) {
        return prefs().getBoolean3(KEY_HW_ENTER_TEST_PREFIX + abCode, false);
    }

    /**
     * Only ever stores true, and nothing in this class sets the key back to false. The code "A1"
     * uses the key HW_ENTER_TEST_A1.
     */
    public static void setHwEnterTest(String abCode) {
        prefs().putBoolean2(KEY_HW_ENTER_TEST_PREFIX + abCode, true);
    }

    /**
     * Marks that the app entered the AB test of this category.
     */
    public static void reportAbTestEnterByCategory(String category) {
        // The category "beauty" gives the key AB_TEST_ENTER_beauty. Repeated calls rewrite the
        // same true.
        prefs().putBoolean2(KEY_AB_TEST_ENTER_PREFIX + category, true);
    }

    // launches since the last upgrade

    public static void incrementSecondEnterApp() {
        // Reads the count with default 0 and stores it plus one. The first call stores 1, and a
        // stored 4 becomes 5.
        prefs().putInt2(KEY_SECOND_ENTER_APP, prefs().getInt3(KEY_SECOND_ENTER_APP, 0) + 1);
    }

    /**
     * Puts the count back to 0, so the next incrementSecondEnterApp stores 1.
     */
    public static void resetSecondEnterApp() {
        prefs().putInt2(KEY_SECOND_ENTER_APP, 0);
    }

    /**
     * Plain negation: returns true until setUserProtocolAgreed(true) is stored.
     */
    public static boolean isUserProtocolNotAgreed(Context context) {
        return !isAgreeUserProtocol(context);
    }

    // cached objects, stored as JSON

    public static void setActiveUserSaveCache(Context context, CacheConfig config) {
        // Serialises the config with a new Gson on each call. A null config is stored as the JSON
        // text null, which getActiveUserSaveCache then returns as is.
        getInstance(context).putString2(KEY_ACTIVE_USER_SAVE_CACHE, new Gson().toJson(config));
    }

    public static void setActiveUserSaveCache1Day(Context context, CacheConfig config) {
        getInstance(context).putString2(KEY_ACTIVE_USER_SAVE_CACHE_1DAY, new Gson().toJson(config));
    }

    public static void setActiveUserStartupCache(Context context, CacheConfig config) {
        getInstance(context).putString2(KEY_ACTIVE_USER_STARTUP_CACHE, new Gson().toJson(config));
    }

    /**
     * The located country stored by setLocationBean, or null when none is stored.
     */
    public static LocationBean getLocationInfo(Context context) {
        // Reads LOCATION_BEAN only; a location stored through setSettingLocationBean is never
        // returned here.
        String json = getLocationBean(context);
        // An empty string is getLocationBean's default when nothing is stored, so the method
        // returns null instead of parsing.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Malformed text makes Gson throw a JsonSyntaxException, which is not caught here. Fields
        // missing from the JSON keep their default values.
        return new Gson().fromJson(json, LocationBean.class);
    }

    /**
     * The AR performance list last received from the server, or null when none is stored.
     */
    public static ArPerformanceInfo getArPerformanceData() {
        // Reads the key directly through prefs, since no separate string getter exists for it.
        String json = prefs().getString3(KEY_AR_PERFORMANCE_DATA, "");
        // An empty string covers both nothing stored and a list cleared by
        // setArPerformanceData(null), and both give null.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Malformed text makes Gson throw a JsonSyntaxException, which is not caught here.
        return new Gson().fromJson(json, ArPerformanceInfo.class);
    }

    /**
     * Null clears the stored list.
     */
    public static void setArPerformanceData(ArPerformanceInfo info) {
        // Storing "" for null makes getArPerformanceData's empty check return null, so a cleared
        // list reads back as null.
        prefs().putString2(KEY_AR_PERFORMANCE_DATA, info == null ? "" : new Gson().toJson(info));
    }

    // device capabilities, kept after the first check

    private static boolean supportsGles3(Context context) {
        // A null ActivityManager or configuration counts as no support, so the check returns false
        // instead of throwing.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am == null ? null : am.getDeviceConfigurationInfo();
        // reqGlEsVersion holds the major version in its high 16 bits and the minor in its low 16.
        // For example, 3.0 is 0x30000 and passes, 3.2 is 0x30002 and passes, and 2.0 is 0x20000
        // and fails.
        return info != null && info.reqGlEsVersion >= GLES_VERSION_3;
    }

    /**
     * Whether the device has OpenGL ES 3.0. With useCache the stored answer of an earlier check
     * is returned when there is one.
     */
    public static boolean checkGl3Support(Context context, boolean useCache) {
        AppSettings store = getInstance(context);
        // contains tells a stored false apart from no entry, so a device already found without
        // support is not checked again on every cached call.
        if (useCache && store.contains(KEY_GL3_SUPPORT)) {
            return store.getBoolean3(KEY_GL3_SUPPORT, false);
        }
        // Reached on a cache miss or when useCache is false. The fresh answer overwrites the
        // stored one, so a call with useCache false refreshes later cached reads.
        boolean supported = supportsGles3(context);
        store.putBoolean2(KEY_GL3_SUPPORT, supported);
        return supported;
    }

    /**
     * Whether float textures can be sampled, which OpenGL ES 3.0 guarantees. With useCache the
     * stored answer of an earlier check is returned when there is one.
     */
    public static boolean checkFloatTextureSupport(boolean useCache) {
        // Cached under its own key, separate from GL3_SUPPORT, even though both come from the same
        // supportsGles3 check. Refreshing one leaves the other's stored answer unchanged.
        AppSettings store = prefs();
        if (useCache && store.contains(KEY_FLOAT_TEXTURE_SUPPORT)) {
            return store.getBoolean3(KEY_FLOAT_TEXTURE_SUPPORT, false);
        }
        // Takes AppContextHolder's context because this method receives none; only the
        // ActivityManager lookup needs it.
        boolean supported = supportsGles3(AppContextHolder.getAppContext());
        store.putBoolean2(KEY_FLOAT_TEXTURE_SUPPORT, supported);
        return supported;
    }
}
