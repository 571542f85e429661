package app.prefs;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;

/**
 * Ids of the update pushes already handled, kept as "[id]" entries appended to one string: the
 * ids shown to the user, and the ids whose update was loaded.
 */
public class PushIdStore extends PreferenceCache {
    private static final String PREF_NAME = "PUSH_ID_STORE";
    private static final String KEY_PUSH_IDS = "PUSH_IDS";
    private static final String KEY_LOAD_PUSH_IDS = "LOAD_PUSH_IDS";

    private static PushIdStore instance;

    private PushIdStore(Context context, String name) {
        super(context, name);
    }

    private static synchronized PushIdStore getInstance(Context context) {
        if (instance == null) {
            instance = new PushIdStore(context.getApplicationContext(), PREF_NAME);
        }
        return instance;
    }

    private static String entry(int id) {
        return "[" + id + "]";
    }

    public static boolean isPushIdRecorded(Context context, int id) {
        return getInstance(context).getString3(KEY_PUSH_IDS, "").contains(entry(id));
    }

    public static boolean isLoadPushIdRecorded(Context context, int id) {
        return getInstance(context).getString3(KEY_LOAD_PUSH_IDS, "").contains(entry(id));
    }

    public static void appendLoadPushId(Context context, int id) {
        PushIdStore store = getInstance(context);
        store.putString2(KEY_LOAD_PUSH_IDS, store.getString3(KEY_LOAD_PUSH_IDS, "") + entry(id));
    }
}
