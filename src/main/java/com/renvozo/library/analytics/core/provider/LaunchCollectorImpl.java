/*
 * Builds app_start and app_end events and inserts them through EventStoreManager. The start time
 * of each launch is cached in memory and persisted, so an end event can compute a duration and the
 * next start can report the previous launch time. A launch source comes from the caller or from
 * the data URI inside the intent string, which LaunchSource encodes as separator-joined fields. A
 * persisted flag marks the first cold launch.
 */
package com.renvozo.library.analytics.core.provider;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.library.analytics.event.EventInfo;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.util.StringUtil2;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;

import java.util.Map;

public class LaunchCollectorImpl implements LaunchCollector {
    private static final String TAG = "LaunchCollector";
    private static final String FIRST_LAUNCH_KEY = "ApkFirstLaunch";
    /**
     * -1 means not yet read from storage; any other value, including 0, is cached and not read
     * again.
     */
    private long lastLaunchTime = -1L;

    private long getLastLaunchTime() {
        if (lastLaunchTime == -1L) {
            lastLaunchTime = TeemoContext.getInstance().getStorage().get(PrefsKey.LAST_TIME_LAUNCH_STARTED);

            // 未取到时读取旧的 LastLaunchStartTime
            if (lastLaunchTime == 0L) {
                // A missing new key reads as 0, so the older preference key is tried; if that is
                // also 0, the cached value stays 0.
                lastLaunchTime = TeemoContext.getInstance().getStorage().getSharedPreferences().getLong("LastLaunchStartTime", 0L);
            }
        }
        return lastLaunchTime;
    }

    @NonNull
    private String parseSourceBuild(String intent) {
        if (TextUtils.isEmpty(intent)) {
            return "";
        }
        // The intent string is parsed as query parameters; only the data parameter can yield a
        // source.
        final Map<String, String> params = StringUtil2.parseQuery(intent);
        if (params.size() == 0) {
            return "";
        }
        final String data = params.get("data");
        if (!TextUtils.isEmpty(data)) {
            final Uri uri = Uri.parse(data);
            final String source = LaunchSource.buildFromUri(uri);
            if (!TextUtils.isEmpty(source)) {
                return source;
            }
        }
        // Without a source from the data URI, the result is an empty string.
        final String action = params.get("action");
        if (TextUtils.isEmpty(action)) {
            return "";
        }
        final String categorys = params.get("categories");
        final boolean launchAction = Intent.ACTION_MAIN.equals(action) && categorys != null && categorys.contains(Intent.CATEGORY_LAUNCHER);
        if (launchAction) {
            return "";
        }
        if (Intent.ACTION_MAIN.equals(action)) {
            return "";
        } else {
            return "";
        }
    }

    private boolean isFirstApkLaunch() {
        final SharedPreferences preferences = TeemoContext.getInstance().getStorage().getSharedPreferences();
        // Returns true just once: the flag defaults to true and is written false on the first
        // read, with apply saving it asynchronously.
        boolean firstLaunch = preferences.getBoolean(FIRST_LAUNCH_KEY, true);
        if (firstLaunch) {
            preferences.edit().putBoolean(FIRST_LAUNCH_KEY, false).apply();
        }
        return firstLaunch;
    }

    private void setLastLaunchTime(long time) {
        lastLaunchTime = time;
        TeemoContext.getInstance().getStorage().put(PrefsKey.LAST_TIME_LAUNCH_STARTED, time);
    }

