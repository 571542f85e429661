/*
 * Gates frame-rate data before passing it to an FpsStatisticsData instance, and triggers reports
 * through AbsBaseStatistics.reportAndClear. For 3000 ms after onFrameAvailable, input timestamps
 * and analysis batches are dropped, and all of them are dropped while no frame-available time is
 * set. A preview state flip, while a report is needed, hands the accumulated data to a report,
 * clears it and skips the next batch. Every non-null map passed to logFpsData reaches the
 * ResultCallback, whether or not it was recorded.
 */
package com.renvozo.library.camera.statistics.fps;

import androidx.annotation.MainThread;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.statistics.AbsBaseStatistics;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsSampler;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 描述用于打印和上报fps数据的功能类
 *
 */
public class FpsStatisticsLogger {
    private final Map<String, String> commonParams = new HashMap<>(8);
    /**
     * Copy of the common params from the last version-checked batch, used as extra params when the
     * accumulated data is reported before the next batch or on a state flip.
     */
    private final Map<String, String> extraParams = new HashMap<>(4);
    private final ResultCallback callback;
    private final AbsBaseStatistics statistics;
    private final FpsStatisticsData fpsData;

    /**
     * Nanosecond time of the last onFrameAvailable; it is null before that call and after
     * onFrameUnavailable, which blocks all recording.
     */
    private Long frameAvailableTime;
    /**
     * False during the warm-up after onFrameAvailable; the first batch that tryLogFps accepts sets
     * it true, after which elapsed time is no longer checked.
     */
    private boolean skipDelayFinished = true;
    /**
     * Set on a preview state flip so that tryLogFps drops exactly one following batch.
     */
    private boolean skipNextLog;
    private boolean lastCameraState;

    /**
     *
     * 描述计算后的结果回调接口.
     *
     */
    public interface ResultCallback {
        void onAnalysisReady(Map<String, FpsSampler.AnalysisEntity> analysisMap);
    }

    /**
     * @param resultCallback 计算结果回调
     * @param fpsData fps数据源
     */
    public FpsStatisticsLogger(ResultCallback resultCallback, AbsBaseStatistics statistics, FpsStatisticsData fpsData) {
        this.statistics = statistics;
        this.callback = resultCallback;
        if (fpsData == null) {
            this.fpsData = new FpsStatisticsData();
        } else {
            this.fpsData = fpsData;
        }
        // start() loads the app version and the persisted counters; without it isRunning stays
        // false and nothing is recorded.
        this.fpsData.start();
    }

    /**
     * 设置当前帧可输出数据
     *
     * @param available 帧是否可输出
     */
    public void setFrameAvailable(boolean available) {
        AnrTracer.enter(43453);
        fpsData.setStatisticsEnabled(available);
        AnrTracer.exit(43453);
    }

    /**
     * 帧有可用数据, 此时表明可进行帧率数据的记录和分析
     */
    public void onFrameAvailable() {
        AnrTracer.enter(43454);
        skipDelayFinished = false;
        frameAvailableTime = TimeUtils.currentNanos();
        AnrTracer.exit(43454);
    }

    /**
     * 帧不可用数据
     */
    public void onFrameUnavailable() {
        AnrTracer.enter(43455);
        skipDelayFinished = true;
        frameAvailableTime = null;
        AnrTracer.exit(43455);
    }

    @MainThread
    public void logInputFps(long inputFrameTimeStamp) {
        AnrTracer.enter(43460);
        if (fpsData.isRunning() && fpsData.isReportNeeded()) {
            if (frameAvailableTime == null) {
                AnrTracer.exit(43460);
                return;
            }
            // This method never sets skipDelayFinished, so input timestamps are timed against
            // frameAvailableTime until tryLogFps accepts a batch; for example, a call 2500 ms
            // after onFrameAvailable is skipped, while one at 3000 ms is recorded.
            boolean formalRecordNeeded = skipDelayFinished || (!skipDelayFinished
                    && TimeUtils.nanosToMillis(TimeUtils.currentNanos() - frameAvailableTime) >=
                    3000L);
            if (!formalRecordNeeded) {
                if (CameraLog.isEnabled()) {
                    CameraLog.debug("FpsStatisticsLogger", "skip log input fps,cuz must skip first 3000 ms after frame available");
                }
                AnrTracer.exit(43460);
                return;
            }
            fpsData.addInputFps(inputFrameTimeStamp);
        }
        AnrTracer.exit(43460);
    }

