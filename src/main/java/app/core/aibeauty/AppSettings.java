/*
 * Static access to one shared preference store named AI_BEAUTY, which holds the AI beauty
 * feature's counters, progress values, switches and effect type. Every public method fetches the
 * lazily created singleton through getPrefs with the context from AppContextHolder, then reads or
 * writes one key. Region-dependent defaults come from CountryUtils, and the switch checks also
 * require the cached Euro flag to be off. Each method wraps its body in AnrTracer enter and exit
 * calls with a fixed id, and each early return calls exit first.
 */
package app.core.aibeauty;

import android.content.Context;
import android.media.ExifInterface;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.common.FileUtils;
import com.elrovio.util.common.PreferenceCache;
import com.elrovio.widget.NetworkUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;

public class AppSettings extends PreferenceCache {


    public static final int CONFIG_VERSION = 1;

    /**
     * Created once by getPrefs and shared by every static method.
     */
    private static AppSettings instance;
    public static final String SKIN_WHITE = "Asian_white";
    public static final String SKIN_BROWN = "Asian_brown";

    private static final String PREF_NAME = "AI_BEAUTY";
    private static final String COUNT_KEY = "AI_BEAUTY_COUNT_";
    private static final String PROGRESS_KEY = "AI_BEAUTY_PROGRESS";
    private static final String MAIN_PROGRESS_KEY = "AI_BEAUTY_BEAUTY_MAIN_PROGRESS";
    public static final String SELFIE_BUBBLE_TIME_KEY = "AI_BEAUTY_SELFIE_BUBBLE_SHOW_TIME";
    private static final String FREE_TIME_KEY = "AI_BEAUTY_FREE_TIME";

    /**
     * Assigned once in the static initializer below, so it stays fixed for the life of the
     * process.
     */
    public static final int MAX_COUNT;
    public static final String EFFECT_TYPE_KEY = "AIBeauty_effect_type";
    public static final String SWITCH_KEY = "AIBeauty_switch";
    public static final String EDITING_PAGE_SWITCH_KEY = "AIBeauty_editingpage_switch";
    public static final String GID_KEY = "AIBeauty_gid";

    static {
        AnrTracer.onMethodEnter(28919);
        MAX_COUNT = AppTools.isOptionalFixDisabled() ? 3 : 10;
        AnrTracer.onMethodExit(28919);
    }

    public AppSettings(Context context, String name) {
        super(context, name);
    }

    /**
     * Reads FREE_TIME_KEY, which is 0 when absent, and stores one more; for example, 2 becomes 3.
     */
    public static void incrementFreeTime() {
        AnrTracer.onMethodEnter(28913);
        int count = getFreeTime();
        getPrefs(AppContextHolder.getContext()).putInt2(FREE_TIME_KEY, count + 1);
        AnrTracer.onMethodExit(28913);
    }

    /**
     * Reads COUNT_KEY, which is 0 when absent, and stores one more; for example, 0 becomes 1 on
     * first use.
     */
    public static void incrementCount() {
        AnrTracer.onMethodEnter(28904);
        int count = getCount();
        getPrefs(AppContextHolder.getContext()).putInt2(COUNT_KEY, count + 1);
        AnrTracer.onMethodExit(28904);
    }

    public static int getMainProgress() {
        AnrTracer.onMethodEnter(28912);
        Context context = AppContextHolder.getContext();
        // Falls back to the region default when nothing is stored under MAIN_PROGRESS_KEY. That
        // default is computed on every call, even when a value exists.
        int progress = getPrefs(context).getInt3(MAIN_PROGRESS_KEY, getDefaultProgress(context));
        AnrTracer.onMethodExit(28912);
        return progress;
    }

    /**
     * @return 是否开启了 ai 美颜
     */
    public static boolean isEditingPageEnabled() {
        AnrTracer.onMethodEnter(28907);
        // True only when the stored editing-page switch is on (true if never saved) and the cached
        // Euro flag is false. A device with the Euro flag set always gets false, whatever was
        // saved.
        boolean enabled = getPrefs(AppContextHolder.getContext()).getBoolean3(EDITING_PAGE_SWITCH_KEY, true) && !NetworkUtils.getCachedEuroFlag(AppContextHolder.getContext());
        AnrTracer.onMethodExit(28907);
        return enabled;
    }

