/*
 * Groups the page records of one session under its id. The list starts empty, and toString embeds
 * each page's own toString output.
 */
package com.renvozo.library.analytics.entity;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * Session和多个Page的关系映射表
 *
 */
public class SessionWithPages {

    public String sessionId;
    public List<PageEntity> pages = new ArrayList<>();

    @Override
    public String toString() {
        AnrTracer.methodEnter(54076);
        String result = "{" +
                "session_id='" + sessionId + '\'' +
                ", pages=" + pages +
                '}';
        AnrTracer.methodExit(54076);
        return result;
    }
}
