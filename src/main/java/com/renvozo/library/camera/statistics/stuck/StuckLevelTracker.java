/*
 * Sorts frame durations into four stuck levels and counts how often each level's condition is met.
 * Every duration goes to every level. A level records one stuck event once enough consecutive
 * frames each exceed its threshold. appendStats then writes a count and an average per-frame
 * length for each level that fired. The level list is static, so every tracker instance shares the
 * same counters.
 */
package com.renvozo.library.camera.statistics.stuck;

import android.os.Build;

import androidx.annotation.MainThread;
import androidx.annotation.RequiresApi;

import com.renvozo.library.image.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class StuckLevelTracker {
    /**
     * r1 to r3 fire on any single frame longer than 80, 200 or 500 ms, while r4 needs four frames
     * in a row over 50 ms; a 600 ms frame counts for r1, r2 and r3 and also starts an r4 streak.
     */
    public static final List<StuckLevel> levels = new ArrayList<StuckLevel>() {
        {
            add(new StuckLevel(1, TimeUtils.millisToNanos(80L), "r1"));
            add(new StuckLevel(1, TimeUtils.millisToNanos(200L), "r2"));
            add(new StuckLevel(1, TimeUtils.millisToNanos(500L), "r3"));
            add(new StuckLevel(4, TimeUtils.millisToNanos(50L), "r4"));
        }
    };

    /**
     * Clears only the streaks in progress; finished counts and totals stay for the next report.
     */
    void resetStreaks() {
        for (int i = 0; i < levels.size(); i++) {
            levels.get(i).resetStreak();
        }
    }

    /**
     * 通常调用在UI线程, 不需要同步
     */
    @SuppressWarnings({"UnusedReturnValue, unused"})
    @MainThread
    void onFrame(long frameNs) {
        for (int i = 0; i < levels.size(); i++) {
            levels.get(i).onFrame(frameNs);
        }
    }

    @MainThread
    void appendStats(Map<String, String> stats) {
        for (int i = 0; i < levels.size(); i++) {
            levels.get(i).appendStats(stats);
        }
    }

    void resetAll() {
        for (int i = 0; i < levels.size(); i++) {
            levels.get(i).resetAll();
        }
    }

    public static class StuckLevel {
        final int requiredFrames; // 最少连续多少帧
        final long thresholdNs; // 每帧多少纳秒才算卡顿
        final String name; // 标识符

        long streakNs; // 连卡多少纳秒
        int streakFrames; // 连卡多少帧
        int stuckCount; // 卡顿次数
        long totalStuckNs; // 总卡顿时长纳秒

        StuckLevel(int requiredFrames, long thresholdNs, String name) {
            this.requiredFrames = requiredFrames;
            this.thresholdNs = thresholdNs;
            this.name = name;
        }

        void resetStreak() {
            streakNs = 0;
            streakFrames = 0;
        }

        void onFrame(long frameNs) {
            if (frameNs > thresholdNs) {
                streakFrames++;
                streakNs += frameNs;
                // The streak restarts after each event, so e.g. eight consecutive 60 ms frames
                // give r4 two events, not five overlapping ones.
                if (streakFrames >= requiredFrames) {
                    stuckCount++;
                    totalStuckNs += streakNs;
                    streakNs = 0;
                    streakFrames = 0;
                }
            } else {
                // A frame at or below the threshold breaks the streak and throws away its partial
                // time.
                streakNs = 0;
                streakFrames = 0;
            }
        }

        void appendStats(Map<String, String> stats) {
            if (stuckCount > 0) {
                stats.put(name + "_count", stuckCount + "");
                // Averages per frame rather than per event, e.g. r4 with two events totalling 480
                // ms gives 480 / (2 * 4) = 60 ms.
                stats.put(name + "_pre", TimeUtils.nanosToMillis((totalStuckNs / (stuckCount * requiredFrames))) + "");
            }
        }

        void resetAll() {
            streakFrames = 0;
            stuckCount = 0;
            totalStuckNs = 0;
            streakNs = 0;
        }
    }
}
