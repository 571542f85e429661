/*
 * Holds the fixed settings of one upload session, set once in the constructor, and reads the uid
 * and last upload time from a PrefsCache built around this instance. canUpload asks
 * MigrateDbUploader.isMigrationComplete, giving it a StorageManager built from the given
 * TeemoContext. startUpload hands this config to a new MigrateDbUploader and calls its upload
 * method. Most getters return the constructor values unchanged; getUid and getLastUploadTime read
 * stored values, while getUploadUrl and isSkipped compute their results.
 */
package com.renvozo.library.analytics.upload;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.renvozo.library.analytics.http.HttpClient;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.migrate.MigrateDbUploader;
import com.renvozo.library.analytics.storage.prefs.PrefsCache;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * @hide
 */
public class UploadConfig {

    /**
     * Backs getUid and getLastUploadTime and is created in the constructor from this instance.
     */
    private final PrefsCache storage;
    private final Context context;
    private final String appKey;
    private final String deviceId;
    private final String channel;
    private final int sdkType;
    private final HttpClient settings;
    private final String extraData;
    private final int retryCount;
    private final boolean uploadEnabled;
    private final boolean testMode;
    private static final String UID_KEY = "uid";
    public static final String LAST_UPLOAD_TIME_KEY = "last_upload_data_time";
    public static final String STATIC_IMEI_KEY = "static_imei";
    public static final String STATIC_ICCID_KEY = "static_iccid";
    public static final String STATIC_ANDROID_ID_KEY = "static_android_id";
    public static final String STATIC_ADVERTISING_ID_KEY = "static_advertising_id";

    public UploadConfig(Context context, String appKey, String deviceId, String channel,
                        int sdkType, boolean uploadEnabled,
                        boolean testMode, HttpClient settings, String extraData, int retryCount) {
        this.context = context;
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.channel = channel;
        this.sdkType = sdkType;
        this.uploadEnabled = uploadEnabled;
        this.testMode = testMode;
        this.settings = settings;
        this.extraData = extraData;
        this.retryCount = retryCount;
        // Created after every field is assigned, so anything PrefsCache reads from this while it
        // is built already sees the final values.
        storage = new PrefsCache(this);
    }

    public static boolean canUpload(TeemoContext teemoContext) {
        AnrTracer.methodEnter(54201);
        // A new StorageManager is built on every call from the given context, independent of any
        // UploadConfig instance.
        boolean complete = MigrateDbUploader.isMigrationComplete(new StorageManager(teemoContext));
        AnrTracer.methodExit(54201);
        return complete;
    }

    public Context getContext() {
        AnrTracer.methodEnter(54205);
        Context context = this.context;
        AnrTracer.methodExit(54205);
        return context;
    }

    public String getAppKey() {
        AnrTracer.methodEnter(54211);
        String appKey = this.appKey;
        AnrTracer.methodExit(54211);
        return appKey;
    }

    public int getSdkType() {
        AnrTracer.methodEnter(54213);
        int sdkType = this.sdkType;
        AnrTracer.methodExit(54213);
        return sdkType;
    }

    public String getExtraData() {
        AnrTracer.methodEnter(54207);
        String extraData = this.extraData;
        AnrTracer.methodExit(54207);
        return extraData;
    }

    public int getRetryCount() {
        AnrTracer.methodEnter(54206);
        int retryCount = this.retryCount;
        AnrTracer.methodExit(54206);
        return retryCount;
    }

    public long getLastUploadTime() {
        AnrTracer.methodEnter(54209);
        // Returns PlatformConstants.ZERO_TIME, which is 0, when LAST_UPLOAD_TIME_KEY was never
        // stored.
        long time = storage.getLong(LAST_UPLOAD_TIME_KEY, PlatformConstants.ZERO_TIME);
        AnrTracer.methodExit(54209);
        return time;
    }

    public HttpClient getSettings() {
        AnrTracer.methodEnter(54203);
        HttpClient settings = this.settings;
        AnrTracer.methodExit(54203);
        return settings;
    }

    public String getDeviceId() {
        AnrTracer.methodEnter(54210);
        String deviceId = this.deviceId;
        AnrTracer.methodExit(54210);
        return deviceId;
    }

    public String getChannel() {
        AnrTracer.methodEnter(54212);
        String channel = this.channel;
        AnrTracer.methodExit(54212);
        return channel;
    }

    public String getUid() {
        AnrTracer.methodEnter(54208);
        // Falls back to PlatformConstants.UNKNOWN_VALUE, which is null, so callers must handle a
        // null uid.
        String uid = storage.getString(UID_KEY, PlatformConstants.UNKNOWN_VALUE);
        AnrTracer.methodExit(54208);
        return uid;
    }

    public String getUploadUrl() {
        AnrTracer.methodEnter(54214);
        // testMode alone picks the endpoint: the test one uses plain http and the normal one uses
        // https.
        String url = testMode ? "http://test.upload.example/plain" : "https://upload.example/plain";
        AnrTracer.methodExit(54214);
        return url;
    }

    public boolean isSkipped() {
        AnrTracer.methodEnter(54204);
        AnrTracer.methodExit(54204);
        // Returns false regardless of any field.
        return false;
    }

    public boolean isUploadEnabled() {
        AnrTracer.methodEnter(54202);
        boolean uploadEnabled = this.uploadEnabled;
        AnrTracer.methodExit(54202);
        return uploadEnabled;
    }

    /**
     * 仅在后台线程执行
     */
    @WorkerThread
    public void startUpload() {
        AnrTracer.methodEnter(54200);
        // Builds a fresh MigrateDbUploader around this config on every call.
        new MigrateDbUploader(this).upload();
        AnrTracer.methodExit(54200);
    }
}
