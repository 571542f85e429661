package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.elrovio.util.common.PreferenceCache;

import app.util.AppContextHolder;

/**
 * Stored state of the looks: the data version of the online list, whether the built-in looks are
 * in the database, whether the look guide still has to be shown, and the selected look.
 */
public final class LookConfig {

    public static final Companion Companion = new Companion();
    public static final LookConfig INSTANCE = new LookConfig();

    private static final String PREF_NAME = "LOOK_CONFIG";
    private static final String KEY_DATA_VERSION = "DATA_VERSION";
    private static final String KEY_INSERTED_LOCAL_DATA = "INSERTED_LOCAL_DATA";
    private static final String KEY_GUIDE_NEEDED = "GUIDE_NEEDED";
    private static final String KEY_SELECTED_LOOK = "SELECTED_LOOK";

    private volatile PreferenceCache preferences;
    private final Settings settings = new Settings();
    private final Config config = new Config();

    private LookConfig() {
    }

    public static LookConfig getInstance() {
        return INSTANCE;
    }

    private PreferenceCache prefs() {
        if (preferences == null) {
            synchronized (this) {
                if (preferences == null) {
                    preferences = new PreferenceCache(AppContextHolder.getContext(), PREF_NAME);
                }
            }
        }
        return preferences;
    }

    public Settings getSettings() {
        return settings;
    }

    public Config getConfig() {
        return config;
    }

    public String getDataVersion() {
        return prefs().getString(KEY_DATA_VERSION, "");
    }

    public void setDataVersion(String version) {
        prefs().putString(KEY_DATA_VERSION, version);
    }

    /** The "update" parameter of the look list request: the data version last received. */
    public String getRequestParams() {
        return getDataVersion();
    }

    public boolean hasInsertedLocalData() {
        return prefs().getBoolean(KEY_INSERTED_LOCAL_DATA, false);
    }

    public void setInsertedLocalData(boolean inserted) {
        prefs().putBoolean(KEY_INSERTED_LOCAL_DATA, inserted);
    }

    public static final class Companion {
        private Companion() {
        }

        public LookConfig getInstance() {
            return INSTANCE;
        }
    }

    /** What the user has been shown. */
    public final class Settings {
        public boolean isGuideNeeded() {
            return prefs().getBoolean(KEY_GUIDE_NEEDED, true);
        }

        public void setGuideNeeded(boolean needed) {
            prefs().putBoolean(KEY_GUIDE_NEEDED, needed);
        }
    }

    /** What the user has chosen. */
    public final class Config {
        public String getSelectedLook() {
            return prefs().getString(KEY_SELECTED_LOOK, "");
        }

        public void setSelectedLook(String look) {
            prefs().putString(KEY_SELECTED_LOOK, look);
        }
    }
}
