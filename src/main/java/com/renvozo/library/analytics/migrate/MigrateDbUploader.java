/*
 * Uploads the session rows from the legacy AnalyticsSdk.db database and then retires that
 * database. upload opens the old file and builds a report packet from it. It does this only when
 * the internet permission is held, uploading is enabled and a network is connected. It then
 * serializes and packs the packet and posts it to the configured URL. A missing or empty database,
 * a "T" reply on HTTP 200, or a third non-"T" reply each set a completion flag in shared
 * preferences; the last two also delete the old file.
 */
package com.renvozo.library.analytics.migrate;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.entity.SessionReportPacket;
import com.renvozo.library.analytics.http.HttpClient;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.security.SecurityPacker;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.storage.db.AnalyticsDatabaseHelper;
import com.renvozo.library.analytics.upload.UploadConfig;
import com.renvozo.library.analytics.util.DeviceInfoUtil;
import com.renvozo.library.analytics.util.SystemUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.io.IOException;

public class MigrateDbUploader {
    public static final String TAG = "MigrateDBUploader";

    /**
     * Preference key for the number of HTTP 200 replies so far whose body was not "T"; a later
     * success does not reset it.
     */
    private static final String ERROR_COUNT_KEY = "OldDbUploadErrorCount";
    /**
     * Preference key read by isMigrationComplete and written by markMigrationComplete and
     * recordUploadFailure.
     */
    private static final String COMPLETE_KEY = "OldDbUploadComplete";

    /**
     * Number of non-"T" replies after which the migration is treated as finished without being
     * accepted.
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * Supplies the context, upload switch, identity fields, URL and HTTP client used throughout
     * the flow.
     */
    private UploadConfig params;

    public MigrateDbUploader(UploadConfig params) {
        this.params = params;
    }

    /**
     * Returns null when the internet permission is missing, uploading is disabled or no network is
     * connected. Otherwise it returns the sessions queried from the old database under the current
     * config. A null leaves the completion flag untouched, so a later upload call tries again.
     */
    private SessionReportPacket buildDataEntity(AnalyticsDatabaseHelper databaseHelper) {
        synchronized (this) {
            AnrTracer.methodEnter(54103);
            //判断权限
            if (!SystemUtils2.hasPermission(params.getContext(), Manifest.permission.INTERNET)) {
                AnrTracer.methodExit(54103);
                return null;
            }

            if (!params.isUploadEnabled()) {
                AnrTracer.methodExit(54103);
                return null;
            }

            if (!DeviceInfoUtil.NetworkUtil.isNetworkConnected(params.getContext())) {
                AnrTracer.methodExit(54103);
                return null;
            }

            SessionReportPacket dataEntity = databaseHelper.querySessions(params);
            AnrTracer.methodExit(54103);
            return dataEntity;
        }
    }

    /**
     * Returns an open helper only when AnalyticsSdk.db exists and its t_session table has at least
     * one row. An empty table leaves nothing to migrate, so the helper is closed and the file
     * deleted before null is returned.
     */
    private AnalyticsDatabaseHelper openOldDatabase() {
        AnrTracer.methodEnter(54102);
        Context context = params.getContext();
        File databaseFile = context.getDatabasePath("AnalyticsSdk.db");
        if (!databaseFile.exists()) {
            AnrTracer.methodExit(54102);
            return null;
        }

        AnalyticsDatabaseHelper databaseHelper = new AnalyticsDatabaseHelper(context);
        long pageCount = DatabaseUtils.queryNumEntries(databaseHelper.getReadableDatabase(), "t_session");
        if (pageCount <= 0) {
            databaseHelper.close();
            context.deleteDatabase("AnalyticsSdk.db");
            AnrTracer.methodExit(54102);
            return null;
        }
        AnrTracer.methodExit(54102);
        return databaseHelper;
    }

    /**
     * Reads the completion flag, which is false until one of the paths in this class writes it.
     */
    public static boolean isMigrationComplete(StorageManager preferenceHelper) {
        AnrTracer.methodEnter(54108);
        boolean complete = preferenceHelper.getPrefs().getBoolean(COMPLETE_KEY, false);
        AnrTracer.methodExit(54108);
        return complete;
    }

    /**
     * Each call builds a new StorageManager over the TeemoContext instance.
     */
    private StorageManager createPreferenceHelper() {
        AnrTracer.methodEnter(54105);
        StorageManager preferenceHelper = new StorageManager(TeemoContext.getInstance());
        AnrTracer.methodExit(54105);
        return preferenceHelper;
    }

    /**
     * Returns without sending if TeemoContext is absent, if the app key, device id or channel is
     * empty, or if the sdk type is zero. These early returns and the serialization or packing
     * failures below are only logged, and they leave both preference values unchanged.
     */
    private void uploadData(@NonNull SessionReportPacket dataEntity, AnalyticsDatabaseHelper databaseHelper) {
        AnrTracer.methodEnter(54104);
        UploadConfig params = this.params;
        TeemoContext teemoContext = TeemoContext.getInstance();
        if (teemoContext == null) {
            AnrTracer.methodExit(54104);
            return;
        }
        final String appKey = params.getAppKey();
        final String deviceId = params.getDeviceId();
        // The cast keeps the low 16 bits, so an sdk type of 65536 becomes 0 and is rejected by the
        // check below.
        final short sdkType = (short) params.getSdkType();
        final String channel = params.getChannel();

        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(channel) || sdkType == 0) {
            AnrTracer.methodExit(54104);
            return;
        }

