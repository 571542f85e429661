package app.crash.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Gives each uncaught crash a fingerprint: a hash of the root cause's class and its top stack
 * frames, so the same fault reads the same from one crash to the next. install keeps the context
 * as early as attachBaseContext; handleUncaught stores the fingerprint of the crash a handler
 * received and hands the throwable back for the handler to go on with.
 */
public final class CrashFingerprintHelper {
    private static final String TAG = "CrashFingerprint";
    private static final String PREF_NAME = "crash_fingerprint";
    private static final String KEY_LAST_FINGERPRINT = "last_fingerprint";
    private static final String KEY_LAST_HANDLER = "last_handler";
    private static final int FRAME_COUNT = 5;

    private static volatile Context context;

    private CrashFingerprintHelper() {
    }

    public static void install(Context base) {
        context = base;
    }

    public static Throwable handleUncaught(Thread.UncaughtExceptionHandler handler, Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        try {
            String fingerprint = fingerprint(throwable);
            String handlerName = handler == null ? "" : handler.getClass().getName();
            Log.e(TAG, "crash " + fingerprint + " in " + handlerName);
            Context current = context;
            if (current != null) {
                // commit, not apply: the process is about to end.
                SharedPreferences prefs = current.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                prefs.edit()
                        .putString(KEY_LAST_FINGERPRINT, fingerprint)
                        .putString(KEY_LAST_HANDLER, handlerName)
                        .commit();
            }
        } catch (Throwable e) {
            Log.w(TAG, "fingerprint failed", e);
        }
        return throwable;
    }

    static String fingerprint(Throwable throwable) {
        Throwable root = throwable;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        StringBuilder sb = new StringBuilder(root.getClass().getName());
        StackTraceElement[] frames = root.getStackTrace();
        for (int i = 0; i < frames.length && i < FRAME_COUNT; i++) {
            sb.append('|').append(frames[i].getClassName()).append('.').append(frames[i].getMethodName());
        }
        return Integer.toHexString(sb.toString().hashCode());
    }
}
