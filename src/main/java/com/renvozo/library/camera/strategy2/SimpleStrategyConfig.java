/*
 * Reads the camera section of a strategy config and answers the BaseStrategyConfig queries from
 * it. The superclass constructor calls isConfigSupported, which stores the camera's simple config
 * in strategyData. Each getter then reads that object and falls back to null, false or -1 when it
 * is absent. The bugly-related getters also return their fallback unless isBuglyLogOpen is true.
 * The comma-separated tag list is parsed on the first containsTeemo call and cached, and one
 * shared instance is kept through getInstance.
 */
package com.renvozo.library.camera.strategy2;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.camera.SimpleCameraConfig;
import com.renvozo.library.camera.util2.CameraLogger;

import java.util.Arrays;
import java.util.List;

/**
 * 简单策略
 */
public class SimpleStrategyConfig extends BaseStrategyConfig {
    private static final String LOG_TAG2 = "MTCameraSimpleStrategyAdapter";
    /**
     * Set from inside the superclass constructor; it has no field initializer, which keeps that
     * early assignment from being overwritten when this class's own initialization runs. Stays
     * null when the config or its camera section is null.
     */
    private SimpleCameraConfig strategyData;

    /**
     * Fixed-size list from Arrays.asList, built by parseTeemoList and reused while non-empty.
     */
    private List<String> teemoList;

    //实例对象
    private volatile static SimpleStrategyConfig instance;

    public SimpleStrategyConfig(StrategyConfigBuilder builder) {
        super(builder);
    }

    private void parseTeemoList() {
        AnrTracer.recordEnter(47311);
        if (strategyData == null) {
            AnrTracer.recordExit(47311);
            return;
        }
        // A null or empty list triggers a new parse, so a config with no tag string is read again
        // on every call.
        if (teemoList == null || teemoList.size() == 0) {
            String teemoStr = strategyData.getReportToTeemoList();
            if (CameraLogger.isDebugEnabled()) {
                CameraLogger.debug(LOG_TAG2, "StrategyKey  teemoList:" + teemoStr);
            }
            if (!TextUtils.isEmpty(teemoStr)) {
                // Split on commas only, with no trimming: "tagA,tagB" gives [tagA, tagB], but
                // "tagA, tagB" gives [tagA, " tagB"], and " tagB" will not match "tagB".
                teemoList = Arrays.asList(teemoStr == null ? null : teemoStr.split(","));
            }
        }
        AnrTracer.recordExit(47311);
    }


    /**
     * 简单的策略配置器单例
     */
    public static SimpleStrategyConfig getInstance(StrategyConfigBuilder builder) {
        AnrTracer.recordEnter(47303);
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from creating two instances. The
        // builder is used only for the first creation.
        if (instance == null) {
            try {
                synchronized (SimpleStrategyConfig.class) {
                    if (instance == null) {
                        instance = new SimpleStrategyConfig(builder);
                    }
                }
            } catch (Throwable t) {
                AnrTracer.recordExit(47303);
                throw t;
            }
        }
        SimpleStrategyConfig simpleStrategyConfig = instance;
        AnrTracer.recordExit(47303);
        return simpleStrategyConfig;
    }