    public static int getFreeTime() {
        AnrTracer.onMethodEnter(28914);
        // Missing value reads as 0.
        int freeTime = getPrefs(AppContextHolder.getContext()).getInt3(FREE_TIME_KEY, 0);
        AnrTracer.onMethodExit(28914);
        return freeTime;
    }

    public static int getCount() {
        AnrTracer.onMethodEnter(28905);
        int count = getPrefs(AppContextHolder.getContext()).getInt3(COUNT_KEY, 0);
        AnrTracer.onMethodExit(28905);
        return count;
    }

    /**
     * @return 获取进度
     */
    public static int getProgress() {
        AnrTracer.onMethodEnter(28909);
        Context context = AppContextHolder.getContext();
        // Uses PROGRESS_KEY, separate from MAIN_PROGRESS_KEY, with the same region default.
        int progress = getPrefs(context).getInt3(PROGRESS_KEY, getDefaultProgress(context));
        AnrTracer.onMethodExit(28909);
        return progress;
    }

    /**
     * 是否开启了 ai 美颜开关
     */
    public static boolean isBrownSkin() {
        AnrTracer.onMethodEnter(28906);
        // Reads SWITCH_KEY rather than the effect type. It is true when that switch is on (true if
        // never saved) and the cached Euro flag is false.
        boolean enabled = getPrefs(AppContextHolder.getContext()).getBoolean3(SWITCH_KEY, true) && !NetworkUtils.getCachedEuroFlag(AppContextHolder.getContext());
        AnrTracer.onMethodExit(28906);
        return enabled;
    }

    /**
     * @return 默认效果类型
     */
    private static String getDefaultEffectType(Context context) {
        AnrTracer.onMethodEnter(28917);
        // A null context gives an empty string, which neither isWhiteSkin nor isBrownSkinByEffect
        // matches, so both return false.
        if (context == null) {
            AnrTracer.onMethodExit(28917);
            return "";
        }
        // India and Indonesia default to SKIN_BROWN. Every other region gets SKIN_WHITE.
        if (CountryUtils.isIndia(context) || CountryUtils.isIndonesia(context)) {
            AnrTracer.onMethodExit(28917);
            return SKIN_BROWN;
        } else {
            AnrTracer.onMethodExit(28917);
            return SKIN_WHITE;
        }
    }

    /**
     * @return 默认进度
     */
    private static int getDefaultProgress(Context context) {
        AnrTracer.onMethodEnter(28910);
        // For example, South Korea or Japan give 60, and any other region gives 75.
        int progress = (CountryUtils.isSouthKorea(context) || CountryUtils.isJapan(context)) ? 60 : 75;
        AnrTracer.onMethodExit(28910);
        return progress;
    }

    private static PreferenceCache getPrefs(Context context) {
        // Locking on the class keeps concurrent first calls from creating two instances. The first
        // caller's context is the one kept, and later contexts are ignored.
        synchronized (AppSettings.class) {
            AnrTracer.onMethodEnter(28896);
            if (instance == null) {
                instance = new AppSettings(context, PREF_NAME);
            }
            AnrTracer.onMethodExit(28896);
            return instance;
        }
    }

    public static String readString(String key) {
        AnrTracer.onMethodEnter(28899);
        // Missing keys read as the empty string.
        String value = getPrefs(AppContextHolder.getContext()).getString3(key, "");
        AnrTracer.onMethodExit(28899);
        return value;
    }

    public static String readStringOr(String key, String defaultValue) {
        AnrTracer.onMethodEnter(28900);
        String value = getPrefs(AppContextHolder.getContext()).getString3(key, defaultValue);
        AnrTracer.onMethodExit(28900);
        return value;
    }

    /**
     * @return 是否是白皮肤
     */
    public static boolean isWhiteSkin() {
        AnrTracer.onMethodEnter(28916);
        // A stored effect type takes precedence; without one the region default applies. The
        // comparison ignores case, so a stored "asian_white" also counts as white.
        String type = readStringOr(EFFECT_TYPE_KEY, getDefaultEffectType(AppContextHolder.getContext()));
        boolean white = SKIN_WHITE.equalsIgnoreCase(type);
        AnrTracer.onMethodExit(28916);
        return white;
    }

