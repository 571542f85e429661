package com.elrovio.camera.util;

import android.content.Context;

import com.elrovio.camera.BeautyParamHelper;
import android.text.TextUtils;

import com.elrovio.camera.datas.BeautyDefaultConfigVaule;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.prefs.DefaultConfigStore;

/**
 * The default beauty configuration that the remote config chose for this device: the JSON that
 * DefaultConfigStore keeps under the device's config key, parsed on first use and kept until
 * {@link #clear()} (called when the remote config brings new defaults).
 */
public class BeautyDefaultConfigCache {
    /**
     * DefaultConfigStore's preference file.
     */
    private static final String PREF_NAME = "DEFAULT_CONFIG";

    private static BeautyDefaultConfigVaule cached;

    /**
     * @return the parsed configuration, or null when none is stored or it can't be parsed
     */
    public static synchronized BeautyDefaultConfigVaule loadDefaultConfig(Context context) {
        if (cached == null && context != null) {
            String key = DefaultConfigStore.getConfigKey(context);
            if (!TextUtils.isEmpty(key)) {
                String json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, null);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        cached = new Gson().fromJson(json, BeautyDefaultConfigVaule.class);
                    } catch (JsonParseException e) {
                        cached = null;
                    }
                }
            }
        }
        return cached;
    }

    /**
     * Whether the loaded configuration is in use (see BeautyParamHelper.isDefaultConfigUsable).
     */
    public static synchronized boolean isConfigUsed() {
        return BeautyParamHelper.isDefaultConfigUsable(cached);
    }

    public static synchronized void clear() {
        cached = null;
    }
}
