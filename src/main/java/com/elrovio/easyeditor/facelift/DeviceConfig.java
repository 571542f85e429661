/*
 * Keeps two editor settings in a lazily created preference store named EasyEditor_Config: whether
 * the smile effect is supported, and the id of the last saved filter. Every public method is
 * static and reaches the store through getInstance, which builds it from the application context
 * on first use. Each method brackets its work with matching AnrTracer enter and exit calls on
 * every return path.
 */
package com.elrovio.easyeditor.facelift;

import android.content.Context;

import com.elrovio.util.GlesSupportUtil;
import com.elrovio.util.common.PreferenceCache;

import app.util.AppContextHolder;
import app.prefs.AppSettings;

public class DeviceConfig extends PreferenceCache {
    public static final String CONFIG_NAME = "EasyEditor_Config";
    private final static String KEY_SUPPORT_SMILE_EFFECT = "SUPPORT_SMILE_EFFECT";
    private final static String KEY_LAST_SAVE_FILTER_ID = "LAST_SAVE_FILTER_ID";
    private static DeviceConfig instance;

    private DeviceConfig(Context context, String configName) {
        super(context, configName);
    }

    public static int getLastSaveFilterId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38750);
        // Returns 0 when no filter id has been saved yet.
        int lastSaveFilterId = getInstance().getInt(KEY_LAST_SAVE_FILTER_ID, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38750);
        return lastSaveFilterId;
    }

    public static void setLastSaveFilterId(int filterId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38749);
        getInstance().putInt(KEY_LAST_SAVE_FILTER_ID, filterId);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38749);
    }

    private static PreferenceCache getInstance() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38748);
        // The store is created only on the first call, and later calls reuse that same instance.
        if (instance == null) {
            instance = new DeviceConfig(AppContextHolder.getContext(), CONFIG_NAME);
        }
        DeviceConfig deviceConfig = instance;
        com.renvozo.library.appcia.anr.AnrTracer.exit(38748);
        return deviceConfig;
    }

    public static boolean isSmileEffectSupported() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38751);
        // Both -1 (not yet determined) and 0 read as false; only a stored 1 means the effect is
        // supported.
        boolean z = getInstance().getInt(KEY_SUPPORT_SMILE_EFFECT, -1) == 1;
        com.renvozo.library.appcia.anr.AnrTracer.exit(38751);
        return z;
    }

    public static void initSmileEffectSupport() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38752);
        // -1 means support has not been determined yet
        if (getInstance().getInt(KEY_SUPPORT_SMILE_EFFECT, -1) != -1) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(38752);
            return;
        }
        // Stores 1 only when both the GL3 check and the render-target check pass, and 0 otherwise,
        // so every later call returns early at the guard above.
        getInstance().putInt(KEY_SUPPORT_SMILE_EFFECT, (AppSettings.checkGl3Support(AppContextHolder.getContext(), false) && GlesSupportUtil.isRenderTargetSupported()) ? 1 : 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38752);
    }
}
