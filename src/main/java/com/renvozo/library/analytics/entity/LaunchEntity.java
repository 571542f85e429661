/*
 * Plain mutable holder for one launch record: start and end times, its session, a duration and a
 * source. toString formats these with snake_case labels between trace enter and exit calls, and
 * leaves rowId out of the string.
 */
package com.renvozo.library.analytics.entity;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 发布时的Entity
 *
 */
public class LaunchEntity {

    public long startTime;
    public long endTime;
    public String sessionId;
    public double duration;
    public long rowId;
    public String source;

    @Override
    public String toString() {
        AnrTracer.methodEnter(54122);
        String result = "LaunchEntity{" +
                "start_time=" + startTime +
                ", end_time=" + endTime +
                ", session_id='" + sessionId + '\'' +
                ", duration=" + duration +
                ", source='" + source + '\'' +
                '}';
        AnrTracer.methodExit(54122);
        return result;
    }
}
