/*
 * Keeps one ripple-visibility flag in a preference store named AlbumConfig. The static helpers
 * share a single AlbumConfigStore, created lazily under a class lock. A null context makes the
 * getter return false and the setter do nothing, and a flag that was never written reads as true.
 */
package app.prefs;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;

public class AlbumConfigStore extends PreferenceCache {

    private static AlbumConfigStore sInstance;
    private static final String ALBUM_CONFIG_NAME = "AlbumConfig";

    private static final String KEY_SHOW_RIPPLE = "SHOW_RIPPLE";

    public AlbumConfigStore(Context context, String name) {
        super(context, name);
    }

    /**
     * The first non-null context passed in builds the shared store, and later contexts only reach
     * that same instance.
     */
    private static PreferenceCache getInstance(Context context) {
        synchronized (AlbumConfigStore.class) {
            if (sInstance == null) {
                sInstance = new AlbumConfigStore(context, ALBUM_CONFIG_NAME);
            }
            return sInstance;
        }
    }

    public static boolean isShowRipple(Context context) {
        if (context == null) {
            return false;
        }
        return getInstance(context).getBoolean(KEY_SHOW_RIPPLE, true);
    }


    public static void setShowRipple(Context context, boolean isShow) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean(KEY_SHOW_RIPPLE, isShow);
    }
}
