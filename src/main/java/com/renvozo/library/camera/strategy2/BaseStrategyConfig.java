/*
 * Declares the queries a camera strategy config must answer and supplies a process-wide default. A
 * static builder is prepared once with the strategy manager's default config and marked active.
 * getDefaultInstance hands that builder to the SimpleStrategyConfig singleton, while
 * StrategyConfigBuilder.build creates a fresh SimpleStrategyConfig on every call.
 */
package com.renvozo.library.camera.strategy2;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.strategy.CameraStrategyManager;

/**
 * 策略接口：提供默认策略、默认策略的构造器，以及获取策略配置的各种方法。
 */
public abstract class BaseStrategyConfig extends CameraStrategyAdapter {
    /**
     * Evaluated when this class is initialized, so the manager's default config is captured at
     * that moment.
     */
    private static StrategyConfigBuilder defaultBuilder = new StrategyConfigBuilder()
        .setConfig(CameraStrategyManager.getInstance().getDefaultConfig())
        .setActive(true);

    public BaseStrategyConfig(StrategyConfigBuilder builder) {
        super(builder);
    }

    public static BaseStrategyConfig getDefaultInstance() {
        // Whichever builder reached SimpleStrategyConfig.getInstance first wins; this builder is
        // ignored if the singleton already exists.
        return SimpleStrategyConfig.getInstance(defaultBuilder);
    }

    public abstract String getBuglyReportKey();

    public abstract long getBuglyReportOotLimit();

    public abstract Boolean isCaptureEnabled();

    public abstract Boolean isPreviewEnabled();

    public abstract Boolean isRecordEnabled();

    public abstract Long getTimeout();

    public abstract String getTestVersion();

    public abstract boolean isInfoCollectionOpen();

    public abstract boolean containsTeemo(String logTag);

    public abstract boolean isBuglyLogOpen();

    public abstract boolean isPauseLogOpen();

    public static class StrategyConfigBuilder extends AdapterBuilder<StrategyConfigBuilder> {
        public BaseStrategyConfig build() {
            AnrTracer.recordEnter(47375);
            BaseStrategyConfig adapter = new SimpleStrategyConfig(this);
            AnrTracer.recordExit(47375);
            return adapter;
        }
    }
}