        // An IOException leaves data null, so the null check that follows covers both a thrown
        // exception and a null result.
        byte[] data = null;
        try {
            data = dataEntity.serialize();
        } catch (IOException e) {
            logInfo("Failed to process avro data.");
        }
        if (data == null) {
            logInfo("Failed to process avro data.");
            AnrTracer.methodExit(54104);
            return;
        }

        // Replaces the serialized bytes with the packed payload built from the identity fields; a
        // null result means packing failed.
        data = SecurityPacker.encodePacket(appKey, deviceId, channel, sdkType, 9, data);

        if (data == null) {
            logInfo("Failed to process final data.");
            AnrTracer.methodExit(54104);
            return;
        }

        final String url = params.getUploadUrl();

        final HttpClient httpClient = params.getSettings();
        if (httpClient == null) {
            logInfo("The networkClient is null please init the param");
            AnrTracer.methodExit(54104);
            return;
        }

        final byte[] byteData = data;
        // Sends on the calling thread. Any code other than 200 falls through without touching the
        // error count or the flag, so the next call retries.
        final HttpClient.HttpResponse response = httpClient.post3(url, byteData);
        int responseCode = response.getCode();

        if (responseCode == 200) {
            final byte[] responseBody = response.getBody();
            if (responseBody != null) {
                final String result = new String(responseBody);
                logInfo("Post: http response code:" + responseCode + " result:" + result);

                StorageManager preferenceHelper = createPreferenceHelper();
                boolean migrationDone;
                // Only the exact body "T" counts as accepted; any other body, including an empty
                // one, counts as one failure.
                if (TextUtils.equals("T", result)) {
                    migrationDone = true;
                    markMigrationComplete(preferenceHelper);
                } else {
                    // True only when this failure brought the count to MAX_RETRY_COUNT, which ends
                    // the migration.
                    migrationDone = recordUploadFailure(preferenceHelper);
                }

                if (migrationDone) {
                    // The helper is closed first, so the file is not deleted while this helper
                    // still holds it open.
                    databaseHelper.close();
                    boolean deleteSuccess = teemoContext.getContext().deleteDatabase("AnalyticsSdk.db");
                    if (deleteSuccess) {
                        logInfo("Delete database:" + "AnalyticsSdk.db");
                    }
                }
            } else {
                logInfo("Post: http response data is null. code:" + responseCode);
            }
        }
        AnrTracer.methodExit(54104);
    }

    private static void logInfo(String message) {
        AnrTracer.methodEnter(54109);
        AnalyticsLog.debug(TAG, message);
        AnrTracer.methodExit(54109);
    }

    private void markMigrationComplete(StorageManager preferenceHelper) {
        AnrTracer.methodEnter(54107);
        SharedPreferences prefs = preferenceHelper.getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(COMPLETE_KEY, true);
        // apply commits in the background, while reads from the same preferences see the new value
        // at once.
        editor.apply();
        AnrTracer.methodExit(54107);
    }

    /**
     * Increments the stored failure count and writes it together with a matching completion flag.
     * For example, a stored 2 becomes 3, which reaches MAX_RETRY_COUNT, so the flag is set to true
     * and true is returned. A stored 0 becomes 1 and returns false.
     */
    private boolean recordUploadFailure(StorageManager preferenceHelper) {
        AnrTracer.methodEnter(54106);
        boolean complete;
        SharedPreferences prefs = preferenceHelper.getPrefs();
        int errorCount = prefs.getInt(ERROR_COUNT_KEY, 0);
        errorCount++;
        SharedPreferences.Editor editor = prefs.edit();
        if (errorCount >= MAX_RETRY_COUNT) {
            complete = true;
            editor.putInt(ERROR_COUNT_KEY, errorCount);
            editor.putBoolean(COMPLETE_KEY, true);
        } else {
            complete = false;
            editor.putInt(ERROR_COUNT_KEY, errorCount);
            editor.putBoolean(COMPLETE_KEY, false);
        }
        editor.apply();
        AnrTracer.methodExit(54106);
        return complete;
    }

    /**
     * Entry point that opens the old database, builds the packet, sends it and then closes the
     * helper. A missing or empty database marks the migration complete at once. A null packet only
     * closes the helper, so the migration is retried on a later call.
     */
    public void upload() {
        AnrTracer.methodEnter(54101);
        AnalyticsDatabaseHelper databaseHelper = openOldDatabase();
        if (databaseHelper == null) {
            logInfo("Don't upload old data, db is null.");
            markMigrationComplete(createPreferenceHelper());
            AnrTracer.methodExit(54101);
            return;
        }
        SessionReportPacket dataEntity = buildDataEntity(databaseHelper);

        if (dataEntity == null) {
            logInfo("Build DataEntity is null");
            databaseHelper.close();
            AnrTracer.methodExit(54101);
            return;
        }

        logInfo("Upload start");
        uploadData(dataEntity, databaseHelper);
        // Runs on every path after uploadData, including the ones where uploadData already closed
        // the helper before deleting the file.
        databaseHelper.close();
        logInfo("Upload end");
        AnrTracer.methodExit(54101);
    }
}