    @WorkerThread
    @Override
    public long recordAppStart(boolean coldLaunch,
                               boolean firstStart,
                               long time,
                               @Nullable String intent,
                               @Nullable String sourceBuild,
                               @Nullable ContentValues values) {
        // Because of short-circuit evaluation, only cold launches read, and so consume, the
        // first-launch flag.
        final boolean isFirstApkLaunch = coldLaunch && isFirstApkLaunch();
        // A null source means none was supplied, so one is parsed from the intent; a supplied
        // empty source is kept as it is.
        if (sourceBuild == null) { // Build from intent
            sourceBuild = parseSourceBuild(intent);
            AnalyticsLog.debugFormat(TAG, "SourceBuild: [%s] to [%s]", intent, sourceBuild);
        } else {
            AnalyticsLog.debugFormat(TAG, "SourceBuild: [%s]", sourceBuild);
        }

        // first_start is 1 when this launch opened a new session; launch_type is 0 for a cold
        // launch and 1 otherwise.
        final EventInfo info = new EventInfo.Builder()
                .setEventId("app_start")
                .setTime(time)
                .setEventType(1)
                .setEventSource(1)
                .addValues(values)
                .putParam("first_start", firstStart ? "1" : "0")
                .putParam("first_launch", isFirstApkLaunch ? "1" : "0")
                .putParam("launch_type", coldLaunch ? "0" : "1")
                .putParam("last_upload_time", String.valueOf(getLastLaunchTime()))
                .putParam("$launch_source", sourceBuild)
                .build();
        // Must follow the build, so that last_upload_time holds the previous launch time rather
        // than this one.
        setLastLaunchTime(time);
        return EventStoreManager.insertEvent(TeemoContext.getInstance().getContext(), info);
    }

    @WorkerThread
    @Override
    public long recordAppEnd(boolean coldLaunch, long time, String intent, @Nullable ContentValues values) {
        // The start may not be recorded in this process: it is read from storage, and with none
        // stored the duration is unknown and stays 0.
        final long startTime = getLastLaunchTime();
        // Example: a stored start of 1000 and an end at 61000 give a duration of 60000.
        final EventInfo info = new EventInfo.Builder()
                .setEventId("app_end")
                .setDuration(startTime > 0 ? time - startTime : 0)
                .setTime(time)
                .setEventType(1)
                .setEventSource(1)
                .addValues(values)
                .putParam("end_type", "0")
                .build();

        final TeemoContext context = TeemoContext.getInstance();
        // Returns -1 without a context, which the caller logs as a failed stop.
        if (context == null || context.getContext() == null) {
            return -1L;
        }
        return EventStoreManager.insertEvent(context.getContext(), info);
    }

    public final static class LaunchSource {
        static final String EMPTY_PLACEHOLDER = "";
        static final String EMPTY_DEFAULT = "";
        private static final String KEY_SOURCE_TYPE = "source_type";
        private static final String KEY_ORIGIN_APP_KEY = "origin_app_key";
        private static final String KEY_POSITION_ID = "position_id";
        private static final String KEY_CREATIVE_ID = "creative_id";
        private static final char SEPARATOR = 8; // Backspace

        /**
         * Returns null when the URI is null or when any of origin_app_key, position_id and
         * creative_id is empty; source_type is optional and is replaced by EMPTY_PLACEHOLDER when
         * missing.
         */
        public static String buildFromUri(@Nullable Uri uri) {
            if (uri == null) {
                return null;
            }
            final String sourceType = uri.getQueryParameter(KEY_SOURCE_TYPE);
            final String originAppKey = uri.getQueryParameter(KEY_ORIGIN_APP_KEY);
            final String positionId = uri.getQueryParameter(KEY_POSITION_ID);
            final String creativeId = uri.getQueryParameter(KEY_CREATIVE_ID);
            // Check required fields
            if (TextUtils.isEmpty(originAppKey)
                    || TextUtils.isEmpty(positionId)
                    || TextUtils.isEmpty(creativeId)) {
                return null;
            }

            return joinFields(TextUtils.isEmpty(sourceType) ? EMPTY_PLACEHOLDER : sourceType,
                    originAppKey,
                    positionId,
                    creativeId);
        }

        public static String joinFields(@NonNull String sourceType,
                                        @NonNull String originKey,
                                        @NonNull String positionId,
                                        @NonNull String creativeId) {
            StringBuilder builder = new StringBuilder();
            // A null or empty sourceType is written as 0. Example: 2, a, p and c give those four
            // fields in order, with SEPARATOR between each pair, three separators in all.
            builder.append(sourceType == null
                    ? "0"
                    : (sourceType.length() == 0 ? "0" : sourceType))
                    .append(SEPARATOR)
                    .append(originKey)
                    .append(SEPARATOR)
                    .append(positionId)
                    .append(SEPARATOR)
                    .append(creativeId);
            return builder.toString();
        }
    }
}
