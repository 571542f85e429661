/*
 * Plain mutable holder for a session row: start and end times, a state that starts at 0, app
 * version, network and abCodes, each printed by toString with snake_case labels.
 */
package com.renvozo.library.analytics.entity;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 用来记录会话的表
 *
 */
public class SessionEntity {

    public long startTime;
    public long endTime;
    /**
     * The session's identifier is held here as a String, and toString prints it under the
     * session_id label.
     */
    public String rowId;
    public int state = 0;
    public String appVersion;
    public String network;
    public String abCodes;

    @Override
    public String toString() {
        AnrTracer.methodEnter(54217);
        String result = "SessionEntity{" +
                "session_id='" + rowId + '\'' +
                ", start_time=" + startTime +
                ", end_time=" + endTime +
                ", state=" + state +
                ", app_version='" + appVersion + '\'' +
                ", network='" + network + '\'' +
                ", ab_codes='" + abCodes + '\'' +
                '}';
        AnrTracer.methodExit(54217);
        return result;
    }
}
