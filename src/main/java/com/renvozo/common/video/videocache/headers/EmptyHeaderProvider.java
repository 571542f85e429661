/*
 * Supplies no extra headers: getHeaders ignores the URL and returns a new, empty, mutable HashMap
 * on each call.
 */
package com.renvozo.common.video.videocache.headers;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeaderProvider implements HeaderProvider {

    @Override
    public Map<String, String> getHeaders(String url) {
        AnrTracer.recordExit(62074);
        HashMap hashMap = new HashMap(4);
        AnrTracer.recordEnter(62074);
        return hashMap;
    }
}
