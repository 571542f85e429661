package lib.core.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppContextHolder;

/**
 * App-wide one-time flags kept in the app's preferences.
 */
public final class AppConfig {
    private static final String PREFS_NAME = "app_config";
    private static final String KEY_SHOW_MOVE_POSITION_TIP = "KEY_SHOW_MOVE_POSITION_TIP";

    private AppConfig() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the tip that the light can be moved is still to be shown (true until it was shown once).
     */
    public static boolean isShowMovePositionTip() {
        return prefs().getBoolean(KEY_SHOW_MOVE_POSITION_TIP, true);
    }

    public static void setShowMovePositionTip(boolean show) {
        prefs().edit().putBoolean(KEY_SHOW_MOVE_POSITION_TIP, show).apply();
    }
}
