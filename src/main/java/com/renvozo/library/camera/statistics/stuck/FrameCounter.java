/*
 * Measures frame pacing from a stream of frame timestamps. Each onFrame adds the gap since the
 * previous timestamp to a running total. Once that total reaches one second, the window's frame
 * count and length are folded into SecondStats as one sample. reset drops only the open window and
 * the last timestamp, and SecondStats keeps its samples until resetAll, so getStats reports the
 * average frames per window and the longest window.
 */
package com.renvozo.library.camera.statistics.stuck;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.image.TimeUtils;

import java.util.HashMap;
import java.util.Map;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class FrameCounter {

    private final FrameBucket bucket = new FrameBucket();

    // 当前一秒内帧数
    private int frameCount;

    /**
     * Null means there is no previous frame, so the next onFrame only records its timestamp.
     */
    private Long lastFrameNs;

    private final SecondStats secondStats = new SecondStats();

    /**
     * 当前一秒内累计时长
     */
    private long totalNs;

    private void flushBucket() {
        bucket.frameCount = frameCount;
        // bucket.maxNs is zeroed after every flush, so this stores totalNs, the length of the
        // window just closed, which is at least one second and grows with any stall inside it.
        bucket.maxNs = bucket.maxNs > totalNs ? bucket.maxNs : totalNs;
        secondStats.accumulate(bucket);
    }

    /**
     * 供外部调用, 通常调用在UI线程, 不需要同步
     */
    @SuppressWarnings({"UnusedReturnValue, unused"})
    public long onFrame(long frameNs) {
        if (lastFrameNs == null) {
            lastFrameNs = frameNs;
            frameCount++;
            // The first frame is counted but has no gap, so zero is returned and callers skip it.
            return 0;
        }
        long duration = frameNs - lastFrameNs;
        totalNs += duration;

        frameCount++;

        // Windows close on accumulated gaps, not on a timer; e.g. sixty gaps of 16.7 ms add up to
        // about 1.002 s and close a window.
        if (totalNs >= 1000000000L) {
            flushBucket();
            frameCount = 0;
            totalNs = 0;
            bucket.reset();
        }
        lastFrameNs = frameNs;
        return duration;
    }

    @NonNull
    public Map<String, String> getStats() {
        return secondStats.toMap();
    }

    public void reset() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("FrameCounter", "[AppStuck]clear");
        }
        bucket.reset();
        lastFrameNs = null;
        totalNs = 0;
        frameCount = 0;
    }

    public void resetAll() {
        reset();
        secondStats.reset();
    }

    private class FrameBucket {
        // 帧数
        protected int frameCount;
        // 当前一秒内最长渲染时间
        protected long maxNs;

        public void reset() {
            frameCount = 0;
            maxNs = 0;
        }
    }

    private class SecondStats extends FrameBucket {
        // 生命周期内的总秒数, frameCount是所有秒之和, maxNs是所有秒中的最大值
        private int frameCountInSecond;

        @Override
        public void reset() {
            super.reset();
            frameCountInSecond = 0;
        }

        public void accumulate(FrameBucket realSecond) {
            frameCount += realSecond.frameCount;
            maxNs = maxNs > realSecond.maxNs ? maxNs : realSecond.maxNs;
            if (CameraLog2.isEnabled() && TimeUtils.nanosToMillis(realSecond.maxNs) > 1500L) {
                CameraLog2.debug("FrameCounter", "[AppStuck]realTimeSecondMaxNs:" + realSecond.maxNs + ",frameCount:" + realSecond.frameCount);
            }
            frameCountInSecond++;
        }

        public Map<String, String> toMap() {
            final Map<String, String> stats = new HashMap<>(8);
            if (frameCountInSecond > 0) {
                stats.put("sc", frameCountInSecond + "");    // 样本数量
                // Average frames per window, e.g. 180 frames over 3 samples gives "60.0".
                stats.put("fc", frameCount / (float) frameCountInSecond + "");    // 平均帧数
                stats.put("rsm", TimeUtils.nanosToMillis(maxNs) + "");   // 最大渲染时间
            }
            return stats;
        }
    }
}
