/*
 * Plain mutable holder for one page visit within a session, with start and end times and a rowId.
 * toString lists the session, page and times with snake_case labels and omits rowId.
 */
package com.renvozo.library.analytics.entity;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Page 页面记录
 *
 */
public class PageEntity {

    public String pageId;
    public long startTime;
    public long endTime;
    public String sessionId;
    public long rowId;

    @Override
    public String toString() {
        AnrTracer.methodEnter(54125);
        String result = "{" +
                "session_id='" + sessionId + '\'' +
                ", page_id='" + pageId + '\'' +
                ", start_time=" + startTime +
                ", end_time=" + endTime +
                '}';
        AnrTracer.methodExit(54125);
        return result;
    }
}