    @Override
    protected boolean isConfigSupported(com.renvozo.library.camera.config.StrategyConfig config) {
        AnrTracer.recordEnter(47316);
        // Inactivity is only logged; the config is still loaded and the result does not depend on
        // it.
        if (!isActive()) {
            CameraLogger.debug(LOG_TAG2, "it's not active");
        }
        // Returning false here leaves strategyData null, so every getter returns its fallback.
        if (config == null || config.getCamera() == null) {
            if (CameraLogger.isDebugEnabled()) {
                CameraLogger.error(LOG_TAG2, "init failed!");
            }
            AnrTracer.recordExit(47316);
            return false;
        }
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(LOG_TAG2, "init");
        }
        strategyData = config.getCamera().getSimpleConfig();
        AnrTracer.recordExit(47316);
        return true;
    }

    @Override
    public String getBuglyReportKey() {
        AnrTracer.recordEnter(47309);
        // Gated on isBuglyLogOpen, which reads the same strategyData, so a config without that
        // flag set yields null even when a key is present.
        if (strategyData == null || !isBuglyLogOpen()) {
            AnrTracer.recordExit(47309);
            return null;
        }
        String buglyReportPrimaryKey = strategyData.getBuglyReportPrimaryKey();
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(LOG_TAG2, "StrategyKey  buglyReportKey:" + buglyReportPrimaryKey);
        }
        AnrTracer.recordExit(47309);
        return buglyReportPrimaryKey;
    }

    @Override
    public long getBuglyReportOotLimit() {
        AnrTracer.recordEnter(47308);
        if (strategyData == null || !isBuglyLogOpen()) {
            AnrTracer.recordExit(47308);
            return -1;
        }
        Long buglyReportOOTTime = strategyData.getBuglyReportOOTTime();
        // -1 is the fallback both when no config is loaded and when the config has no value.
        long localBuglyReportOOTLimit = buglyReportOOTTime == null ? -1 : buglyReportOOTTime;
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(LOG_TAG2, "StrategyKey  11buglyReportOOTLimit:" + localBuglyReportOOTLimit);
        }
        AnrTracer.recordExit(47308);
        return localBuglyReportOOTLimit;
    }

    @Override
    public Boolean isCaptureEnabled() {
        AnrTracer.recordEnter(47313);
        if (strategyData == null) {
            AnrTracer.recordExit(47313);
            return null;
        }
        // Returns the config's async-record value as is; null means either no config or an unset
        // value.
        Boolean aSyncRecord = strategyData.getAsyncRecord();
        AnrTracer.recordExit(47313);
        return aSyncRecord;
    }

    @Override
    public Boolean isPreviewEnabled() {
        AnrTracer.recordEnter(47314);
        if (strategyData == null) {
            AnrTracer.recordExit(47314);
            return null;
        }
        // Returns the async-record-fence value unchanged, null included.
        Boolean aSyncRecordFence = strategyData.getAsyncRecordFence();
        AnrTracer.recordExit(47314);
        return aSyncRecordFence;
    }

    @Override
    public Boolean isRecordEnabled() {
        AnrTracer.recordEnter(47312);
        if (strategyData == null) {
            AnrTracer.recordExit(47312);
            return null;
        }
        Boolean hevcRecord = strategyData.getHevcRecord();
        AnrTracer.recordExit(47312);
        return hevcRecord;
    }

    @Override
    public Long getTimeout() {
        AnrTracer.recordEnter(47315);
        if (strategyData == null) {
            AnrTracer.recordExit(47315);
            return null;
        }
        Long maxRecordPendingCount = strategyData.getMaxRecordPendingCount();
        AnrTracer.recordExit(47315);
        return maxRecordPendingCount;

    }

    @Override
    public String getTestVersion() {
        AnrTracer.recordEnter(47310);
        if (strategyData == null || !isBuglyLogOpen()) {
            AnrTracer.recordExit(47310);
            return null;
        }
        String testVersion = strategyData.getTestVersion();
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(LOG_TAG2, "StrategyKey  testVersion:" + testVersion);
        }
        AnrTracer.recordExit(47310);
        return testVersion;
    }

    @Override
    public boolean isInfoCollectionOpen() {
        AnrTracer.recordEnter(47304);
        if (strategyData == null) {
            AnrTracer.recordExit(47304);
            return false;
        }
        Boolean infoCollectionOpen = strategyData.isInfoCollectionOpen();
        // An unset flag counts as closed.
        boolean b = infoCollectionOpen == null ? false : infoCollectionOpen;
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(LOG_TAG2, "StrategyKey  infoCollectionOpen:" + b);
        }
        AnrTracer.recordExit(47304);
        return b;
    }

    @Override
    public boolean containsTeemo(String logTag) {
        AnrTracer.recordEnter(47305);
        // Parses the list on demand, so no earlier setup call is needed once a config is loaded.
        parseTeemoList();
        if (teemoList != null) {
            // Exact, case-sensitive match against each parsed entry.
            boolean contains = teemoList.contains(logTag);
            AnrTracer.recordExit(47305);
            return contains;
        }
        AnrTracer.recordExit(47305);
        return false;
    }

    @Override
    public boolean isBuglyLogOpen() {
        AnrTracer.recordEnter(47306);
        if (strategyData == null) {
            AnrTracer.recordExit(47306);
            return false;
        }
        Boolean aBoolean = strategyData.isBuglyLogOpen();
        // null from the config is treated as false, which in turn shuts off getBuglyReportKey,
        // getBuglyReportOotLimit and getTestVersion.
        boolean b = aBoolean == null ? false : aBoolean;
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(LOG_TAG2, "StrategyKey  isBuglyLogOpen:" + b);
        }
        AnrTracer.recordExit(47306);
        return b;
    }

    @Override
    public boolean isPauseLogOpen() {
        AnrTracer.recordEnter(47307);
        if (strategyData == null) {
            AnrTracer.recordExit(47307);
            return false;
        }
        Boolean pauseLogOpen = strategyData.isPauseLogOpen();
        boolean b = pauseLogOpen == null ? false : pauseLogOpen;
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(LOG_TAG2, "StrategyKey  pauseLogOpen:" + b);
        }
        AnrTracer.recordExit(47307);
        return b;
    }
}
