/*
 * Measures frame rate and per-stage timing by being called once per frame through sample(). Each
 * call adds one frame and the time since the previous call; once at least one second has
 * accumulated, the frame count and per-key statistics go to the listener. Timing records for each
 * frame accumulate in entityMap through recordSample. When a window closes, they are copied into a
 * map taken from a small object pool, and that map is handed to the listener. The receiver returns
 * the map through releaseEntities. With no listener, sample does no counting at all, and
 * statistics are gathered only while the sampler is enabled.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.BoundedObjectPool;
import com.renvozo.library.image.TimeUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * {@link FpsSampler} 用于帧率信息获取
 *
 */
public final class FpsSampler {

    private boolean enabled;
    private SampleListener listener;
    /**
     * Frames in the current window. Every sample call made while a listener is set increments it,
     * including the call that closes the window.
     */
    private long frameCount = 0;
    /**
     * Sum of the gaps between sample calls in the current window; the first call after
     * construction or reset contributes zero.
     */
    private long elapsedNanos = 0;
    private long lastFrameCount;
    /**
     * Null means no previous sample call, so the next gap cannot be measured and counts as zero.
     */
    private Long lastTimestamp;
    private String tag;
    /**
     * Running accumulators keyed by record name. They persist across windows, and at window close
     * those that received nothing are removed.
     */
    private HashMap<String, AnalysisEntity> entityMap = new HashMap<>(16);
    /**
     * The map most recently passed to the listener.
     */
    private Map<String, AnalysisEntity> currentEntities;
    /**
     * Created lazily with capacity 4 the first time a window closes while enabled, so
     * releaseEntities does nothing before that.
     */
    private BoundedObjectPool<Map<String, AnalysisEntity>> entityPool;
    /**
     * Counts how many times each handed-out map has been released so far.
     */
    private final Map<Map<String, AnalysisEntity>, Integer> usageCounts
            = new HashMap<>(16);

    public FpsSampler(String tag) {
        this.tag = tag;
    }

    /**
     * Each call counts one release of the map, and once the count reaches maxUses the map goes
     * back to the pool. For example, with maxUses 2 the first call stores 1, and the second
     * reaches 2 and pools the map. A maxUses of 1 or less pools the map on the first call.
     */
    public void releaseEntities(int maxUses, Map<String, AnalysisEntity> entities) {
        AnrTracer.methodEnter(44859);
        if (entityPool != null) {
            synchronized (entityPool.getLock()) {
                if (!usageCounts.containsKey(entities)) {
                    usageCounts.put(entities, 0);
                }
                int count = usageCounts.get(entities) + 1;
                if (count < maxUses) {
                    usageCounts.put(entities, count);
                } else {
                    usageCounts.remove(entities);
                    entityPool.release(entities);
                }
            }
        }
        AnrTracer.methodExit(44859);
    }

    /**
     * Always adds a frame, even when disabled or when records is null. A positive nanosPerSecond
     * is passed only when a window closes; it adds the window length in milliseconds under
     * "max_second_time".
     */
    private void recordSample(@Nullable Map<String, Long> records, long nanosPerSecond) {
        AnrTracer.methodEnter(44858);
        frameCount++;
        if (records != null && enabled) {
            AnalysisEntity entity;
            for (Map.Entry<String, Long> entry : records.entrySet()) {
                entity = entityMap.get(entry.getKey());
                // "frame_render_interval" values go into a SecondAnalysisEntity's list, not into
                // its sum or count, so that entity's count stays zero.
                if ("frame_render_interval".equals(entry.getKey())) {
                    if (entity == null) {
                        entity = new SecondAnalysisEntity();
                        entityMap.put(entry.getKey(), entity);
                    }
                } else if (entity == null) {
                    entity = new AnalysisEntity();
                    entityMap.put(entry.getKey(), entity);
                }
                if (entity instanceof SecondAnalysisEntity) {
                    if ("frame_render_interval".equals(entry.getKey())) {
                        ((SecondAnalysisEntity) entity).addRenderInterval(entry.getValue());
                    }
                } else {
                    entity.refreshTime(entry.getValue());
                }
            }
            if (nanosPerSecond > 0) {
                entity = entityMap.get("max_second_time");
                if (entity == null) {
                    entity = new AnalysisEntity();
                    entityMap.put("max_second_time", entity);
                }
                entity.refreshTime(TimeUtils.nanosToMillis(nanosPerSecond));
            }
        }
        AnrTracer.methodExit(44858);
    }

    private boolean hasListener() {
        AnrTracer.methodEnter(44860);
        boolean hasListener = listener != null;
        AnrTracer.methodExit(44860);
        return hasListener;
    }

    /**
     * 重置内部状态
     */
    public void reset() {
        AnrTracer.methodEnter(44854);
        lastFrameCount = 0;
        lastTimestamp = null;
        elapsedNanos = 0;
        frameCount = 0;
        AnrTracer.methodExit(44854);
    }

