/*
 * Keeps one process-wide JSON object that decides whether A/B testing is on, loaded lazily from a
 * private app file and replaced by results fetched from the server. isAbEnabled loads the file on
 * first use with double-checked locking on the class. fetchStatus swaps the cached object under
 * that same lock and writes the response back to the file, so the next process start sees it. The
 * "status" key counts as on when it is missing, when the file is missing or unreadable, and,
 * without caching, when no AbTestManager instance exists yet.
 */
package com.renvozo.library.abtest.util;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.http.AllotApi;
import com.renvozo.library.abtest.http.AllotCallback;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.nio.charset.Charset;

import org.json.JSONObject;

/**
 * 用于获取ab开关状态
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AbStatusManager {
    private static final String TAG;
    private static final String STATUS_FILE_NAME = "teemo_ab_stz.dat";
    private static final String STATUS_KEY = "status";
    private static final int STATUS_ON = 1;
    public static final Charset CHARSET;
    /**
     * Volatile so that the unlocked null check in isAbEnabled sees an object fully published by
     * another thread; null means nothing has been loaded or set yet.
     */
    private static volatile JSONObject statusJson;

    static {
        AnrTracer.enter(50193);
        TAG = AbStatusManager.class.getSimpleName();
        CHARSET = Charset.forName("UTF-8");
        statusJson = null;
        AnrTracer.exit(50193);
    }

    private AbStatusManager() {
    }

    @WorkerThread
    public static boolean isAbEnabled() {
        AnrTracer.enter(50190);
        if (statusJson == null) {
            synchronized (AbStatusManager.class) {
                if (statusJson == null) {
                    AbTestManager manager = AbTestManager.getInstance();
                    // Returns true without caching anything, so a later call retries the file load
                    // once the manager exists.
                    if (manager == null) {
                        AnrTracer.exit(50190);
                        return true;
                    }
                    try {
                        byte[] data = BytesIoUtils
                            .readFile(manager.getApplication().getFileStreamPath(STATUS_FILE_NAME));
                        // readFile returns null when the file is missing or unreadable; the empty
                        // object then lacks the key, so the status reads as on.
                        if (data != null) {
                            statusJson = new JSONObject(new String(data, CHARSET));
                        } else {
                            statusJson = new JSONObject();
                        }
                    } catch (Exception e) {
                        Log2.logErrorFormat(TAG, "", e);
                        statusJson = new JSONObject();
                    }
                }
            }
        }
        // Only a value of exactly 1 counts as on: {"status":0} gives 0 != 1, which is off; {}
        // falls back to 1, which is on; {"status":2} is also off.
        boolean enabled = statusJson.optInt(STATUS_KEY, STATUS_ON) == STATUS_ON;
        if (!enabled) {
            Log2.logWarn(TAG, "ab is off");
        }
        AnrTracer.exit(50190);
        return enabled;
    }

    public static void fetchStatus() {
        AnrTracer.enter(50189);
        AllotApi.reportStatus(new AllotCallback() {
            @Override
            public void onFailure(Exception e) {
                AnrTracer.enter(50225);
                Log2.logErrorFormat(TAG, "", e);
                AnrTracer.exit(50225);
            }

            @Override
            public void onSuccess(HttpResult result) {
                AnrTracer.enter(50226);
                // A failed or empty response leaves both the cached status and the file untouched.
                if (result == null || result.getBody() == null || result.getBody().length <= 0) {
                    Log2.logError(TAG, "can't get response code = " + (result != null ? result.getCode() : "null"));
                    AnrTracer.exit(50226);
                    return;
                }
                final JSONObject config;
                try {
                    config = new JSONObject(new String(result.getBody(), CHARSET));
                } catch (Exception e) {
                    Log2.logErrorFormat(TAG, "response data exception!", e);
                    AnrTracer.exit(50226);
                    return;
                }
                // Holding the class lock keeps this from interleaving with the lazy load;
                // otherwise a load that read the old file first could overwrite the fresh config.
                synchronized (AbStatusManager.class) {
                    setStatus(config);
                }
                AbTestManager manager = AbTestManager.getInstance();
                if (manager != null) {
                    Context context = manager.getApplication();
                    if (context != null) {
                        // The file is written after the in-memory swap, and writeFile's result is
                        // not checked, so a failed write only affects what the next start reads.
                        BytesIoUtils.writeFile(config.toString().getBytes(CHARSET),
                            context.getFileStreamPath(STATUS_FILE_NAME));
                        Log2.logDebug(TAG, "status update:" + config.toString());
                    } else {
                        Log2.logError(TAG, "save status data failure context null");
                    }
                } else {
                    Log2.logError(TAG, "save status data failure tcontext null");
                }
                AnrTracer.exit(50226);
            }
        }, false);
        AnrTracer.exit(50189);
    }


    static String getTag() {
        AnrTracer.enter(50191);
        String tag = TAG;
        AnrTracer.exit(50191);
        return tag;
    }

    /**
     * Returns its argument unchanged; callers outside the lock must synchronize on the class
     * themselves, as fetchStatus does.
     */
    static JSONObject setStatus(JSONObject status) {
        AnrTracer.enter(50192);
        statusJson = status;
        AnrTracer.exit(50192);
        return status;
    }
}
