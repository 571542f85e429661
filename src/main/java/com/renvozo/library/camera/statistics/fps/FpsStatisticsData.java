/*
 * Accumulates frame-rate analysis entities keyed by metric name, and decides for each app version
 * whether more reports should be collected. start() loads the current version and the persisted
 * counters from StatisticsStoreUtil. stop() and recordQuitCamera() increment the report and
 * camera-quit counters, first resetting both when the app version has moved past the stored one.
 * Batches from addAnalysisEntities and addInputFps merge into one shared map, which clearAnalysis
 * empties. Render intervals are buffered separately until refreshFrameIntervalStats turns them
 * into a standard deviation entry.
 */
package com.renvozo.library.camera.statistics.fps;

import androidx.annotation.MainThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.component.preview.ScreenTextureOutputReceiver;
import com.renvozo.library.camera.statistics.store.StatisticsStoreUtil;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsSampler;
import com.renvozo.library.renderarch.arch.input.camerainput.SecondAnalysisEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FpsStatisticsData implements FpsDataSource {
    /**
     * Live accumulation map, keyed by names such as "output_fps", "input_fps", "stuck_frame" and
     * "max_second_time"; getHistoryAnalysisMap hands out this same instance.
     */
    private Map<String, FpsSampler.AnalysisEntity> analysisEntities = new HashMap<>(8);
    /**
     * When false, the camera-quit counter no longer keeps collection going, so only the report
     * counter decides.
     */
    private boolean quitCameraLimitEnabled = true;
    private boolean frameAvailable;

    /**
     * Becomes true once more than 10 batches arrive between stop() calls; isStatisticsEnabled
     * returns this flag, and clearAnalysis or setFrameLimitReached resets it.
     */
    private boolean frameLimitReached;

    /**
     * Current app version code loaded by start(); it is 0 until then or when lookup fails, which
     * keeps isRunning false.
     */
    private int appVersion;
    private int lastReportedAppVersion;
    private int reportVersionCount;
    private int quitCameraCount;
    private int pendingFrameCount;
    /**
     * Render intervals buffered across batches until refreshFrameIntervalStats consumes them, with
     * renderIntervalSum as their running total.
     */
    private List<Long> frameIntervals = new ArrayList<>();
    private long renderIntervalSum;

    /**
     * Only when the current version is greater than the stored one does this persist the new
     * version and zero both counters, in storage and in memory; a lower current version leaves
     * everything as is.
     */
    private void checkAppVersionChange() {
        AnrTracer.enter(43641);
        if (appVersion > lastReportedAppVersion) {
            StatisticsStoreUtil.setFinishedFpsAppVersion(appVersion);
            StatisticsStoreUtil.setQuitCameraCount(0);
            StatisticsStoreUtil.setFinishedFpsAppVersionCount(0);
            lastReportedAppVersion = appVersion;
            reportVersionCount = 0;
            quitCameraCount = 0;
        }
        AnrTracer.exit(43641);
    }

    /**
     * Called once per addAnalysisEntities batch; the eleventh call since the last stop() sets
     * frameLimitReached, and later calls keep it true.
     */
    protected void countPendingFrame() {
        AnrTracer.enter(43646);
        pendingFrameCount++;
        if (pendingFrameCount > 10) {
            frameLimitReached = true;
        }
        AnrTracer.exit(43646);
    }

    /**
     * Stores the population standard deviation of the buffered intervals, truncated to a long, in
     * "frame_interval_studv", then drops "frame_render_interval" and empties the buffer. If the
     * sum is 0 or the buffer is empty, nothing changes and the buffer is kept.
     */
    @MainThread
    public void refreshFrameIntervalStats() {
        AnrTracer.enter(43647);
        if (renderIntervalSum > 0 && frameIntervals != null && frameIntervals.size() > 0) {
            // renderIntervalSum is a long, so it is widened before dividing; for
            // example, a sum of 25 over 2 intervals gives a mean of 12.5.
            double mean = (double) renderIntervalSum / frameIntervals.size();
            double variance = 0.0f;

            for (int i = 0; i < frameIntervals.size(); i++) {
                variance += (frameIntervals.get(i) - mean) * (frameIntervals.get(i) - mean);
            }
            // Continuing the example, intervals 10 and 15 each deviate by 2.5, so the squared sum
            // is 12.5, the variance 6.25 and the deviation 2.5, stored as 2 after the cast.
            double studv = Math.sqrt(variance / frameIntervals.size());
            FpsSampler.AnalysisEntity entity = analysisEntities.get("frame_interval_studv");
            if (entity == null) {
                entity = new FpsSampler.AnalysisEntity();
            }
            entity.refreshTime((long) studv);
            analysisEntities.put("frame_interval_studv", entity);
            analysisEntities.remove("frame_render_interval");
            frameIntervals.clear();
            renderIntervalSum = 0;
        }
        AnrTracer.exit(43647);
    }

    /**
     * True while fewer than 15 reports are counted, or while the quit limit is enabled and fewer
     * than 15 quits are counted; for example, 20 reports and 3 quits give true with the limit
     * enabled and false with it disabled.
     */
    protected boolean shouldCollectStatistics() {
        AnrTracer.enter(43649);
        boolean fpsReportTimesLeadToCollect = reportVersionCount
                < 15;
        boolean quitCameraLeadToCollect = quitCameraLimitEnabled && (quitCameraCount <
                15);
        boolean l = fpsReportTimesLeadToCollect || quitCameraLeadToCollect;
        AnrTracer.exit(43649);
        return l;
    }

    @Override
    public final void setStatisticsEnabled(boolean enabled) {
        AnrTracer.enter(43633);
        frameAvailable = enabled;
        AnrTracer.exit(43633);
    }

    @Override
    public boolean isStatisticsEnabled() {
        AnrTracer.enter(43637);
        boolean b = frameLimitReached;
        AnrTracer.exit(43637);
        return b;
    }

    @Override
    public boolean isReportSuspended() {
        AnrTracer.enter(43635);
        AnrTracer.exit(43635);
        return false;
    }

    @Override
    public boolean isReportNeeded() {
        AnrTracer.enter(43636);
        boolean b = lastReportedAppVersion < appVersion ||
                (lastReportedAppVersion == appVersion && shouldCollectStatistics());
        AnrTracer.exit(43636);
        return b;
    }

    /**
     * 在每次相机退出时调用，记录该 App 版本的相机退出次数。
     */
    public void recordQuitCamera() {
        AnrTracer.enter(43640);
        // Rolling over first makes the first quit under a new version count as 1 rather than
        // adding to the old version's total.
        checkAppVersionChange();
        quitCameraCount++;
        StatisticsStoreUtil.setQuitCameraCount(quitCameraCount);
        if (CameraLog.isEnabled()) {
            boolean fpsReportTimesLeadToCollect = reportVersionCount
                    < 15;
            boolean quitCameraLeadToCollect = quitCameraLimitEnabled && (quitCameraCount <
                    15);
            StringBuilder sb = new StringBuilder();
            sb.append("[StatisticsLog]report one time,isFpsReportTimesLeadToCollect:");
            sb.append(fpsReportTimesLeadToCollect);
            sb.append(",mLastReportVersionCount:");
            sb.append(reportVersionCount);
            sb.append(".isQuitCameraTimesLeadToCollect:");
            sb.append(quitCameraLeadToCollect);
            sb.append(",mQuitCameraInVersionLimitEnable:");
            sb.append(quitCameraLimitEnabled);
            sb.append(",mLastVersionQuitCount:");
            sb.append(quitCameraCount);
            CameraLog.debug("FpsStatisticsData", sb.toString());
        }
        AnrTracer.exit(43640);
    }

    @Override
    public void stop() {
        AnrTracer.enter(43639);
        checkAppVersionChange();
        reportVersionCount++;
        StatisticsStoreUtil.setFinishedFpsAppVersionCount(reportVersionCount);
        pendingFrameCount = 0;
        if (CameraLog.isEnabled()) {
            boolean fpsReportTimesLeadToCollect = reportVersionCount
                    < 15;
            boolean quitCameraLeadToCollect = quitCameraLimitEnabled && (quitCameraCount <
                    15);
            StringBuilder sb = new StringBuilder();
            sb.append("[StatisticsLog]report one time,isFpsReportTimesLeadToCollect:");
            sb.append(fpsReportTimesLeadToCollect);
            sb.append(",mLastReportVersionCount:");
            sb.append(reportVersionCount);
            sb.append(".isQuitCameraTimesLeadToCollect:");
            sb.append(quitCameraLeadToCollect);
            sb.append(",mQuitCameraInVersionLimitEnable:");
            sb.append(quitCameraLimitEnabled);
            sb.append(",mLastVersionQuitCount:");
            sb.append(quitCameraCount);
            CameraLog.debug("FpsStatisticsData", sb.toString());
        }
        AnrTracer.exit(43639);
    }

    public void setQuitCameraLimitEnabled(boolean enable) {
        AnrTracer.enter(43632);
        quitCameraLimitEnabled = enable;
        AnrTracer.exit(43632);
    }

    @Override
    public void start() {
        AnrTracer.enter(43631);
        appVersion = StatisticsStoreUtil.getAppVersionCode();
        lastReportedAppVersion = StatisticsStoreUtil.getFinishedFpsAppVersion();
        reportVersionCount = StatisticsStoreUtil.getFinishedFpsAppVersionCount();
        quitCameraCount = StatisticsStoreUtil.getQuitCameraCount();
        if (appVersion == 0 && CameraLog.isEnabled()) {
            CameraLog.warn("FpsStatisticsData", "get app version failed,application instance may be null");
        }
        AnrTracer.exit(43631);
    }

    @Override
    @MainThread
    public void addAnalysisEntities(long timeStamp, Map<String, FpsSampler.AnalysisEntity> analysis) {
        AnrTracer.enter(43644);
        FpsSampler.AnalysisEntity history;
        Iterator<Map.Entry<String, FpsSampler.AnalysisEntity>> iterator = analysis.entrySet().iterator();
        Map.Entry<String, FpsSampler.AnalysisEntity> entry;
        String key;
        FpsSampler.AnalysisEntity value;

        while (iterator.hasNext()) {
            entry = iterator.next();
            key = entry.getKey();
            value = entry.getValue();
            if (!value.hasData()) {
                continue;
            }
            history = analysisEntities.get(key);
            if (history == null
                    && "frame_render_interval".equals(key)) {
                history = analysisEntities.get("stuck_frame");
            }
            if (history == null) {
                history = new FpsSampler.AnalysisEntity();
                history.generateReportKey(key);
            }
            if ("max_second_time".equals(key)) {
                if (value.getSumTimeConsuming() > history.getSumTimeConsuming()) {
                    history.setSumTimeConsuming(value.getSumTimeConsuming());
                }
            } else if ("frame_render_interval".equals(key)) {

                // The cast requires the sampler to supply a SecondAnalysisEntity for this key; any
                // other type throws ClassCastException.
                List<Long> renderIntervals = ((SecondAnalysisEntity) value).getRenderIntervalList();
                frameIntervals.addAll(renderIntervals);
                int stuckCount = 0;
                long stuckTime = 0;
                for (Long renderInterval : renderIntervals) {
                    renderIntervalSum += renderInterval;
                    // For example, if isFrameIntervalLong accepts 50 and 60 but not 16, intervals
                    // 16, 50 and 60 give stuckCount 2 and stuckTime 110.
                    if (ScreenTextureOutputReceiver.isFrameIntervalLong(renderInterval)) {
                        stuckCount++;
                        stuckTime += renderInterval;
                    }
                }
                if (stuckTime > 0 && stuckCount > 0) {
                    history.refreshTime(stuckTime, stuckCount);
                    history.generateReportKey("stuck_frame");
                    analysisEntities.put("stuck_frame", history);
                }
            } else {
                history.plus(value);
            }
            analysisEntities.put(key, history);
        }

        String vKey = "output_fps";
        history = analysisEntities.get(vKey);
        if (history == null) {
            history = new FpsSampler.AnalysisEntity();
            history.generateReportKey(vKey);
        }
        history.refreshTime(timeStamp);
        analysisEntities.put(vKey, history);
        countPendingFrame();
        AnrTracer.exit(43644);
    }

    @Override
    public Map<String, FpsSampler.AnalysisEntity> getAnalysisMap() {
        AnrTracer.enter(43643);
        HashMap<String, FpsSampler.AnalysisEntity> map = new HashMap<>(8);
        map.putAll(analysisEntities);
        AnrTracer.exit(43643);
        return map;
    }

    @Override
    public final Map<String, FpsSampler.AnalysisEntity> getHistoryAnalysisMap() {
        // Returns the internal map itself, so any change a caller makes alters the accumulated
        // data.
        AnrTracer.enter(43642);
        Map<String, FpsSampler.AnalysisEntity> map = analysisEntities;
        AnrTracer.exit(43642);
        return map;
    }

    @Override
    public final boolean isRunning() {
        AnrTracer.enter(43634);
        boolean b = appVersion > 0 && frameAvailable;
        AnrTracer.exit(43634);
        return b;
    }

    @Override
    @MainThread
    public void clearAnalysis() {
        AnrTracer.enter(43638);
        frameLimitReached = false;
        analysisEntities.clear();
        AnrTracer.exit(43638);
    }

    @Override
    @MainThread
    public void addInputFps(long timeStamp) {
        AnrTracer.enter(43645);
        FpsSampler.AnalysisEntity history;
        history = analysisEntities.get("input_fps");
        if (history == null) {
            history = new FpsSampler.AnalysisEntity();
            history.generateReportKey("input_fps");
        }
        history.refreshTime(timeStamp);
        analysisEntities.put("input_fps", history);
        AnrTracer.exit(43645);
    }

    protected void setFrameLimitReached(boolean frameLimitReached) {
        AnrTracer.enter(43648);
        this.frameLimitReached = frameLimitReached;
        AnrTracer.exit(43648);
    }
}
