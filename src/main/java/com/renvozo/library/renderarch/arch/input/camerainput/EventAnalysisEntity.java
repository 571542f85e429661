/*
 * Times an event from a start timestamp in nanoseconds and passes the duration, converted by
 * TimeUtils.nanosToMillis, to the inherited refreshTime. logStartTime records the start.
 * logEndTime computes the elapsed time and reports it if it is positive. Every path of logEndTime
 * clears the start, so each start feeds at most one measurement.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.image.TimeUtils;

public class EventAnalysisEntity extends FpsSampler.AnalysisEntity {

    /**
     * Null when no measurement is pending.
     */
    private Long startTime;

    public void clearStartTime() {
        AnrTracer.enter(45840);
        this.startTime = null;
        AnrTracer.exit(45840);
    }

    public Long getStartTime() {
        AnrTracer.enter(45841);
        Long time = this.startTime;
        AnrTracer.exit(45841);
        return time;
    }

    public long logEndTime() {
        AnrTracer.enter(45837);
        long logEndTime = logEndTime(null);
        AnrTracer.exit(45837);
        return logEndTime;
    }

    /**
     * Returns 0 without reporting when there is no pending start or the converted result is 0 or
     * less. For example, a start of 5,000,000 ns and an end of 12,400,000 ns give a 7,400,000 ns
     * difference, which is converted and reported only if positive.
     */
    public long logEndTime(Long endTime) {
        long elapsed;
        AnrTracer.enter(45838);
        Long start = this.startTime;
        if (start != null) {
            // A null end means now, read from the same clock that logStartTime uses by default.
            if (endTime == null) {
                endTime = Long.valueOf(TimeUtils.currentNanos());
            }
            elapsed = TimeUtils.nanosToMillis(endTime.longValue() - start.longValue());
            if (elapsed > 0) {
                logTimeConsuming(elapsed);
                AnrTracer.exit(45838);
                return elapsed;
            }
        }
        elapsed = 0;
        clearStartTime();
        AnrTracer.exit(45838);
        return elapsed;
    }

    public void logStartTime() {
        AnrTracer.enter(45835);
        logStartTime(null);
        AnrTracer.exit(45835);
    }

    /**
     * Calling this again before logEndTime overwrites the pending start.
     */
    public void logStartTime(Long time) {
        AnrTracer.enter(45836);
        if (time == null) {
            time = Long.valueOf(TimeUtils.currentNanos());
        }
        this.startTime = time;
        AnrTracer.exit(45836);
    }

    /**
     * Can also be called directly with an externally measured value; it drops any pending start in
     * every case.
     */
    public void logTimeConsuming(long timeConsuming) {
        AnrTracer.enter(45839);
        refreshTime(timeConsuming);
        clearStartTime();
        AnrTracer.exit(45839);
    }

}
