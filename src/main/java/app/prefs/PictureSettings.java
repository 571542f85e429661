package app.prefs;

import android.content.Context;

import com.elrovio.util.DeviceLevelUtil;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.device.DeviceUtils;

import app.util.AppContextHolder;

/**
 * The picture quality chosen on the settings page (0 lower, 1 normal, 2 higher, 3 ultra) and the
 * longest picture side each quality stands for. The device levels of DeviceLevelUtil count the
 * same way, from 0 for a low-end device to 3 for an ultra-high-end one.
 */
public class PictureSettings extends PreferenceCache {
    private static final String PREF_NAME = "PICTURE_SETTINGS";
    private static final String KEY_SAVED_QUALITY = "SAVED_QUALITY";
    public static final int QUALITY_NORMAL = 1;
    /**
     * Longest side in pixels for quality 0 to 3.
     */
    private static final int[] RESOLUTIONS = {720, 1080, 1440, 2160};

    private static PictureSettings instance;

    private PictureSettings(Context context, String name) {
        super(context, name);
    }

    private static synchronized PictureSettings getInstance(Context context) {
        if (instance == null) {
            instance = new PictureSettings(context.getApplicationContext(), PREF_NAME);
        }
        return instance;
    }

    public static int getSavedQuality(Context context) {
        return getInstance(context).getInt3(KEY_SAVED_QUALITY, QUALITY_NORMAL);
    }

    public static void setSavedQuality(Context context, int quality) {
        getInstance(context).putInt2(KEY_SAVED_QUALITY, quality);
    }

    /**
     * A level outside 0 to 3 is taken as the nearest one.
     */
    public static int getResolutionForLevel(int level) {
        int index = Math.max(0, Math.min(level, RESOLUTIONS.length - 1));
        return RESOLUTIONS[index];
    }

    public static int getPictureResolution(Context context) {
        return getResolutionForLevel(getSavedQuality(context));
    }

    /**
     * The longest side a picture is loaded at for showing: the chosen quality's side, but no
     * longer than the screen's long side.
     */
    public static int getScreenBoundedSize() {
        return Math.min(getPictureResolution(AppContextHolder.getContext()), DeviceUtils.getLongSide());
    }

    /**
     * Size bound of pictures loaded into dialogs; the same bound as getScreenBoundedSize.
     */
    public static int getLoadOption() {
        return getScreenBoundedSize();
    }

    public static int getDeviceQualityLevel() {
        return DeviceLevelUtil.getDeviceLevel();
    }
}
