/*
 * Declares a frame-rate analysis source: an enable switch for statistics, start, stop and a
 * running check, plus the latest and the historical results as maps from String keys to
 * FpsSampler.AnalysisEntity, whose getters and clearing are marked for the main thread.
 */
package com.renvozo.library.camera.statistics;

import androidx.annotation.MainThread;

import com.renvozo.library.renderarch.arch.input.camerainput.FpsSampler;

import java.util.Map;

public interface FpsAnalysisSource {
    /**
     * @param enable 是否开启帧率分析
     */
    void setStatisticsEnabled(boolean enable);

    /**
     * @return 是否开启了帧率分析
     */
    boolean isStatisticsEnabled();

    /**
     * @return 最新的统计数据
     */
    @MainThread
    Map<String, FpsSampler.AnalysisEntity> getAnalysisMap();

    /**
     * @return 历史的统计数据
     */
    @MainThread
    Map<String, FpsSampler.AnalysisEntity> getHistoryAnalysisMap();

    /**
     * 清空统计数据
     */
    @MainThread
    void clearAnalysis();

    boolean isRunning();

    void start();

    void stop();
}
