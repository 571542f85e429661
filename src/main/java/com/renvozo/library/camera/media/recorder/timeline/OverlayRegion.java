/*
 * Drops frames whose capture time falls inside a skip range and moves later frames back by the
 * skipped time. Times come in and go out in nanoseconds, but they are compared against the range
 * bounds as float milliseconds. Each call scans the whole list, and an empty or null list accepts
 * every frame unchanged.
 */
package com.renvozo.library.camera.media.recorder.timeline;

import com.renvozo.library.camera.recorder.BaseVideoRecorder;
import com.renvozo.library.camera.recorder.video.timing.TimeMapper;

import java.util.ArrayList;

/**
 * Timeline with skipped ranges: frames captured inside a skip range (milliseconds, start to end)
 * are not written, and later frames move earlier by the skipped length before them.
 */
public class OverlayRegion implements TimeMapper {
    private final ArrayList<BaseVideoRecorder.SkipTimeValue> skipTimes;

    public OverlayRegion(ArrayList<BaseVideoRecorder.SkipTimeValue> skipTimes) {
        this.skipTimes = skipTimes != null ? skipTimes : new ArrayList<BaseVideoRecorder.SkipTimeValue>();
    }

    @Override
    public boolean accepts(long timestampNs) {
        float ms = timestampNs / 1000000f;
        for (BaseVideoRecorder.SkipTimeValue value : skipTimes) {
            // The start is inclusive and the end exclusive, so a frame exactly at the end time is
            // kept.
            if (ms >= value.getStartTime() && ms < value.getEndTime()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long map(long timestampNs) {
        float ms = timestampNs / 1000000f;
        double skippedMs = 0;
        for (BaseVideoRecorder.SkipTimeValue value : skipTimes) {
            // Example: with ranges 100–200 and 300–400 ms, a frame at 350 ms adds 100 for the
            // first range and 50 for the partly passed second one, so it maps to 200 ms.
            if (value.getEndTime() <= ms) {
                skippedMs += value.getEndTime() - value.getStartTime();
            } else if (value.getStartTime() < ms) {
                skippedMs += ms - value.getStartTime();
            }
        }
        return timestampNs - (long) (skippedMs * 1000000d);
    }
}