    public static boolean isBrownSkinByEffect() {
        AnrTracer.onMethodEnter(28915);
        // Same lookup as isWhiteSkin, so with nothing stored an India or Indonesia device returns
        // true.
        String type = readStringOr(EFFECT_TYPE_KEY, getDefaultEffectType(AppContextHolder.getContext()));
        boolean brown = SKIN_BROWN.equalsIgnoreCase(type);
        AnrTracer.onMethodExit(28915);
        return brown;
    }

    public static boolean isLowLight(CAImageInfo caImageInfo) {
        AnrTracer.onMethodEnter(28918);
        try {
            // Exif data is read from the image's file path. An unreadable file throws and ends in
            // the catch below.
            ExifInterface exifInterface = new ExifInterface(caImageInfo.getImagePath());

            String isoSpeedRating = exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);
            String exposureTime = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);

            // Logs the file name with its ISO and exposure values only when isOptionalFixDisabled
            // is true.
            if (AppTools.isOptionalFixDisabled()) {
                Debug.logDebug("AiBeautySpConfig", FileUtils.getFileName(caImageInfo.getImagePath()) + ":" + isoSpeedRating + "," + exposureTime);
            }

            // ISO below 800 is never low light. A missing ISO tag makes parseInt throw
            // NumberFormatException, which is caught below and treated as not low light.
            if (Integer.parseInt(isoSpeedRating) < 800) {
                AnrTracer.onMethodExit(28918);
                return false;
            }

            // With ISO at least 800, an exposure of 0.02 seconds or longer counts as low light.
            // For example, ISO 1600 with exposure 0.033 gives true, and with 0.01 gives false.
            boolean lowLight = Float.parseFloat(exposureTime) >= 0.02f;
            AnrTracer.onMethodExit(28918);
            return lowLight;
        } catch (Exception e) {
            // Any failure, such as an unreadable file or malformed tag values, yields false.
            e.printStackTrace();
        }
        AnrTracer.onMethodExit(28918);
        return false;
    }

    public static void setMainProgress(int value) {
        AnrTracer.onMethodEnter(28911);
        getPrefs(AppContextHolder.getContext()).putInt2(MAIN_PROGRESS_KEY, value);
        AnrTracer.onMethodExit(28911);
    }

    public static void setProgress(int value) {
        AnrTracer.onMethodEnter(28908);
        getPrefs(AppContextHolder.getContext()).putInt2(PROGRESS_KEY, value);
        AnrTracer.onMethodExit(28908);
    }

    public static void saveBoolean(String key, boolean value) {
        AnrTracer.onMethodEnter(28898);
        // Logs the key and value before every write.
        Debug.logDebug("AI_BEAUTY", key + ":" + value);
        getPrefs(AppContextHolder.getContext()).putBoolean2(key, value);
        AnrTracer.onMethodExit(28898);
    }

    public static void saveInt(String key, int value) {
        AnrTracer.onMethodEnter(28903);
        getPrefs(AppContextHolder.getContext()).putInt2(key, value);
        AnrTracer.onMethodExit(28903);
    }

    public static void saveString(String key, String value) {
        AnrTracer.onMethodEnter(28901);
        // Logs the key and value before every write.
        Debug.logDebug("AI_BEAUTY", key + ":" + value);
        getPrefs(AppContextHolder.getContext()).putString2(key, value);
        AnrTracer.onMethodExit(28901);
    }

    public static boolean readBoolean(String key) {
        AnrTracer.onMethodEnter(28897);
        // Missing keys read as false.
        boolean value = getPrefs(AppContextHolder.getContext()).getBoolean3(key, false);
        AnrTracer.onMethodExit(28897);
        return value;
    }

    public static int readInt(String key) {
        AnrTracer.onMethodEnter(28902);
        // Missing keys read as 0.
        int value = getPrefs(AppContextHolder.getContext()).getInt3(key, 0);
        AnrTracer.onMethodExit(28902);
        return value;
    }
}
