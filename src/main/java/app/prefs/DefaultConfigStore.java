package app.prefs;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;

import app.util.AppContextHolder;

import java.util.Map;

/**
 * The default beauty configuration sent by the remote config: the list of countries it covers,
 * the "default_config_…" values, the key of the configuration taken for this device (its
 * characters 15 and 16 are the country code) and its use state.
 */
public class DefaultConfigStore extends PreferenceCache {
    private static final String PREF_NAME = "DEFAULT_CONFIG";
    private static final String KEY_ALL_COUNTRY = "ALL_COUNTRY";
    private static final String KEY_CONFIG_KEY = "CONFIG_KEY";
    private static final String KEY_USE_STATE = "USE_STATE";
    private static final String KEY_CHANGE_DEFAULT_CONFIG = "CHANGE_DEFAULT_CONFIG";
    private static final String KEY_RECOGNIZED_CACHED = "RECOGNIZED_CACHED";
    /**
     * Prefix of the remote config keys whose values are stored here.
     */
    private static final String CONFIG_PREFIX = "default_config_";

    private static DefaultConfigStore instance;

    private DefaultConfigStore(Context context, String name) {
        super(context, name);
    }

    private static synchronized DefaultConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new DefaultConfigStore(context.getApplicationContext(), PREF_NAME);
        }
        return instance;
    }

    public static void setAllCountry(Context context, String allCountry) {
        getInstance(context).putString2(KEY_ALL_COUNTRY, allCountry);
    }

    public static String getAllCountry(Context context) {
        return getInstance(context).getString3(KEY_ALL_COUNTRY, "");
    }

    public static String getConfigKey(Context context) {
        return getInstance(context).getString3(KEY_CONFIG_KEY, "");
    }

    public static void setConfigValue(Context context, String key, String value) {
        getInstance(context).putString2(key, value);
    }

    /**
     * Drops every stored "default_config_…" value and the key of the configuration taken.
     */
    public static void clearDefaultConfig(Context context) {
        DefaultConfigStore store = getInstance(context);
        Map<String, ?> all = store.getAll();
        for (String key : all.keySet()) {
            if (key.startsWith(CONFIG_PREFIX)) {
                store.remove(key);
            }
        }
        store.remove(KEY_CONFIG_KEY);
    }

    public static String getUseState(Context context) {
        return getInstance(context).getString3(KEY_USE_STATE, "");
    }

    public static boolean isChangeDefaultConfig(Context context) {
        return getInstance(context).getBoolean3(KEY_CHANGE_DEFAULT_CONFIG, false);
    }

    public static boolean isRecognizedCached() {
        return getInstance(AppContextHolder.getAppContext()).getBoolean3(KEY_RECOGNIZED_CACHED, false);
    }
}