    /**
     * 尝试打印输出当前采集到的帧率分析结果
     * @param timeStamp     前帧记录时间戳
     * @param analysisMap   帧信息集合
     * @param commonParams  帧loggingParam集合
     * @param needFpsVersionCheck 是否需要根据版本控制上报
     */
    @MainThread
    public boolean logFpsData(long timeStamp,
                              Map<String, FpsSampler.AnalysisEntity> analysisMap,
                              Map<String, String> commonParams,
                              boolean needFpsVersionCheck) {
        AnrTracer.enter(43459);
        if (analysisMap == null) {
            AnrTracer.exit(43459);
            return false;
        }
        boolean indeed = tryLogFps(timeStamp, analysisMap, commonParams, needFpsVersionCheck);
        // The callback sees every non-null map, even when tryLogFps dropped it.
        if (callback != null) {
            callback.onAnalysisReady(analysisMap);
        }
        AnrTracer.exit(43459);
        return indeed;
    }

    public boolean isFpsReportNeeded() {
        AnrTracer.enter(43458);
        boolean reportNeeded = fpsData.isReportNeeded();
        AnrTracer.exit(43458);
        return reportNeeded;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void onCameraQuit() {
        AnrTracer.enter(43457);
        fpsData.recordQuitCamera();
        AnrTracer.exit(43457);
    }

    @MainThread
    public void onStateChanged(boolean isPreviewStart, String previewTag) {
        AnrTracer.enter(43456);
        // lastCameraState starts at false, so the first call with true counts as a flip; the data
        // is passed for reporting with the saved extraParams before it is cleared.
        if (fpsData.isRunning() && fpsData.isReportNeeded() && lastCameraState != isPreviewStart) {
            skipNextLog = true;
            logCameraTimeConsuming(this.extraParams, true, false);
            fpsData.clearAnalysis();
        }
        lastCameraState = isPreviewStart;
        AnrTracer.exit(43456);
    }

    /**
     * 设置退出相机次数限制是否开启。
     */
    public void setQuitCameraLimitEnabled(boolean enabled) {
        AnrTracer.enter(43463);
        fpsData.setQuitCameraLimitEnabled(enabled);
        AnrTracer.exit(43463);
    }

    /**
     * Checks run in this order: running and report needed with a non-empty map, then a set
     * frame-available time, then the 3000 ms warm-up, then a pending skip. Inside, the
     * commonParams parameter hides the field of that name.
     */
    private boolean tryLogFps(long timeStamp,
                              Map<String, FpsSampler.AnalysisEntity> analysisMap,
                              Map<String, String> commonParams, boolean needFpsVersionCheck) {
        AnrTracer.enter(43461);
        if (fpsData.isRunning() && fpsData.isReportNeeded() && analysisMap.size() != 0) {
            if (frameAvailableTime == null) {
                AnrTracer.exit(43461);
                return false;
            }
            if (!skipDelayFinished &&
                    TimeUtils.nanosToMillis(TimeUtils.currentNanos() - frameAvailableTime) <
                            3000L) {
                if (CameraLog.isEnabled()) {
                    CameraLog.debug("FpsStatisticsLogger", "skip log fps,cuz must skip first 3000 ms after frame available");
                }
                AnrTracer.exit(43461);
                return false;
            }
            if (skipNextLog) {
                skipNextLog = false;
                AnrTracer.exit(43461);
                return false;
            }
            skipDelayFinished = true;
            if (needFpsVersionCheck) {
                // Reports what was accumulated under the previous batch's extra params before they
                // are replaced by a copy of this batch's params.
                logCameraTimeConsuming(this.extraParams, true, false);
                extraParams.clear();
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    this.extraParams.put(entry.getKey(), entry.getValue());
                }
            }
            fpsData.addAnalysisEntities(timeStamp, analysisMap);
            // Passes this batch's params as the extra params, with needResetCamera false and
            // reportOnly true.
            logCameraTimeConsuming(commonParams, false, true);
            AnrTracer.exit(43461);
            return true;
        }
        AnrTracer.exit(43461);
        // Returns false whenever the outer condition fails, as no data was recorded.
        return false;
    }

    /**
     * Reports only when "output_fps" exists, which means after at least one addAnalysisEntities
     * since the last clear. Here the extraParams parameter hides the field, while commonParams is
     * the field.
     */
    private void logCameraTimeConsuming(Map<String, String> extraParams, boolean needResetCamera, boolean reportOnly) {
        AnrTracer.enter(43462);
        if (fpsData.getHistoryAnalysisMap().containsKey("output_fps")) {
            AbsBaseStatistics.reportAndClear(fpsData, commonParams, "camera_sdk_timecosuming", statistics,
                    needResetCamera, reportOnly, extraParams);

        }
        AnrTracer.exit(43462);
    }
}
