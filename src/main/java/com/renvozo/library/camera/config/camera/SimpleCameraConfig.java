/*
 * Reads flat remote-config values for simple camera switches, each looked up as getPrefix() plus a
 * fixed key name, with null passed for both trailing fallback arguments. Boxed getters hand back
 * null when a value is missing. The primitive getters turn a missing value into a default: false
 * for the log and collection switches, and -1 for the report time.
 */
package com.renvozo.library.camera.config.camera;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class SimpleCameraConfig extends CacheStore {
    /**
     * Built from "camera_" followed by SIMPLE_CONFIG_GROUP and "_", it matches
     * CameraConfig2.CAMERA_PREFIX and the group name used there.
     */
    public static final String PREFIX = "camera_simpleConfig_";
    public static final String SIMPLE_CONFIG_GROUP = "simpleConfig";
    private static final String INFO_COLLECTION_OPEN_KEY = "infoCollectionOpen";
    private static final String BUGLY_LOG_OPEN_KEY = "buglyLogOpen";
    private static final String PAUSE_LOG_OPEN_KEY = "pauseLogOpen";
    private static final String BUGLY_REPORT_OOT_TIME_KEY = "buglyReportOOTTime";
    private static final String TEST_VERSION_KEY = "testVersion";
    private static final String BUGLY_REPORT_PRIMARY_KEY_KEY = "buglyReportPrimaryKey";
    private static final String REPORT_TO_TEEMO_LIST_KEY = "reportToTeemoList";
    /**
     * 是否支持hevc
     */
    private static final String HEVC_RECORD_KEY = "hevcRecord";
    /**
     * 是否支持异步录制
     */
    private static final String ASYNC_RECORD_KEY = "asyncRecord";
    /**
     * 异步录制的时候是否支持GLSL FENCE
     */
    private static final String ASYNC_RECORD_FENCE_KEY = "asyncRecordFence";
    /**
     * 异步录制最大帧数
     */
    private static final String MAX_RECORD_PENDING_COUNT_KEY = "maxRecordPendingCount";

    /**
     * Passes PREFIX and the map to the base store, with no ValueResolver.
     */
    public SimpleCameraConfig(Map<String, RemoteConfigValue> firebaseMap) {
        super(PREFIX, firebaseMap);
    }

    /**
     * Returns the lookup result unchanged, so a missing value comes back as null rather than
     * false.
     */
    public Boolean getAsyncRecord() {
        AnrTracer.enter(47266);
        Boolean asyncRecord = getBooleanWithFallback(getPrefix() + ASYNC_RECORD_KEY, null, null);
        AnrTracer.exit(47266);
        return asyncRecord;
    }

    /**
     * This value is read separately from getAsyncRecord; callers combine the two themselves.
     */
    public Boolean getAsyncRecordFence() {
        AnrTracer.enter(47267);
        Boolean asyncRecordFence = getBooleanWithFallback(getPrefix() + ASYNC_RECORD_FENCE_KEY, null, null);
        AnrTracer.exit(47267);
        return asyncRecordFence;
    }

    public Boolean getHevcRecord() {
        AnrTracer.enter(47265);
        Boolean hevcRecord = getBooleanWithFallback(getPrefix() + HEVC_RECORD_KEY, null, null);
        AnrTracer.exit(47265);
        return hevcRecord;
    }

    /**
     * The boxed Long is returned as is, so an absent count yields null rather than zero.
     */
    public Long getMaxRecordPendingCount() {
        AnrTracer.enter(47268);
        Long maxRecordPendingCount = getLongWithFallback(getPrefix() + MAX_RECORD_PENDING_COUNT_KEY, null, null);
        AnrTracer.exit(47268);
        return maxRecordPendingCount;
    }

    /**
     * Unboxes with a null guard so that a missing key yields false rather than throwing a
     * NullPointerException on unboxing.
     */
    public boolean isPauseLogOpen() {
        AnrTracer.enter(47261);
        Boolean bool = getBooleanWithFallback(getPrefix() + PAUSE_LOG_OPEN_KEY, null, null);
        boolean pauseLogOpen = bool == null ? false : bool;
        AnrTracer.exit(47261);
        return pauseLogOpen;
    }

    @Nullable
    public String getReportToTeemoList() {
        AnrTracer.enter(47259);
        String reportToTeemoList = getStringWithFallback(getPrefix() + REPORT_TO_TEEMO_LIST_KEY, null, null);
        AnrTracer.exit(47259);
        return reportToTeemoList;
    }

    public String getTestVersion() {
        AnrTracer.enter(47263);
        String testVersion = getStringWithFallback(getPrefix() + TEST_VERSION_KEY, null, null);
        AnrTracer.exit(47263);
        return testVersion;
    }

    /**
     * Same null-to-false rule as isPauseLogOpen.
     */
    public boolean isBuglyLogOpen() {
        AnrTracer.enter(47260);
        Boolean bool = getBooleanWithFallback(getPrefix() + BUGLY_LOG_OPEN_KEY, null, null);
        boolean buglyLogOpen = bool == null ? false : bool;
        AnrTracer.exit(47260);
        return buglyLogOpen;
    }

    public String getBuglyReportPrimaryKey() {
        AnrTracer.enter(47264);
        String buglyReportPrimaryKey = getStringWithFallback(getPrefix() + BUGLY_REPORT_PRIMARY_KEY_KEY, null, null);
        AnrTracer.exit(47264);
        return buglyReportPrimaryKey;
    }

    /**
     * A missing value maps to -1; for example, if no buglyReportOOTTime key is present, aLong is
     * null and the method returns -1. Any present value, including 0, is passed through unchanged.
     */
    public long getBuglyReportOOTTime() {
        AnrTracer.enter(47262);
        Long aLong = getLongWithFallback(getPrefix() + BUGLY_REPORT_OOT_TIME_KEY, null, null);
        long buglyReportOOTTime = aLong == null ? -1 : aLong;
        AnrTracer.exit(47262);
        return buglyReportOOTTime;
    }

    /**
     * Same null-to-false rule, so the switch is off unless the remote value is explicitly true.
     */
    public boolean isInfoCollectionOpen() {
        AnrTracer.enter(47258);
        Boolean bool = getBooleanWithFallback(getPrefix() + INFO_COLLECTION_OPEN_KEY, null, null);
        boolean infoCollectionOpen = bool == null ? false : bool;
        AnrTracer.exit(47258);
        return infoCollectionOpen;
    }
}
