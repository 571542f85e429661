/*
 * Plain mutable holder that summarizes one event in a session, with times, a duration, a source
 * and the event's parameters.
 */
package com.renvozo.library.analytics.entity;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话总结
 *
 */
public class SessionSummary {

    public String sessionId;
    public String eventId;
    public long startTime;
    public long endTime;
    public double duration;
    public long rowId;
    public String source;
    /**
     * Starts as an empty list rather than null, so callers can add parameters directly; toString
     * prints neither these parameters nor rowId or source.
     */
    public List<EventParam> events = new ArrayList<>();

    @Override
    public String toString() {
        AnrTracer.methodEnter(54126);
        String result = "{" +
                "session_id='" + sessionId + '\'' +
                ", event_id='" + eventId + '\'' +
                ", start_time=" + startTime +
                ", end_time=" + endTime +
                ", duration=" + duration +
                '}';
        AnrTracer.methodExit(54126);
        return result;
    }
}