    /**
     * 设置监听器
     *
     * @param listener 帧率数据监听器
     */
    public void setListener(SampleListener listener) {
        AnrTracer.methodEnter(44855);
        this.listener = listener;
        AnrTracer.methodExit(44855);
    }

    /**
     * 設置是否启用
     *
     * @param enabled 启用标志
     */
    public void setEnabled(boolean enabled) {
        AnrTracer.methodEnter(44856);
        this.enabled = enabled;
        AnrTracer.methodExit(44856);
    }

    /**
     * 执行帧率信息的采样
     *
     * @param textureSize 纹理的大小
     * @return 帧率信息
     */
    public long sample(@Nullable Map<String, Long> records, String textureSize) {
        // Returns -1 when there is no listener or the window is still open, and returns the
        // window's frame count when it closes. For calls every 33 ms, the first sets the
        // timestamp, call 31 reaches 990 ms, and call 32 reaches 1023 ms and returns 32.
        AnrTracer.methodEnter(44857);
        if (!hasListener()) {
            AnrTracer.methodExit(44857);
            return -1;
        }
        long timestamp = TimeUtils.currentNanos();
        if (lastTimestamp == null) {
            elapsedNanos = 0;
        } else {
            elapsedNanos += (timestamp - lastTimestamp);
        }
        lastTimestamp = timestamp;
        // The window closes once one second (10^9 ns) has accumulated; the window's duration is
        // passed on as "max_second_time".
        if (elapsedNanos >= 1000000000L) {
            recordSample(records, elapsedNanos);
            lastFrameCount = frameCount;
            if (enabled) {
                if (entityPool == null) {
                    entityPool = new BoundedObjectPool<>(4);
                }
                // acquire may return null, for example when nothing has been released yet, and a
                // fresh map is created in that case. A recycled map keeps its old entries, so they
                // are cleared first.
                currentEntities = entityPool.acquire();
                if (currentEntities == null) {
                    currentEntities = new HashMap<>(16);
                }
                for (AnalysisEntity entity : currentEntities.values()) {
                    entity.clearEntity();
                }
                if (records != null) {
                    Iterator<Map.Entry<String, AnalysisEntity>> iterator = entityMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, AnalysisEntity> entry = iterator.next();
                        // Accumulators that received nothing this window are removed from
                        // entityMap. Render-interval entities are judged by their list size and
                        // all others by their count.
                        if ((entry.getValue() instanceof SecondAnalysisEntity
                                && ((SecondAnalysisEntity) entry.getValue()).getRenderIntervalList().size() == 0)
                                || (!(entry.getValue() instanceof SecondAnalysisEntity) && entry.getValue().getCount() == 0)) {
                            iterator.remove();
                            continue;
                        }
                        // Reuses the recycled map's entity for the same key when it has one;
                        // otherwise a new entity of the matching type is made.
                        AnalysisEntity old = currentEntities.containsKey(entry.getKey()) ? currentEntities.get(entry.getKey())
                                : ("frame_render_interval".equals(entry.getKey()) ? new SecondAnalysisEntity() : new AnalysisEntity());
                        // The copy and then clearing the source give the listener a snapshot while
                        // the next window starts from zero.
                        old.copy(entry.getValue());
                        entry.getValue().clearEntity();
                        currentEntities.put(entry.getKey(), old);
                    }
                }
                if (!TextUtils.isEmpty(textureSize)) {
                    // Reuses the "txsz" entry if the recycled map already holds one.
                    StringAnalysisEntity analysisEntity = (StringAnalysisEntity) currentEntities.get("txsz");
                    if (analysisEntity == null) {
                        analysisEntity = new StringAnalysisEntity();
                    }
                    analysisEntity.setStrValue(textureSize);
                    currentEntities.put("txsz", analysisEntity);
                }
                // Drops entries still without data, for example keys from a recycled map that were
                // cleared and not refilled this window.
                for (Iterator<Map.Entry<String, AnalysisEntity>> iterator = currentEntities.entrySet().iterator(); iterator.hasNext(); ) {
                    AnalysisEntity analysisEntity = iterator.next().getValue();
                    if (!analysisEntity.hasData()) {
                        iterator.remove();
                    }
                }
            }
            // When disabled, this passes whichever map was left from the last enabled window, or
            // null if there never was one.
            if (listener != null) {
                listener.onSampled(lastFrameCount, currentEntities);
            }
            // lastTimestamp is kept, so the gap to the next call counts toward the new window.
            frameCount = 0;
            elapsedNanos = 0;
            long result = lastFrameCount;
            AnrTracer.methodExit(44857);
            return result;
        } else {
            recordSample(records, 0);
        }
        AnrTracer.methodExit(44857);
        return -1;
    }

    /**
     * Accumulates count, sum, minimum and maximum of long time values. minTime starts at
     * Long.MAX_VALUE so the first value becomes the minimum, which means an empty entity reports
     * that sentinel as its minimum and 0 as its maximum.
     */
    public static class AnalysisEntity implements Serializable {

        private long maxTime = 0;
        private long minTime = Long.MAX_VALUE;
        private long sumTime;
        private int count;
        private String reportCountKey;
        private String reportMaxKey;
        private String reportMainKey;

        public void copy(AnalysisEntity entity) {
            AnrTracer.methodEnter(46830);
            if (entity != null) {
                this.count = entity.count;
                this.sumTime = entity.sumTime;
                this.maxTime = entity.maxTime;
                this.minTime = entity.minTime;
            }
            AnrTracer.methodExit(46830);
        }

        public void refreshTime(long time) {
            AnrTracer.methodEnter(46832);
            refreshTime(time, 1);
            AnrTracer.methodExit(46832);
        }

        /**
         * Refreshing with 5 and then 3 gives a sum of 8, a count of 2, a maximum of 5 and a
         * minimum of 3; each call adds exactly one to the count.
         */
        public void refreshTime(long time, int times) {
            AnrTracer.methodEnter(46833);
            this.sumTime += time;
            count++;
            if (time >= maxTime) {
                maxTime = time;
            }
            if (time < minTime) {
                minTime = time;
            }
            AnrTracer.methodExit(46833);
        }

        public long getSumTimeConsuming() {
            AnrTracer.methodEnter(46827);
            long sumTimeConsuming = this.sumTime;
            AnrTracer.methodExit(46827);
            return sumTimeConsuming;
        }

        /**
         * Replaces the sum and sets the count to 1, leaving the minimum and maximum unchanged.
         */
        public void setSumTimeConsuming(long sumTimeConsuming) {
            AnrTracer.methodEnter(46834);
            this.sumTime = sumTimeConsuming;
            this.count = 1;
            AnrTracer.methodExit(46834);
        }

        public long getMaxTimeConsuming() {
            AnrTracer.methodEnter(46828);
            long maxTimeConsuming = this.maxTime;
            AnrTracer.methodExit(46828);
            return maxTimeConsuming;
        }

        public long getMinTimeConsuming() {
            AnrTracer.methodEnter(46829);
            long minTimeConsuming = this.minTime;
            AnrTracer.methodExit(46829);
            return minTimeConsuming;
        }

        public int getCount() {
            AnrTracer.methodEnter(46826);
            int count = this.count;
            AnrTracer.methodExit(46826);
            return count;
        }

        /**
         * For example, "render" yields "render_count" and "render_max", with "render" itself as
         * the main key.
         */
        public void generateReportKey(String reportKey) {
            AnrTracer.methodEnter(46822);
            this.reportMainKey = reportKey;
            this.reportCountKey = reportKey + "_count";
            this.reportMaxKey = reportKey + "_max";
            AnrTracer.methodExit(46822);
        }

        public String getReportCountKey() {
            AnrTracer.methodEnter(46823);
            String countKey = this.reportCountKey;
            AnrTracer.methodExit(46823);
            return countKey;
        }

        public String getReportMainKey() {
            AnrTracer.methodEnter(46824);
            String reportMainKey = this.reportMainKey;
            AnrTracer.methodExit(46824);
            return reportMainKey;
        }

        public String getReportMaxKey() {
            AnrTracer.methodEnter(46825);
            String maxKey = this.reportMaxKey;
            AnrTracer.methodExit(46825);
            return maxKey;
        }

        public void clearEntity() {
            AnrTracer.methodEnter(46836);
            this.sumTime = 0;
            this.count = 0;
            this.minTime = Long.MAX_VALUE;
            this.maxTime = 0;
            AnrTracer.methodExit(46836);
        }

        /**
         * The base rule is that an entity has data once any time has been recorded; subclasses
         * widen this.
         */
        public boolean hasData() {
            AnrTracer.methodEnter(46831);
            boolean hasData = count > 0;
            AnrTracer.methodExit(46831);
            return hasData;
        }

        /**
         * Merges another entity by adding sums and counts and widening the maximum and minimum;
         * other must not be null.
         */
        public void plus(AnalysisEntity other) {
            AnrTracer.methodEnter(46835);
            this.sumTime += other.sumTime;
            this.count += other.count;
            if (other.maxTime >= this.maxTime) {
                this.maxTime = other.maxTime;
            }
            if (other.minTime < this.minTime) {
                this.minTime = other.minTime;
            }
            AnrTracer.methodExit(46835);
        }

    }

    /**
     * {@link SampleListener} 用于接受采样得到的帧率
     *
     */
    public interface SampleListener {
        /**
         * 当采样完成时被回调
         *
         * @param fps    帧率
         * @param records 采样期间不同耗时环节的耗时情况
         */
        void onSampled(long fps, @Nullable Map<String, AnalysisEntity> records);
    }

}
